/*
 * Binds a list of Model rows to listview_row views, one TextView per Model getter. getView reuses
 * a recycled row when the ListView offers one and refills all six fields, and getItemId is just
 * the position.
 */
package com.velsavia.bujji.yearlykeralaresult;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per Model, each getter shown in the TextView of the same name.
 */
public class listviewAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * The caller's list itself, not a copy; getCount and getView read it on every call.
     */
    private ArrayList<Model> productList;

    public listviewAdapter(Activity activity, ArrayList<Model> productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the slot and not the Model if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the six TextViews and is only refilled. A fresh one is
        // inflated with attach false, because the ListView adds it to parent itself.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.listview_row, parent, false);
        }
        // Every field is set on every call, so a reused row never keeps text from the item it
        // showed before.
        Model item = productList.get(position);
        ((TextView) convertView.findViewById(R.id.sNo)).setText(item.getsNo());
        ((TextView) convertView.findViewById(R.id.product)).setText(item.getProduct());
        ((TextView) convertView.findViewById(R.id.category)).setText(item.getCategory());
        ((TextView) convertView.findViewById(R.id.prices)).setText(item.getPrices());
        ((TextView) convertView.findViewById(R.id.price)).setText(item.getPrice());
        ((TextView) convertView.findViewById(R.id.eytem)).setText(item.getEytem());
        return convertView;
    }
}
