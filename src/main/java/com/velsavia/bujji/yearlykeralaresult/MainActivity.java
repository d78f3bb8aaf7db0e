/*
 * Shows a table of records decoded from text carried in the launching Intent, along with a title,
 * a date and two banner ads. onCreate fills the header views from the title and date extras.
 * setTextDisplay then splits the story extra into fields and spreads them over six column arrays,
 * and populateList turns each row of those arrays into a Model added to the list the adapter was
 * built on. The order is fixed, because populateList reads the arrays that setTextDisplay creates.
 * Tapping a row shows a short toast of that row's six values.
 */
package com.velsavia.bujji.yearlykeralaresult;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends Activity {

    private String storyTitleNew;
    private TextView storyTitle;
    private TextView monthTitle;
    private TextView dateTitle;
    private String monthTitleNew;
    private String dateTitleNew;
    /**
     * Every field of the story extra in order, six per record; setTextDisplay sets it and
     * populateList reads its length for the loop bound.
     */
    private String[] textFile;
    /**
     * sNo, product, category, prices, price and eytem are parallel columns of equal length: entry
     * k of each holds field k * 6 + c of textFile, where c is 0 for sNo, 1 for product, 2 for
     * category, 3 for prices, 4 for price and 5 for eytem.
     */
    private String[] sNo;
    private String[] product;
    private String[] price;
    private String[] category;
    /**
     * Rows behind the ListView adapter; the list is created before the adapter and filled once by
     * populateList.
     */
    private ArrayList<Model> productList;
    private String[] eytem;
    private String[] prices;
    /**
     * Both banners follow the activity lifecycle: they are paused in onPause, resumed in onResume
     * and destroyed in onDestroy.
     */
    private AdView mAdView;
    private AdView mAdView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The completion callback is empty, so nothing waits for initialization before the banners
        // below request ads.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

        mAdView = findViewById(R.id.ad_view);
        mAdView1 = findViewById(R.id.ad_view1);

        // One request object is built and passed to both banners.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("14BA306F133D37AB24FCB3F46D8E31E3")
                .build();

        mAdView.loadAd(request);
        mAdView1.loadAd(request);


        // The list must exist before the adapter is built on it; it is still empty here and is
        // filled further down.
        productList = new ArrayList<Model>();
        ListView listView = findViewById(R.id.listview);
        listviewAdapter adapter = new listviewAdapter(this, productList);
        listView.setAdapter(adapter);

        // storyTitleNew keeps the title extra, while the view reads the extra again instead of
        // using the field.
        storyTitleNew = getIntent().getStringExtra("title");
        storyTitle = findViewById(R.id.storyTitle);
        // createFromAsset is called once per header view, both times with iphone.ttf.
        Typeface iphone = Typeface.createFromAsset(getAssets(), "iphone.ttf");
        storyTitle.setTypeface(iphone);
        storyTitle.setText(getIntent().getStringExtra("title"));

        dateTitleNew = getIntent().getStringExtra("date") ;

        dateTitle = findViewById(R.id.dateTitle);

        Typeface dates = Typeface.createFromAsset(getAssets(), "iphone.ttf");
        dateTitle.setTypeface(dates);
        dateTitle.setText(getIntent().getStringExtra("date"));

        // setTextDisplay must run first, because populateList reads textFile and the column arrays
        // that only setTextDisplay assigns.
        setTextDisplay();
        populateList();

        // This is called after populateList because the adapter was built while productList was
        // still empty.
        adapter.notifyDataSetChanged();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The values come from the tapped row's views, not from productList, so the toast
            // shows whatever text the adapter put into that row.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextView sNoView = view.findViewById(R.id.sNo);
                String sNoValue = sNoView.getText().toString();
                TextView productView = view.findViewById(R.id.product);
                String productValue = productView.getText().toString();
                TextView categoryView = view.findViewById(R.id.category);
                String categoryValue = categoryView.getText().toString();
                TextView pricesView = view.findViewById(R.id.prices);
                String pricesValue = pricesView.getText().toString();
                TextView priceView = view.findViewById(R.id.price);
                String priceValue = priceView.getText().toString();
                TextView eytemView = view.findViewById(R.id.eytem);
                String eytemValue = eytemView.getText().toString();


                // Labels pair with columns in record order: sNo with Date, product with Day,
                // category with Lot No, prices with Kerala, price with result and eytem with hite.
                Toast.makeText(getApplicationContext(),
                        "Date : " + sNoValue + "\nDay: " + productValue
                                + "\nLot No : " + categoryValue + "\nKerala : " + pricesValue + "\nresult : " + priceValue
                                + "\nhite : " + eytemValue, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    @Override
    public void onPause() {
        // Each banner is null-checked, since findViewById returns null when the layout has no view
        // with that id.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdView1 != null) {
            mAdView1.pause();
        }
        // Banners are paused before super.onPause, while in onResume they resume only after
        // super.onResume.
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView1 != null) {
            mAdView1.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy, so they are torn down ahead of the
        // activity itself.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView1 != null) {
            mAdView1.destroy();
        }
        super.onDestroy();
    }


    /**
     * Appends one Model per whole record, in record order, using index i into every column array.
     * The loop runs textFile.length / 6 times, but only indexes 0 to 32 have a case. Any later
     * record falls to default and is not added, so at most 33 rows appear. For example, 30 fields
     * give 5 rows, while 240 fields give 40 records but only 33 rows.
     */
    private void populateList() {

        for (int i = 0; i < textFile.length / 6; i++) {
            switch (i){

                case 0:
                    // Arguments follow the column order sNo, product, category, prices, price,
                    // eytem, which is the order the Model constructor assigns them in.
                    Model ke = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke);
                    break;
                case 1:
                    Model ke1 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke1);
                    break;
                case 2:
                    Model ke2 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke2);
                    break;
                case 3:
                    Model ke3 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke3);
                    break;
                case 4:
                    Model ke4 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke4);
                    break;
                case 5:
                    Model ke5 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke5);
                    break;
                case 6:
                    Model ke6 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke6);
                    break;
                case 7:
                    Model ke7 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke7);
                    break;
                case 8:
                    Model ke8 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke8);
                    break;
                case 9:
                    Model ke9 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke9);
                    break;
                case 10:
                    Model ke10 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke10);
                    break;
                case 11:
                    Model ke11 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke11);
                    break;
                case 12:
                    Model ke12 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke12);
                    break;
                case 13:
                    Model ke13 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke13);
                    break;
                case 14:
                    Model ke14 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke14);
                    break;
                case 15:
                    Model ke15 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke15);
                    break;
                case 16:
                    Model ke16 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke16);
                    break;
                case 17:
                    Model ke17 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke17);
                    break;
                case 18:
                    Model ke18 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke18);
                    break;
                case 19:
                    Model ke19 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke19);
                    break;
                case 20:
                    Model ke20 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke20);
                    break;
                case 21:
                    Model ke21 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke21);
                    break;
                case 22:
                    Model ke22 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke22);
                    break;
                case 23:
                    Model ke23 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke23);
                    break;
                case 24:
                    Model ke24 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke24);
                    break;
                case 25:
                    Model ke25 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke25);
                    break;
                case 26:
                    Model ke26 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke26);
                    break;
                case 27:
                    Model ke27 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke27);
                    break;
                case 28:
                    Model ke28 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke28);
                    break;
                case 29:
                    Model ke29 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke29);
                    break;
                case 30:
                    Model ke30 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke30);
                    break;
                case 31:
                    Model ke31 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke31);
                    break;
                case 32:
                    Model ke32 = new Model(sNo[i], product[i], category[i], prices[i], price[i], eytem[i]);
                    productList.add(ke32);
                    break;
                // Reached for record index 33 and above, and such records are skipped.
                default:
                    break;
            }
        }

    }

    private void setTextDisplay() {
        try {

            String line = getIntent().getStringExtra("story");
            // getBytes and the later new String(buffer) both use the platform default charset, so
            // the round trip gives back the same text.
            InputStream inputStream = new ByteArrayInputStream(line.getBytes());
            // For a ByteArrayInputStream, available() is the number of bytes not yet read, here
            // the whole array, so the buffer holds all of it and one read fills it.
            int size = inputStream.available();
            Log.i("Size", size + "***");
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String text;

            synchronized (this) {

                text = new String(buffer);
                // split takes a regex. The limit -1 keeps trailing empty fields, so a record whose
                // last field is empty stays whole. An empty story yields one empty field.
                textFile = text.split("@xyz@", -1);
            }

            // Every record is six consecutive fields, one per column array
            int recordCount = textFile.length / 6;

            // Each array holds one entry per whole record; with fewer than six fields they all
            // have length zero and populateList adds no rows.
            sNo = new String[recordCount];
            product = new String[recordCount];
            category = new String[recordCount];
            prices = new String[recordCount];
            price = new String[recordCount];
            eytem = new String[recordCount];
            // Only whole records are kept. For example, 12 fields give 2 records, and field 7
            // (7 % 6 = 1, 7 / 6 = 1) goes to product[1]. With 13 fields, field 12 is left out.
            for (int i = 0; i < recordCount * 6; i++) {

                // i % 6 picks the column and i / 6 picks the row, so each group of six fields
                // fills one index in all six arrays.
                if ((i % 6) == 0)
                    sNo[i / 6] = textFile[i];

                else if ((i % 6) == 1)
                    product[i / 6] = textFile[i];
                else if ((i % 6) == 2)
                    category[i / 6] = textFile[i];
                else if ((i % 6) == 3)
                    prices[i / 6] = textFile[i];
                else if ((i % 6) == 4)
                    price[i / 6] = textFile[i];
                else if ((i % 6) == 5)
                    eytem[i / 6] = textFile[i];
            }
        } catch (IOException e) {

            // Only a log line is written and the exception is not rethrown, so onCreate goes on to
            // populateList.
            Log.i("Exception", "true");

        }
    }
}
