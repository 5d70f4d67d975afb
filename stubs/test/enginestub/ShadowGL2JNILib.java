/*
 * Stand-in for the native engine (libfm_main.so and the libraries beside it): a Robolectric shadow of
 * GL2JNILib. It records each call that the Java side makes into the engine as one line in calls and
 * prints it; the natives it does not implement keep Robolectric's defaults (0 / null). The engine's own
 * requests go in through GL2JNILib.MessageFromCProject and InvokePlatFuncSync, which stay real.
 */
package enginestub;

import com.android.gl2jni.GL2JNIActivity;
import com.android.gl2jni.GL2JNILib;
import com.sdk.utils.CVarList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each implemented native becomes one text line in the static calls list, and
 * MessageFromAndroidProject also decodes its bytes with CVarList and stores the values under the
 * message id, replacing any earlier message with that id. Sensor timestamps and the activity
 * argument are not recorded. Both collections are static and shared across tests, so a test should
 * call reset before it makes calls.
 */
@Implements(GL2JNILib.class)
public class ShadowGL2JNILib {

    public static final List<String> calls = new ArrayList<>();
    /** The values of the last message of each id that the engine received. */
    public static final Map<Integer, List<Object>> lastMessages = new HashMap<>();

    private static void record(String line) {
        calls.add(line);
        System.out.println("engine: " + line);
    }

    public static void reset() {
        calls.clear();
        lastMessages.clear();
    }

    @Implementation
    protected static void MessageFromAndroidProject(int messageID, byte[] obj) {
        CVarList list = CVarList.fromBytes(obj);
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            values.add(list.get(i));
        }
        lastMessages.put(messageID, values);
        record("MessageFromAndroidProject " + messageID + " " + values);
    }

    @Implementation
    protected static void setDeepLinkPackageID(String packageId) {
        record("setDeepLinkPackageID " + packageId);
    }

    @Implementation
    protected static void setActivity(GL2JNIActivity activity) {
        record("setActivity");
    }

    @Implementation
    protected static void axis(int deviceId, int axis, float value) {
        record("axis " + deviceId + " " + axis + " " + value);
    }

    @Implementation
    protected static void touchbegin(int id, float x, float y) {
        record("touchbegin " + id + " " + x + " " + y);
    }

    @Implementation
    protected static void touchmove(int id, float x, float y) {
        record("touchmove " + id + " " + x + " " + y);
    }

    @Implementation
    protected static void touchend(int id, float x, float y) {
        record("touchend " + id + " " + x + " " + y);
    }

    @Implementation
    protected static void keydown(int key, int repeat) {
        record("keydown " + key + " " + repeat);
    }

    @Implementation
    protected static void keyup(int key, int repeat) {
        record("keyup " + key + " " + repeat);
    }

    @Implementation
    protected static void inserttext(String str) {
        record("inserttext " + str);
    }

    @Implementation
    protected static void backspace() {
        record("backspace");
    }

    private static void sensor(String name, float x, float y, float z) {
        record(name + " " + x + " " + y + " " + z);
    }

    @Implementation
    protected static void accel(long stamp, float x, float y, float z) {
        sensor("accel", x, y, z);
    }

    @Implementation
    protected static void gravity(long stamp, float x, float y, float z) {
        sensor("gravity", x, y, z);
    }

    @Implementation
    protected static void gyroscope(long stamp, float x, float y, float z) {
        sensor("gyroscope", x, y, z);
    }

    @Implementation
    protected static void lineaccel(long stamp, float x, float y, float z) {
        sensor("lineaccel", x, y, z);
    }

    @Implementation
    protected static void orientation(long stamp, float x, float y, float z) {
        sensor("orientation", x, y, z);
    }

    @Implementation
    protected static void rotation(long stamp, float x, float y, float z) {
        sensor("rotation", x, y, z);
    }

    @Implementation
    protected static void magnetic(long stamp, float x, float y, float z) {
        sensor("magnetic", x, y, z);
    }
}
