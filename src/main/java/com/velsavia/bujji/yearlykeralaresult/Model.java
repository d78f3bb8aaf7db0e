package com.velsavia.bujji.yearlykeralaresult;

public class Model {

    private String sNo;
    private String product;
    private String category;
    private String prices;
    private String price;
    private String eytem;

    /**
     * Fields are set by parameter name, not by argument position. The third argument becomes
     * prices and the fourth becomes category.
     */
    public Model(String Serial_No, String Products, String Prices, String Category, String Price, String EYTEM_ID){

        this.sNo = Serial_No;
        this.product = Products;
        this.category = Category;
        this.prices = Prices;
        this.price = Price;
        this.eytem = EYTEM_ID;

    }

    public String getsNo() {
        return sNo;
    }

    public String getProduct() {
        return product;
    }

    public String getCategory() {
        return category;
    }

    public String getPrices() {
        return prices;
    }

    public String getPrice() {
        return price;
    }

    public String getEytem() {
        return eytem;
    }
}
