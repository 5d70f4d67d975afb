/*
 * Forwards joystick axis changes to the engine. For each move event from a joystick-class source,
 * it reads ten fixed axes and passes only those whose value differs from the last value stored for
 * that device to GL2JNILib.axis. One stored array is kept per device ID.
 */
package com.android.gl2jni;

import android.util.SparseArray;
import android.view.InputDevice;
import android.view.MotionEvent;

/**
 * 手柄摇杆：值有变化的轴交给 GL2JNILib.axis(设备 ID, 轴, 值)。
 */
public class EventAxis {

    private static final int[] AXES = {
            MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ,
            MotionEvent.AXIS_HAT_X, MotionEvent.AXIS_HAT_Y,
            MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_RTRIGGER,
            MotionEvent.AXIS_BRAKE, MotionEvent.AXIS_GAS
    };

    // 每个设备上次的轴值
    private final SparseArray<float[]> mLastValues = new SparseArray<float[]>();

    public void CheckChange(MotionEvent event) {
        if ((event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) == 0
                || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return;
        }
        int device = event.getDeviceId();
        float[] last = mLastValues.get(device);
        // A device's first event is compared against zeros, so only its nonzero axes are sent; an
        // axis resting at 0 is not reported until it moves.
        if (last == null) {
            last = new float[AXES.length];
            mLastValues.put(device, last);
        }
        for (int i = 0; i < AXES.length; i++) {
            float value = event.getAxisValue(AXES[i]);
            if (value != last[i]) {
                last[i] = value;
                GL2JNILib.axis(device, AXES[i], value);
            }
        }
    }
}
