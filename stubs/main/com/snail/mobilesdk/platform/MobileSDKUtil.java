/*
 * Stand-in for the mobile SDK's set-up (MobileSDKUtil): the real one configures the SDK's
 * collectors; here it does nothing.
 */
package com.snail.mobilesdk.platform;

import android.content.Context;

public class MobileSDKUtil {

    public static void init(String appKey, int mode, boolean debug, Context context) {
    }
}
