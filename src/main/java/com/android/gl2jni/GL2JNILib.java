/*
 * Bridges Java and the native engine in both directions. Native code calls the two static Java
 * methods with a message ID and a byte payload, which go to NxJNIManager as a synchronous or an
 * asynchronous call. The native declarations let Java push lifecycle, per-frame, sensor, input,
 * text and platform data into the engine. No native method can be called before the engine's
 * library is loaded.
 */
package com.android.gl2jni;

import android.content.res.AssetManager;

import com.sdk.jni.NxJNIManager;

public class GL2JNILib {


    /**
     * Synchronous path: the manager's result object is returned straight to the native caller.
     */
    public static Object InvokePlatFuncSync(int msgID, byte[] data)
    {
        return NxJNIManager.getInstance().receiveSynchronousCall(msgID, data);
    }

    /**
     * Asynchronous path: only the manager's boolean goes back to native code, unlike
     * InvokePlatFuncSync, which returns a value.
     */
    public static boolean MessageFromCProject(int msgID, byte[] data)
    {
        return  NxJNIManager.getInstance().receiveAsynchronousCall(msgID, data);
    }

    public static native void MessageFromAndroidProject(int messageID, byte[] obj);//传递消息给引擎


   /**
    * @param width the current view width
    * @param height the current view height
    */
   public static native void init(int width, int height);//初始化
   public static native void step();//每帧调用

   public static native void setmeminfo(int total, int available, int threshold);//设置内存信息

   public static native void setscrinfo(int id, int width, float dpixel, float scale);

   /**
    * Every sensor call passes an event timestamp followed by three axis values.
    */
   public static native void accel(long stamp, float x, float y, float z);
   public static native void gravity(long stamp, float x, float y, float z);
   public static native void gyroscope(long stamp, float x, float y, float z);
   public static native void lineaccel(long stamp, float x, float y, float z);
   public static native void orientation(long stamp, float x, float y, float z);
   public static native void rotation(long stamp, float x, float y, float z);
   public static native void magnetic(long stamp, float x, float y, float z);

   public static native void keydown(int key, int repeat);
   public static native void keyup(int key, int repeat);
   public static native void axis(int deviceId, int axis, float value);
   public static native void keylongpress(int key, int repeat);


   public static native void javatrace(int level, String args);

   public static native void touchbegin(int id, float x, float y);
   public static native void touchmove(int id, float x, float y);
   public static native void touchend(int id, float x, float y);
   public static native void touchupdate(int nTime, float x, float y, long nId);
   public static native void touchup(int nId, long timestamp);
   public static native void touchupall(int i, long timestamp);

   public static native void setkeys(String args);
   public static native void setaxis(String args);
   public static native void inserttext(String str);
   public static native String getcontexttext();
   public static native void backspace();
   public static native void movetoend();
   public static native void addusbdev(int id, String data);
   public static native void delusbdev(int id);
   public static native void showusbdev();
   public static native void setDeepLinkPackageID(String packageId);

   /**
    * GL2JNIActivity calls this right after loading the native libraries, handing native code the
    * activity instance.
    */
   public static native void setActivity(GL2JNIActivity activity);

   public static native void SetPlatformInfoFormAndorid(String token, String uid, String sdkUid, int ret);//游戏层数据
   public static native void OnPlatformLoginOut();//游戏层数据

    /**
     * Called from InitGL2View with the activity's AssetManager.
     */
    public static native void setasset(AssetManager assets);
}
