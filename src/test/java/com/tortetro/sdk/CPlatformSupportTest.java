/*
 * Runs the launched game against the sign-in and pay SDK and checks what CPlatformSupport does for
 * each engine request. This covers authorization and the welcome dialog at start, login, logout,
 * role reports, order creation, payment, the back key and finish, the activity lifecycle, and
 * channel questions. Requests go in through Game.send, and results are read from the engine
 * record, the log, toasts and dialogs. NxPlatFormTest also uses meta and answer.
 */
package com.tortetro.sdk;

import static com.sdk.jni.CProjectToAndroid.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.EditText;

import com.android.gl2jni.GL2JNIActivity;
import com.sdk.define.LogConfig;
import com.sdk.jni.AndroidToCProject;
import com.sdk.utils.SDCardScanner;
import com.snail.billing.DataCache;

import enginestub.ShadowGL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

import testsupport.Game;

@RunWith(RobolectricTestRunner.class)
public class CPlatformSupportTest {

    /**
     * Gives the mutable meta-data bundle of the app's package info, so a test can set manifest
     * values, such as the channel name, before the game reads them.
     */
    public static Bundle meta() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.torravia.xinjigame").applicationInfo.metaData;
    }

    /**
     * True when any captured log line has exactly this message, whatever its tag or level.
     */
    public static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (msg.equals(item.msg)) return true;
        }
        return false;
    }

    /** Types text into the latest dialog's field and presses one of its buttons. */
    public static void answer(String text, int button) {
        // Assumes the latest dialog is an AlertDialog whose custom view is an EditText, as
        // XJGame's login dialog is; any other dialog fails the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        // Runs the looper, so work posted by the button's handler is done before the caller checks
        // results.
        Game.idle();
    }

    @Test
    public void startWelcomesAndAuthorizes() throws Exception {
        Game.start();
        Dialog welcome = ShadowDialog.getLatestDialog();
        // The welcome dialog must be showing and floating right after start, and authorization
        // must have logged both ids.
        assertTrue(welcome.isShowing() && welcome.getWindow().isFloating());
        assertTrue(logged("authorized pid=10088 gameid=925"));
        // Waits in real time for up to 100 rounds of 100 ms (10 s), running the looper each round,
        // and stops as soon as the welcome dialog has closed.
        for (int i = 0; i < 100 && welcome.isShowing(); i++) {
            Thread.sleep(100);
            Game.idle();
        }
        assertFalse(welcome.isShowing());
    }

    @Test
    public void loginSendsUserAndCancelSendsNothing() {
        Game.start();
        Game.send(PLATFORM_LOGIN);
        // Cancelling the login dialog must send no login callback.
        answer("bob", AlertDialog.BUTTON_NEGATIVE);
        assertNull(Game.received(AndroidToCProject.PLATFORM_CALLBACK_LOGIN));
        Game.send(PLATFORM_LOGIN);
        answer("alice", AlertDialog.BUTTON_POSITIVE);
        List<Object> got = Game.received(AndroidToCProject.PLATFORM_CALLBACK_LOGIN);
        // The token is random, so it is read back from the message itself and checked for its use
        // inside the fourth value.
        String token = (String) got.get(1);
        assertEquals(Arrays.asList(0, token, "alice", "#calvira_gmid" + token + ",alice,2"), got);
        assertEquals("alice", LogConfig.getAccount());
    }

    @Test
    public void logoutSendsResumeThenLogout() {
        Game.start();
        Game.send(PLATFORM_LOGOUT);
        List<String> calls = ShadowGL2JNILib.calls;
        // The last two calls must be a game-resume message followed by the logout message, both
        // with no values, in that order.
        assertEquals(Arrays.asList("MessageFromAndroidProject " + AndroidToCProject.PLATFORM_CALLBACK_GAME_RESUME + " []",
                "MessageFromAndroidProject " + AndroidToCProject.PLATFORM_CALLBACK_LOGOUT + " []"),
                calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void roleReportsSubmitStoredRole() {
        Game.start();
        Game.send(PLATFORM_ROLE_LOGIN, 5, "r1", "Hero", 2, "s1", "North", "acc", "");
        assertTrue(logged("role pid=10088 game=Xinji name=Hero level=5 account=acc nick=Hero server=North"));
        // Neither create-role nor level-up carries an account. Even so, the level-up report shows
        // acc, the account from the earlier role login, together with the new name, server and
        // level 7.
        Game.send(PLATFORM_CREATE_ROLE, "r2", "Mage", "s2", "South", "");
        Game.send(PLATFORM_LEVEL_UP, 7, "Mage", "r2", "s2", "South", "");
        assertTrue(logged("role pid=10088 game=Xinji name=Mage level=7 account=acc nick=Mage server=South"));
    }

    @Test
    public void orderIsTracedAndDebugModeUsesSandbox() {
        // Debug mode is set in meta-data before launch and isSandbox is reset, so a true value
        // afterwards shows the flag was set during this test.
        meta().putBoolean("SNAIL_DEBUG_MODE", true);
        DataCache.getInstance().isSandbox = false;
        Game.start();
        Game.send(PLATFORM_CREATE_ORDER, "920", "7", "alice", "1");
        List<Object> got = Game.received(AndroidToCProject.PLATFORM_CALLBACK_TRACE_ORDER);
        // The request's 920, 7 and alice appear dash-joined in this order in the order number, and
        // the message carries that number, 0 and an empty string.
        assertTrue(((String) got.get(0)).startsWith("766-920-7-alice-"));
        assertEquals(Arrays.asList(got.get(0), 0, ""), got);
        assertTrue(DataCache.getInstance().isSandbox);
    }

    @Test
    public void payReadsBackUrlAndAnswersUnpaid() throws Exception {
        Game.start();
        Game.send(PLATFORM_LOGIN);
        answer("alice", AlertDialog.BUTTON_POSITIVE);
        File ini = new File(SDCardScanner.getDiskDir() + "platform_info.ini");
        // With no platform_info.ini, the back URL is logged as empty and payment still ends in the
        // failure toast.
        ini.delete();
        Object[] order = {"o1", "p1", 1, 6, "Gem", "gems", "acc", "", "", "tok", "e1", "e2", "6", "alice"};
        Game.send(PLATFORM_PAY_ORDER, order);
        assertTrue(logged("onPayOrder== backURL"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Once the file has an android_calvira section with a backurl, the next pay logs that URL,
        // so the file is read again on each pay request.
        try (FileWriter out = new FileWriter(ini)) {
            out.write("[android_calvira]\nbackurl=http://pay.test/back\n");
        }
        Game.send(PLATFORM_PAY_ORDER, order);
        assertTrue(logged("onPayOrder== backURLhttp://pay.test/back"));
    }

    @Test
    public void backKeyExitsAfterTellingEngineAndFinishGameFinishes() {
        GL2JNIActivity first = Game.start();
        // Back must send the back-pressed message as the last call and finish the activity.
        first.onBackPressed();
        List<String> calls = ShadowGL2JNILib.calls;
        assertEquals("MessageFromAndroidProject " + AndroidToCProject.PLATFORM_CALLBACK_GAME_ON_BACK_PRESSED + " []",
                calls.get(calls.size() - 1));
        assertTrue(first.isFinishing());
        // The game is launched afresh, because the first activity is already finishing.
        GL2JNIActivity second = Game.start();
        Game.send(PLATFORM_FINISH_GAME);
        assertTrue(second.isFinishing());
    }

    @Test
    public void lifecycleReachesAdapter() {
        // Only checks that an activity result, a new intent, a rotation to portrait and a full
        // pause-to-destroy cycle reach the activity without throwing; there are no asserts.
        ActivityController<GL2JNIActivity> controller = Game.launch(Game.launcher());
        GL2JNIActivity activity = controller.get();
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 1);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        controller.pause().saveInstanceState(new Bundle()).stop().restart().start().resume()
                .pause().stop().destroy();
    }

    @Test
    public void channelHasNoSwitchAndTakesUserCenter() {
        Game.start();
        // assertEquals against false needs a Boolean false answer; null would fail.
        assertEquals(false, Game.ask(PLATFORM_IS_CAN_SWITCH_ACCOUNT));
        assertTrue(Game.send(PLATFORM_ENTER_USER_CENTER));
    }
}
