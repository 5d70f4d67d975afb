/*
 * Adapter of the voucher list: one text row per PayVoucher of the list it was given.
 */
package com.calvira.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvira.sdk.entity.PayVoucher;

import java.util.ArrayList;

public class VoucherAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PayVoucher> vouList;

    public VoucherAdapter(Context context, ArrayList<PayVoucher> vouList) {
        mContext = context;
        this.vouList = vouList;
    }

    @Override
    public int getCount() {
        return vouList.size();
    }

    @Override
    public Object getItem(int position) {
        return vouList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row this adapter creates is a TextView, so the cast holds for recycled rows it
        // made.
        TextView tv = convertView == null ? new TextView(mContext) : (TextView) convertView;
        // Row text is whatever the voucher's toString returns.
        tv.setText(String.valueOf(getItem(position)));
        return tv;
    }
}
