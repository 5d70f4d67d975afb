/*
 * Device helpers: one hides the system bars on the game activity, one reports the API level, and
 * one copies the system brightness setting onto an activity's window.
 */
package com.sdk.utils;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.sdk.define.PlatFromDefine;

/**
 * 设备相关：导航栏、系统版本、屏幕亮度。
 */
public class DeviceInfo {

    // 游戏 Activity 沉浸式全屏，隐藏导航栏
    public static void hideNavbar() {
        // The sticky immersive flag lets a swipe show the bars briefly before they hide again; the
        // activity comes from PlatFromDefine.
        PlatFromDefine.getmGameActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    // 系统 API 版本
    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    // 窗口亮度设为系统亮度
    public static void setScreenBrightness(Activity activity) {
        // The setting runs from 0 to 255, and 255 is used when it is absent.
        int brightness = Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 255);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window brightness takes 0.0 to 1.0, so a setting of 128 gives about 0.502.
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
