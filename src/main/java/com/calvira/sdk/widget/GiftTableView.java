/*
 * Gift page of the deposit box (礼包), page 1 beside the voucher page.
 */
package com.calvira.sdk.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class GiftTableView extends LinearLayout {

    public GiftTableView(Context context) {
        super(context);
    }
}
