/*
 * Drives NxPlatForm the way the engine does: packed requests go in through Game, and the last
 * callback for each message id is read back from ShadowGL2JNILib. It covers the real-name check
 * and its order trace on the android_snail channel, the channel code carried in traced orders, the
 * android_yyb payment callbacks, the QR-code prompt and the web page dialog. Each test runs on a
 * game freshly launched in start().
 */
package com.sdk.handle;

import static com.sdk.jni.AndroidToCProject.*;
import static com.sdk.jni.CProjectToAndroid.*;
import static com.tortetro.sdk.CPlatformSupportTest.answer;
import static com.tortetro.sdk.CPlatformSupportTest.meta;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebView;

import com.snail.billing.DataCache;
import com.torravia.xinjigame.R;
import com.tortetro.joinutil.SnailAnySDKListener;
import com.tortetro.sdk.CPlatformSupport;

import enginestub.ShadowGL2JNILib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

import testsupport.Game;

@RunWith(RobolectricTestRunner.class)
public class NxPlatFormTest {

    /**
     * DataCache is a singleton, so isSandbox is forced back to false here; the sandbox asserts
     * below only mean something if they start from false.
     */
    @Before
    public void start() {
        Game.start();
        DataCache.getInstance().isSandbox = false;
    }

    /**
     * Removing the trace-order entry both reports whether one was sent and clears it, so the next
     * ordered() call sees only messages sent after this one.
     */
    private static boolean ordered() {
        return ShadowGL2JNILib.lastMessages.remove(PLATFORM_CALLBACK_TRACE_ORDER) != null;
    }

    /**
     * Per the asserts, on android_snail the second REAL_NAME_SET value becomes
     * bRealNameIsCanClose, and a check traces an order. With a first value of 1, no order is
     * traced, and a later created order leaves DataCache in sandbox.
     */
    @Test
    public void realNameOnSnailAsksForOrderUnlessAuto() {
        meta().putString("SNAIL_CHANNEL_NAME", "android_snail");
        Game.send(PLATFORM_REAL_NAME_SET, 0, 1);
        Game.send(PLATFORM_CHECK_REAL_NAME, 0);
        assertTrue(NxPlatForm.bRealNameIsCanClose);
        assertTrue(ordered());
        Game.send(PLATFORM_REAL_NAME_SET, 0, 0);
        Game.send(PLATFORM_CHECK_REAL_NAME, 0);
        assertFalse(NxPlatForm.bRealNameIsCanClose);
        assertTrue(ordered());
        assertFalse(DataCache.getInstance().isSandbox);
        Game.send(PLATFORM_REAL_NAME_SET, 1, 0);
        Game.send(PLATFORM_CHECK_REAL_NAME, 0);
        assertFalse(ordered());
        Game.send(PLATFORM_CREATE_ORDER, "920", "7", "a", "1");
        assertTrue(DataCache.getInstance().isSandbox);
    }

    /**
     * Without the android_snail channel name, the same values trace no order and leave sandbox off
     * after an order.
     */
    @Test
    public void realNameOnOtherChannelsDoesNothing() {
        Game.send(PLATFORM_REAL_NAME_SET, 1, 1);
        Game.send(PLATFORM_CHECK_REAL_NAME, 0);
        assertFalse(ordered());
        Game.send(PLATFORM_CREATE_ORDER, "920", "7", "a", "1");
        assertFalse(DataCache.getInstance().isSandbox);
    }

    @Test
    public void orderCarriesChannelCode() {
        // Channel names and the code expected as the second value of the trace-order message,
        // matched index for index: android_uc and android_wdj share 4, and an unlisted name gets
        // 0.
        String[] channels = {"android_vivo", "android_xmwan", "android_meizu", "android_uc", "android_wdj", "android_x"};
        int[] codes = {1, 2, 3, 4, 4, 0};
        for (int i = 0; i < channels.length; i++) {
            meta().putString("SNAIL_CHANNEL_NAME", channels[i]);
            Game.send(PLATFORM_CREATE_ORDER, "920", "7", "a", "1");
            // The channel name is the assertion message, so a failure names the channel that
            // broke.
            assertEquals(channels[i], codes[i], Game.received(PLATFORM_CALLBACK_TRACE_ORDER).get(1));
        }
    }

    @Test
    public void yybWithMissingKeySendsNothing() throws Exception {
        meta().putString("SNAIL_CHANNEL_NAME", "android_yyb");
        Game.send(PLATFORM_CREATE_ORDER, "920", "7", "a", "1");
        // The listener is a private field of CPlatformSupport, so it is read by reflection in
        // order to call its order-number and pay-success callbacks directly.
        Field field = CPlatformSupport.class.getDeclaredField("snailAnySDKListener");
        field.setAccessible(true);
        SnailAnySDKListener listener = (SnailAnySDKListener) field.get(CPlatformSupport.getInstance());
        listener.onPaymentCreateOrderNo("o1", "{\"open_id\":\"u\"}");
        listener.onPaySuccess("{\"order\":\"o1\"}");
        // The record, reset when the game was launched in start(), holds no message at all, not
        // even a trace for the created order.
        assertTrue(ShadowGL2JNILib.lastMessages.isEmpty());
    }

    @Test
    public void qrTextReachesEngineAndCancelSendsNothing() {
        Game.send(PLATFORM_START_QRCODE);
        answer("hello", AlertDialog.BUTTON_NEGATIVE);
        // received gives null when no message with that id arrived, so cancelling sends no QR
        // callback at all.
        assertNull(Game.received(PLATFORM_CALLBACK_QRCODE));
        Game.send(PLATFORM_START_QRCODE);
        answer("hello", AlertDialog.BUTTON_POSITIVE);
        // With the positive button, the typed text comes back as the only value of the callback.
        assertEquals(Collections.singletonList("hello"), Game.received(PLATFORM_CALLBACK_QRCODE));
    }

    @Test
    public void webPageShowsUrlAndCloseTellsEngine() {
        Game.send(PLATFORM_SHOW_WEB, "https://news.test/a");
        Dialog page = ShadowDialog.getLatestDialog();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://news.test/a", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.snail_webview_close).performClick();
        // The looper is run before checking, so that any work posted by the click is done.
        Game.idle();
        // An empty list, unlike null, means the close message was sent, with no values.
        assertEquals(Collections.emptyList(), Game.received(PLATFORM_CALLBACK_CLOSE_WEB));
    }
}
