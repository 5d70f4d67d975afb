/*
 * Turns the system screen-on and screen-off broadcasts into calls on a listener. The caller
 * supplies the context, and whichever listener the latest requestScreenStateUpdate set receives
 * every broadcast.
 */
package com.sdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听屏幕点亮与熄灭（系统广播）。
 */
public class ScreenObserver {

    private final Context mContext;
    /**
     * Replaced on each request, and read when a broadcast arrives rather than when the receiver is
     * made.
     */
    private ScreenStateListener mListener;

    public ScreenObserver(Context context) {
        mContext = context;
    }

    public void requestScreenStateUpdate(ScreenStateListener listener) {
        mListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Each call registers one more receiver with the context, so after two calls each event
        // reaches the current listener twice.
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    mListener.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    mListener.onScreenOff();
                }
            }
        }, filter);
    }

    /**
     * Both callbacks run on the main thread, because this form of registerReceiver delivers
     * broadcasts there.
     */
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();
    }
}
