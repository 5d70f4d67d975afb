/*
 * Checks the JNI entry points in GL2JNILib: MessageFromCProject hands requests to NxPlatForm on
 * the main looper, InvokePlatFuncSync answers questions directly, and unknown ids are refused. One
 * test sends every request the platform takes, one after another. It then checks a few of their
 * effects on the order trace, the toast, the web dialog and the activity.
 */
package com.sdk.jni;

import static com.sdk.jni.CProjectToAndroid.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.android.gl2jni.GL2JNIActivity;
import com.android.gl2jni.GL2JNILib;
import com.calvira.sdk.entity.UserInfo;
import com.calvira.sdk.manager.UserManager;
import com.sdk.handle.NxPlatForm;
import com.sdk.utils.CVarList;
import com.torravia.xinjigame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import testsupport.Game;

@RunWith(RobolectricTestRunner.class)
public class NxJNIManagerTest {

    /**
     * The order number is the first value of the last trace-order message; this throws a
     * NullPointerException if none was sent.
     */
    private static String order() {
        return (String) Game.received(AndroidToCProject.PLATFORM_CALLBACK_TRACE_ORDER).get(0);
    }

    @Test
    public void requestsReachPlatFormOnMainLooper() {
        GL2JNIActivity game = Game.start();
        // The flag is set to true first, so that the change to false made by the REAL_NAME_SET
        // request can be seen.
        NxPlatForm.bRealNameIsCanClose = true;
        CVarList realName = new CVarList();
        realName.addInt(0);
        realName.addInt(0);
        // MessageFromCProject reports the id as taken at once, yet the flag stays true until the
        // looper runs, so the request is handled on the main looper, not on the calling thread.
        assertTrue(GL2JNILib.MessageFromCProject(PLATFORM_REAL_NAME_SET, realName.toBytes()));
        assertTrue(NxPlatForm.bRealNameIsCanClose);
        Game.idle();
        assertFalse(NxPlatForm.bRealNameIsCanClose);

        // A signed-in user is put in UserManager before the batch, since the LOGIN request's
        // dialog is never answered in this test.
        UserManager.setUserInfo(new UserInfo("t", "u"));
        Object[][] requests = {{PLATFORM_LOGIN}, {PLATFORM_SWITCH_ACCOUNT},
                {PLATFORM_ENTER_USER_CENTER}, {PLATFORM_ROLE_LOGIN, 5, "r1", "Hero", 2, "s1", "North", "acc", ""},
                {PLATFORM_CREATE_ROLE, "r1", "Hero", "s1", "North", ""},
                {PLATFORM_LEVEL_UP, 6, "Hero", "r1", "s1", "North", ""},
                {PLATFORM_CREATE_ORDER_ABROAD, "920", "s1", "acc", "p1", "6", "Gem", "USD"},
                {PLATFORM_CREATE_ORDER, "920", "s1", "acc", "1"}, {PLATFORM_SHOW_PAY_TYPE_PAGE},
                {PLATFORM_PAY_ORDER, "o1", "p1", 1, 6, "Gem", "gems", "acc", "", "", "tok", "e1", "e2", "6", "u"}, {PLATFORM_LOGOUT},
                {PLATFORM_INVITE_BY_FB, "l", "i"}, {PLATFORM_PRAISE_BY_FB, "u"},
                {PLATFORM_SHARE_BY_FB, "t", "c", "i", "l"}, {PLATFORM_SHOW_ACHIEVEMENT},
                {PLATFORM_CHECK_REAL_NAME, 0}, {PLATFORM_START_QRCODE}, {PLATFORM_SHOW_WEB, "https://news.test/b"}};
        // Each row is a message id followed by its values, which are packed as ints and strings
        // the way the engine sends them; every id must be taken.
        for (Object[] request : requests) {
            assertTrue(Game.send((Integer) request[0], Arrays.copyOfRange(request, 1, request.length)));
        }
        // This comes from the CREATE_ORDER row, with server s1 and account acc.
        assertTrue(order().contains("-s1-acc-"));
        // The pay row is expected to end with the payment-failure toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals("https://news.test/b", shadowOf(web).getLastLoadedUrl());
        assertTrue(Game.send(PLATFORM_FINISH_GAME));
        assertTrue(game.isFinishing());
    }

    /**
     * Each question asked through InvokePlatFuncSync must give the same answer as calling the
     * matching NxPlatForm method directly; no looper run is needed, because the answer comes back
     * at once.
     */
    @Test
    public void questionsGetPlatFormAnswers() {
        Game.start();
        NxPlatForm p = new NxPlatForm();
        assertEquals(Arrays.asList(p.isCanSwitchAccount(), p.GetGLConfig(), p.GetSDConfigPath(), p.GetCpuTypeInfo(),
                        p.GetObbPath(), p.GetSystemLanguage()),
                Arrays.asList(Game.ask(PLATFORM_IS_CAN_SWITCH_ACCOUNT), Game.ask(PLATFORM_GET_GL_CONFIG),
                        Game.ask(PLATFORM_GET_SD_CONFIG_PATH), Game.ask(PLATFORM_GET_CPU_TYPE_INFO),
                        Game.ask(PLATFORM_GET_OBB_PATH), Game.ask(PLATFORM_GET_SYSTEM_LANGUAGE)));
    }

    /**
     * A create-order request with server 0 takes the server last reported by GAME_SELECT_SERVER,
     * so s7 and alice appear next to each other in the order number.
     */
    @Test
    public void orderOnServerZeroGoesWithReportedServer() {
        Game.start();
        Game.send(GAME_SELECT_SERVER, "s7");
        Game.send(PLATFORM_CREATE_ORDER, "920", "0", "alice", "1");
        assertTrue(order().contains("-s7-alice-"));
    }

    /**
     * Id 999 is not handled: the request is refused and the question is answered with null.
     */
    @Test
    public void unknownIdIsRefused() {
        Game.start();
        assertFalse(Game.send(999, 1));
        assertNull(Game.ask(999));
    }
}
