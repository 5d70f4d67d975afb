/*
 * Hosts the engine's OpenGL ES 2 surface and turns Android input into GL2JNILib calls. The
 * renderer calls init on each surface size change and step on every frame. Touches become begin,
 * move and end calls keyed by pointer ID, and key presses pass the key code and repeat count.
 * Seven sensor types are forwarded with their timestamp and first three values, but only between
 * onStart and onStop, which the owning activity has to call.
 */
package com.android.gl2jni;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 引擎的 OpenGL ES 2 视图：渲染、触摸、按键与传感器都交给 GL2JNILib。
 */
public class GL2JNIView extends GLSurfaceView {

    /**
     * Only types present on the device are registered in onStart; for a missing type the engine
     * simply never gets that call.
     */
    private static final int[] SENSOR_TYPES = {
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GRAVITY, Sensor.TYPE_GYROSCOPE,
            Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ORIENTATION,
            Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_MAGNETIC_FIELD
    };

    private final SensorManager mSensorManager;
    private MyEdit mEditText;

    /**
     * Only v[0] to v[2] are forwarded; any further values, such as extra rotation-vector
     * components, are dropped.
     */
    private final SensorEventListener mSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            long t = event.timestamp;
            float[] v = event.values;
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    GL2JNILib.accel(t, v[0], v[1], v[2]);
                    break;
                case Sensor.TYPE_GRAVITY:
                    GL2JNILib.gravity(t, v[0], v[1], v[2]);
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    GL2JNILib.gyroscope(t, v[0], v[1], v[2]);
                    break;
                case Sensor.TYPE_LINEAR_ACCELERATION:
                    GL2JNILib.lineaccel(t, v[0], v[1], v[2]);
                    break;
                case Sensor.TYPE_ORIENTATION:
                    GL2JNILib.orientation(t, v[0], v[1], v[2]);
                    break;
                case Sensor.TYPE_ROTATION_VECTOR:
                    GL2JNILib.rotation(t, v[0], v[1], v[2]);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    GL2JNILib.magnetic(t, v[0], v[1], v[2]);
                    break;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public GL2JNIView(Context context) {
        super(context);
        // The client version must be set before setRenderer, because GLSurfaceView rejects it once
        // the renderer is set.
        setEGLContextClientVersion(2);
        setRenderer(new Renderer());
        // Lets the view take focus in touch mode so that onKeyDown and onKeyUp reach it; MyEdit
        // hands focus back here.
        setFocusableInTouchMode(true);
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void SetEditText(MyEdit editText) {
        mEditText = editText;
    }

    // 注册传感器
    public void onStart() {
        for (int type : SENSOR_TYPES) {
            Sensor sensor = mSensorManager.getDefaultSensor(type);
            if (sensor != null) {
                // One listener serves every sensor, which is why onSensorChanged tells them apart
                // by type.
                mSensorManager.registerListener(mSensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    // 注销传感器
    public void onStop() {
        mSensorManager.unregisterListener(mSensorListener);
    }

    // 屏幕变化后按新尺寸调整视图
    public void changeLayoutParamsSize(Configuration newConfig) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Dp sizes are scaled to pixels, e.g. 360 dp at density 3.0 gives 1080 px. It requires the
        // view to already have layout params.
        params.width = (int) (newConfig.screenWidthDp * density);
        params.height = (int) (newConfig.screenHeightDp * density);
        setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action index names the pointer only for the DOWN and UP kinds; MOVE and CANCEL loop
        // over every pointer instead.
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                GL2JNILib.touchbegin(event.getPointerId(index), event.getX(index), event.getY(index));
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    GL2JNILib.touchmove(event.getPointerId(i), event.getX(i), event.getY(i));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                GL2JNILib.touchend(event.getPointerId(index), event.getX(index), event.getY(index));
                break;
            // A cancelled gesture ends every pointer still down, so no touch stays open in the
            // engine.
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    GL2JNILib.touchend(event.getPointerId(i), event.getX(i), event.getY(i));
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        GL2JNILib.keydown(keyCode, event.getRepeatCount());
        // Calling super keeps the framework's default key handling after the engine is told.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        GL2JNILib.keyup(keyCode, event.getRepeatCount());
        return super.onKeyUp(keyCode, event);
    }

    private static class Renderer implements GLSurfaceView.Renderer {
        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Runs on the GL thread with the new size each time it changes, including after
            // creation; nothing reaches the engine before a size is known.
            GL2JNILib.init(width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Called on the GL thread once per frame in the default continuous render mode.
            GL2JNILib.step();
        }
    }
}
