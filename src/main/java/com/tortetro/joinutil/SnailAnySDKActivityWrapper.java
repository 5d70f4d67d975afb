/*
 * Hands the game activity's lifecycle to the channel adapter, CPlatformSupport, each call's
 * arguments as one Object[].
 */
package com.tortetro.joinutil;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tortetro.sdk.CPlatformSupport;

/**
 * Each method packs the activity first and then the callback's other arguments, except
 * callOnNewIntentFunction.
 */
public class SnailAnySDKActivityWrapper {

    /**
     * Created lazily on the first getInstance call, without locking.
     */
    private static SnailAnySDKActivityWrapper staInst = null;

    public static SnailAnySDKActivityWrapper getInstance() {
        if (staInst == null) {
            staInst = new SnailAnySDKActivityWrapper();
        }
        return staInst;
    }

    /**
     * Looks up the adapter on every call instead of keeping a reference.
     */
    private CPlatformSupport platform() {
        return CPlatformSupport.getInstance();
    }

    public void callOnStartFunction(Activity activity) {
        // A one-element array, with the activity at index 0.
        platform().onStart(new Object[] { activity });
    }

    public void callOnRestartFunction(Activity activity) {
        platform().onRestart(new Object[] { activity });
    }

    public void callOnPauseFunction(Activity activity) {
        platform().onPause(new Object[] { activity });
    }

    public void callOnResumeFunction(Activity activity) {
        platform().onResume(new Object[] { activity });
    }

    public void callOnStopFunction(Activity activity) {
        platform().onStop(new Object[] { activity });
    }

    public void callOnDestroyFunction(Activity activity) {
        platform().onDestroy(new Object[] { activity });
    }

    public void callonConfigurationChanged(Activity activity, Configuration config) {
        // Two elements: the activity, then the new configuration.
        platform().onConfigurationChanged(new Object[] { activity, config });
    }

    public void callOnActivityResultFunction(Activity activity, int requestCode, int resultCode,
            Intent data) {
        // The two codes are boxed to Integer at indexes 1 and 2, with the Intent last at index 3.
        platform().onActivityResult(new Object[] { activity, requestCode, resultCode, data });
    }

    // The adapter reads the Intent first.
    public void callOnNewIntentFunction(Activity activity, Intent intent) {
        platform().onNewIntent(new Object[] { intent, activity });
    }

    public void callOnSaveInstanceState(Activity activity, Bundle outState) {
        platform().onSaveInstanceState(new Object[] { activity, outState });
    }
}
