/*
 * Robolectric tests for GL2JNIActivity's startup and system hooks. testsupport.Game starts or
 * launches the activity, and ShadowGL2JNILib.calls records what reached the native engine as lines
 * of text. Each test checks files under the setup directory, those recorded calls, or the UI and
 * system state the activity leaves behind.
 */
package com.android.gl2jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import enginestub.ShadowGL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import testsupport.Game;

@RunWith(RobolectricTestRunner.class)
public class GL2JNIActivityTest {

    /**
     * Reads a whole file as UTF-8 text so its contents can be checked.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
    }

    @Test
    public void firstStartReleasesAssetsAndLaterStartsOnlyOnNewVersion() throws Exception {
        GL2JNIActivity game = Game.start();
        String disk = GL2JNIActivity.getSetUpPath();
        // platform_info.ini serves as a marker that the asset release ran.
        File released = new File(disk + "platform_info.ini");
        assertTrue(released.exists());
        // The setActivity entry shows that startup got as far as handing the activity to the
        // engine.
        assertTrue(ShadowGL2JNILib.calls.contains("setActivity"));
        ViewGroup frame = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content root is a frame holding MyEdit at index 0 and GL2JNIView
        // at index 1.
        assertTrue(frame.getChildAt(0) instanceof MyEdit && frame.getChildAt(1) instanceof GL2JNIView);

        // 同版本不再释放；dll/ 的库从 libs 加载
        released.delete();
        // A library placed under dll/ in the setup directory should be copied into the private
        // libs folder and loaded from there.
        File so = new File(disk + "dll/libfmod.so");
        so.getParentFile().mkdirs();
        // A real shared object from the running JDK is used so that System.load can succeed inside
        // the test JVM.
        Files.copy(Paths.get(System.getProperty("java.home"), "lib", "libsyslookup.so"), so.toPath());
        ActivityController<GL2JNIActivity> second = Game.launch(Game.launcher());
        // With version.ini unchanged, the second launch leaves the deleted marker missing.
        assertFalse(released.exists());
        File lib = new File(second.get().getDir("libs", Context.MODE_PRIVATE), "libfmod.so");
        // /proc/self/maps lists the files mapped into this process, so finding the private copy's
        // path there proves it was loaded; this check works on Linux only.
        assertTrue(read("/proc/self/maps").contains(lib.getAbsolutePath()));
        // Tears down the second activity before the next start.
        second.pause().stop().destroy();

        // 版本变了就重新释放
        Files.write(Paths.get(disk + "version.ini"), "[app]\nversion=0.1\n".getBytes());
        Game.start();
        assertTrue(released.exists());
    }

    @Test
    public void pathAsksGiveDiskDirAndApk() {
        GL2JNIActivity game = Game.start();
        // The setup path is the external files directory with a trailing slash, and the package
        // path is the installed APK file.
        assertEquals(game.getExternalFilesDir(null).getAbsolutePath() + "/", GL2JNIActivity.getSetUpPath());
        assertEquals(game.getPackageResourcePath(), GL2JNIActivity.getPackagePath());
    }

    @Test
    public void tooLittleSpaceShowsDialogWhoseButtonFinishes() {
        // Makes the volume holding the external files directory report only ten blocks in all, ten
        // free and ten available.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 10, 10, 10);
        GL2JNIActivity game = Game.start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The low-space message is matched exactly, so changing its text breaks this test.
        assertEquals("SD卡空间不足！", shadowOf(dialog).getMessage());
        // No setActivity entry means the engine was never handed the activity.
        assertFalse(ShadowGL2JNILib.calls.contains("setActivity"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Game.idle();
        // Pressing the dialog's button must leave the activity finishing.
        assertTrue(game.isFinishing());
    }

    @Test
    public void deepLinkPackageIdReachesEngine() {
        // The launch intent carries packageid P1 and a later new intent carries P2, and both must
        // reach the engine.
        ActivityController<GL2JNIActivity> c = Game.launch(Game.launcher().setData(Uri.parse("xinji://ad?packageid=P1")));
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xinji://ad?packageid=P2")));
        // containsAll ignores order and any other recorded calls.
        assertTrue(ShadowGL2JNILib.calls.containsAll(Arrays.asList("setDeepLinkPackageID P1", "setDeepLinkPackageID P2")));
    }

    @Test
    public void screenOffHidesKeyboardOnlyOnSystemVersion21() {
        GL2JNIActivity game = Game.start();
        InputMethodManager imm = (InputMethodManager) game.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard first so that hiding it can be observed.
        imm.showSoftInput(game.getWindow().getDecorView(), 0);
        game.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Game.idle();
        // At the test's default API level, turning the screen off leaves the keyboard showing.
        assertTrue(shadowOf(imm).isSoftInputVisible());
        int sdk = Build.VERSION.SDK_INT;
        // Forces the reported API level to 21 through reflection, and finally restores it so later
        // tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        try {
            game.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            Game.idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // At API 21 the same broadcast hides the keyboard.
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void uncaughtExceptionLandsInTraceLog() throws Exception {
        Game.start();
        // An exception that nothing catches, thrown on a fresh thread, goes to the default
        // uncaught handler.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        // join returns only after the handler has run on that thread, so the log is written before
        // the check.
        thread.join();
        // trace.log sits in the setup directory and must hold the exception's class and message.
        assertTrue(read(GL2JNIActivity.getSetUpPath() + "trace.log").contains("IllegalStateException: boom"));
    }
}
