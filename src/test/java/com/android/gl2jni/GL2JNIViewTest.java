/*
 * Robolectric test that feeds touches, keys, a joystick axis, sensor readings and text edits into
 * the game's views, then checks the exact, ordered list of engine calls that ShadowGL2JNILib
 * recorded. It also checks that focus ends on GL2JNIView and that pausing and stopping the
 * activity removes every sensor listener.
 */
package com.android.gl2jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import enginestub.ShadowGL2JNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;

import testsupport.Game;

@RunWith(RobolectricTestRunner.class)
public class GL2JNIViewTest {

    @Test
    public void touchesKeysAxesSensorsAndTextReachEngine() {
        // Seven sensor types, each registered with the shadow sensor manager before launch so the
        // activity can find and listen to them.
        int[] types = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GRAVITY, Sensor.TYPE_GYROSCOPE,
                Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ORIENTATION, Sensor.TYPE_ROTATION_VECTOR,
                Sensor.TYPE_MAGNETIC_FIELD};
        Sensor[] sensors = new Sensor[types.length];
        ShadowSensorManager sm = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService("sensor"));
        for (int i = 0; i < types.length; i++) {
            sm.addSensor(sensors[i] = ShadowSensor.newInstance(types[i]));
        }
        ActivityController<GL2JNIActivity> c = Game.launch(Game.launcher());
        GL2JNIActivity game = c.get();
        ViewGroup frame = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        MyEdit edit = (MyEdit) frame.getChildAt(0);
        GL2JNIView view = (GL2JNIView) frame.getChildAt(1);
        // Clears the startup calls so only the input below is compared.
        ShadowGL2JNILib.calls.clear();

        // One pointer, id 0, goes down, moves and lifts, and its coordinates pass through as
        // floats.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 11, 21, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 22, 0));
        // KEYCODE_A is 29, the number the expected key lines carry.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        PointerCoords xy = new PointerCoords();
        xy.setAxisValue(MotionEvent.AXIS_X, 0.5f);
        // A joystick move from device id 7 with AXIS_X at 0.5; the expected line reads device 7,
        // axis 0 (AXIS_X), value 0.5.
        MotionEvent stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, new PointerProperties[]{new PointerProperties()},
                new PointerCoords[]{xy}, 0, 0, 1, 1, 7, 0, InputDevice.SOURCE_JOYSTICK, 0);
        game.onGenericMotionEvent(stick);
        // The same event is sent twice but only one axis line is expected, so an unchanged value
        // is not sent again.
        game.onGenericMotionEvent(stick);
        for (Sensor sensor : sensors) {
            // Each sensor gets the values 1, 2 and 3, and the expected names follow the order of
            // the types.
            sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{1, 2, 3}).build(), sensor);
        }
        // Setting "ab" sends inserttext ab, and deleting the last character sends backspace.
        edit.setText("ab");
        edit.getText().delete(1, 2);
        // The done action adds no call, but it must leave focus on the GL view.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // Compares the whole list, so any extra, missing or reordered call fails the test.
        assertEquals(Arrays.asList("touchbegin 0 10.0 20.0", "touchmove 0 11.0 21.0", "touchend 0 12.0 22.0",
                "keydown 29 0", "keyup 29 0", "axis 7 0 0.5",
                "accel 1.0 2.0 3.0", "gravity 1.0 2.0 3.0", "gyroscope 1.0 2.0 3.0", "lineaccel 1.0 2.0 3.0",
                "orientation 1.0 2.0 3.0", "rotation 1.0 2.0 3.0", "magnetic 1.0 2.0 3.0",
                "inserttext ab", "backspace"), ShadowGL2JNILib.calls);
        assertTrue(view.hasFocus());
        c.pause().stop();
        // After pause and stop, no sensor listener may remain registered.
        assertTrue(sm.getListeners().isEmpty());
    }
}
