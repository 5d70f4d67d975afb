/*
 * Stand-in for the device monitor library (MonitorStudio): the real one watches the device's
 * state; here it does nothing.
 */
package com.snailgames.monitorstudiolib.broad;

import android.content.Context;

public class MonitorStudio {

    public static void init(Context context) {
    }
}
