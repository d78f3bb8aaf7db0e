/*
 * Holds one table row as six strings fixed by the constructor and exposed only through getters, so
 * a row cannot change after it is built; MainActivity creates one per record.
 */
package com.velsavia.bujji.yearlykeralaresult;

public class Model {

    private String sNo;
    private String product;
    private String category;
    private String prices;
    private String price;
    private String eytem;

    /**
     * Fields are set in record order: the third argument becomes category and the fourth prices.
     */
    public Model(String Serial_No, String Products, String Category, String Prices, String Price, String EYTEM_ID){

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

    /**
     * price and prices are separate fields: getPrice returns the fifth constructor argument, while
     * getPrices returns the fourth.
     */
    public String getPrice() {
        return price;
    }

    public String getEytem() {
        return eytem;
    }
}
