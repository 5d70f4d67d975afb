package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.gl2jni.GL2JNIActivity;
import com.android.gl2jni.GL2JNILib;
import com.sdk.utils.CVarList;

import enginestub.ShadowGL2JNILib;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;

/** Starts the game as Android would and talks to it as the engine does. */
public final class Game {

    private Game() {
    }

    /** The launcher's intent for the game. */
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.torravia.xinjigame", GL2JNIActivity.class.getName());
    }

    /**
     * Launches the game with that intent on a device with 4 GB free, and runs the main looper past the start.
     * The engine stand-in's record starts empty.
     */
    public static ActivityController<GL2JNIActivity> launch(Intent intent) {
        ShadowGL2JNILib.reset();
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        ActivityController<GL2JNIActivity> controller = Robolectric.buildActivity(GL2JNIActivity.class, intent).setup();
        idle();
        return controller;
    }

    public static GL2JNIActivity start() {
        return launch(launcher()).get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] pack(Object... values) {
        CVarList list = new CVarList();
        for (Object value : values) {
            if (value instanceof Integer) {
                list.addInt((Integer) value);
            } else {
                list.addString((String) value);
            }
        }
        return list.toBytes();
    }

    /** The engine's request, as it sends it. */
    public static boolean send(int msgID, Object... values) {
        boolean taken = GL2JNILib.MessageFromCProject(msgID, pack(values));
        idle();
        return taken;
    }

    /** The engine's question, as it asks it. */
    public static Object ask(int msgID, Object... values) {
        return GL2JNILib.InvokePlatFuncSync(msgID, pack(values));
    }

    /** The values of the last message of that id that the engine received, or null. */
    public static List<Object> received(int msgID) {
        return ShadowGL2JNILib.lastMessages.get(msgID);
    }
}
