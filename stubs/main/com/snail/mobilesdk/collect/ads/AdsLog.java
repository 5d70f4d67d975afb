/*
 * Stand-in for the mobile SDK's ad log (AdsLog): logs the start and stop it would report to the
 * collect URL.
 */
package com.snail.mobilesdk.collect.ads;

import android.util.Log;

import com.snail.mobilesdk.collect.DataCollect;

public class AdsLog {

    public static void onStart(String mediaId, String account, int gameId) {
        report("start", mediaId, account, gameId);
    }

    public static void onStop(String mediaId, String account, int gameId) {
        report("stop", mediaId, account, gameId);
    }

    private static void report(String event, String mediaId, String account, int gameId) {
        Log.d("AdsLog", event + " media=" + mediaId + " account=" + account + " game=" + gameId
                + " -> " + DataCollect.getUrl());
    }
}
