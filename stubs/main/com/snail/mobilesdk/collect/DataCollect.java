/*
 * Stand-in for the mobile SDK's log collector (DataCollect): keeps the collect URL that the
 * other collector stand-ins name in the reports they log instead of sending.
 */
package com.snail.mobilesdk.collect;

import android.util.Log;

public class DataCollect {

    private static String sUrl;

    public static void init(String url) {
        sUrl = url;
        Log.d("DataCollect", "collect url " + url);
    }

    public static String getUrl() {
        return sUrl;
    }
}
