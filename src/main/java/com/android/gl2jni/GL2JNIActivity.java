/*
 * Hosts the native game engine in one activity. onCreate initialises audio, the channel SDK,
 * logging and crash capture. On a first run, or after a version change, it copies listed asset
 * files to the storage directory. It then loads the native libraries and builds a frame that holds
 * a text field under the GL view. Lifecycle callbacks go to the SDK wrapper and, once the view
 * exists, to the view and to the action and ad logs, and destroying the activity kills the
 * process.
 */
package com.android.gl2jni;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.sdk.define.LogConfig;
import com.sdk.define.PlatFromDefine;
import com.sdk.handle.NxGameSystem;
import com.sdk.handle.NxPlatForm;
import com.sdk.jni.AndroidToCProject;
import com.sdk.jni.NxJNIManager;
import com.sdk.utils.DeviceInfo;
import com.sdk.utils.IniReader;
import com.sdk.utils.SDCardScanner;
import com.sdk.utils.ScreenObserver;
import com.sdk.utils.log.Logger;
import com.sdk.utils.log.LoggerFactory;
import com.snail.mobilesdk.collect.DataCollect;
import com.snail.mobilesdk.collect.action.ActionLog;
import com.snail.mobilesdk.collect.ads.AdsLog;
import com.snail.mobilesdk.collect.crash.CatcherInfo;
import com.snail.mobilesdk.collect.crash.CrashLog;
import com.snail.mobilesdk.platform.MobileSDKUtil;
import com.tortetro.joinutil.SnailAnySDKActivityWrapper;
import com.tortetro.joinutil.SnailAnySDKUser;
import com.snailgames.monitorstudiolib.broad.MonitorStudio;
import com.soLibraryManager.FileUtils;
import com.soLibraryManager.LibraryManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.fmod.FMOD;

public class GL2JNIActivity extends Activity{

    private static final Logger LOGGER = LoggerFactory.getLogger(GL2JNIActivity.class);
    private GL2JNIView mView;
    /**
     * Base names of the native libraries; each becomes lib<name>.so, both under dll/ in storage
     * and inside the APK, and they are loaded in this array order.
     */
    private final String[] _soLibs = {
            "fmod", "fmodstudio", "uuid_shared", "msc", "devicemonitor", "snail_real_audio_client","fm_main"
    };
    /**
     * Created at the end of InitGL2View, so it is null until then, and also when onCreate returns
     * early for lack of space; onGenericMotionEvent relies on it being set.
     */
    public static EventAxis m_Axis;


    public static void openScreenKeepOn() {

    }

    public static void closeScreenKeepOn() {

    }

    /**
     * This storage root is the base for every other path here (version.ini, so.tmp, dll/,
     * trace.log and the copied resources); those paths are built by plain concatenation, so the
     * value is expected to end with a separator.
     */
    public static String getSetUpPath() {
        String tPath = SDCardScanner.getDiskDir();
        LOGGER.debug("getSetUpPath:" + tPath);
        return tPath;
    }
    /**
     * Reads the activity stored by PlatFromDefine.setmGameActivity in onCreate, so it only works
     * after onCreate has reached that call.
     */
    public static String getPackagePath() {
        String tPath = PlatFromDefine.getmGameActivity().getPackageResourcePath();
        LOGGER.debug("getPackagePath:" + tPath);
        return tPath;
    }
    public static void OnStep(float dt) {
    }

    @Override
    protected void onStart() {
        super.onStart();

        SnailAnySDKActivityWrapper.getInstance().callOnStartFunction(this);
        // mView is null when onCreate returned early for low space, so the view, the action log
        // and the ad log are only started after a full start-up.
        if(mView!=null){
            mView.onStart();
            ActionLog.onStart();
            //广告日志
            AdsLog.onStart(LogConfig.getMediaID(), LogConfig.getAccount(),LogConfig.getGameID());
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SnailAnySDKActivityWrapper.getInstance().callOnRestartFunction(this);
    }

    @Override
    protected void onStop() {
        LOGGER.debug("onStop");
        // Calls onPause directly, so the view and the SDK wrapper receive a pause just before
        // their stop calls, on top of the pause the system delivers.
        onPause();
        SnailAnySDKActivityWrapper.getInstance().callOnStopFunction(this);
        if(mView!=null){
            mView.onStop();
            ActionLog.onStop();
            AdsLog.onStop(LogConfig.getMediaID(), LogConfig.getAccount(),LogConfig.getGameID());
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        LOGGER.debug("onPause");
        if(mView!=null){
            mView.onPause();
        }
        super.onPause();
        SnailAnySDKActivityWrapper.getInstance().callOnPauseFunction(this);
    }

    @Override
    protected void onResume() {
        LOGGER.debug("onResume");
        // Resume runs in the reverse order of pause: framework first, then the SDK wrapper, then
        // the view.
        super.onResume();
        SnailAnySDKActivityWrapper.getInstance().callOnResumeFunction(this);
        if(mView!=null){
            mView.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LOGGER.debug("onConfigurationChanged");
        SnailAnySDKActivityWrapper.getInstance().callonConfigurationChanged(this, newConfig);

        if(mView!=null){
            // Lets the GL view resize its layout for the new configuration, since this callback
            // runs instead of recreating the activity.
            mView.changeLayoutParamsSize(newConfig);
        }
    }


    //region 生命周期
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        LOGGER.debug("onCreate");

        //初始化FMOD
        FMOD.init(this);

        //初始化platform
        NxPlatForm nxPlatForm = new NxPlatForm();
        // The same nxPlatForm instance is registered as a JNI module at the end of onCreate, so
        // the object initialised here also handles channel callbacks.
        nxPlatForm.onAnySDKInit(this);

        //MobileSDK初始化
        MobileSDKUtil.init("",
                2,
                true,
                this);
        //activity引用保存起来
        PlatFromDefine.setmGameActivity(this);

        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //隐藏导航栏
        DeviceInfo.hideNavbar();

        // Resources are copied before anything reads the storage directory. When space is short a
        // dialog is shown and onCreate stops here, leaving the libraries, logs, view and JNI
        // handlers unset until the dialog button finishes the activity.
        if (!CopyFilesFromAPK()) {
            return;
        }

        // Libraries must be loaded before setActivity, the first native call; a native method
        // called before its library is loaded throws UnsatisfiedLinkError.
        loadSOLibrarys();

        GL2JNILib.setActivity(this);

        //Log Config
        LogConfig.LoadConfig(this);
        // Config loading comes before the crash catcher, the data collector and the action log,
        // which all read channel, game or URL values from LogConfig.
        LogConfig.SetConfigPath();

        //崩溃日志初始化异常捕获
        CrashInitExceptionCatcher();

        //日志收集器初始化(日志收集地址，)
        DataCollect.init(LogConfig.getCollectUrl());
        //活动行为日志
        ActionLog.init(LogConfig.getGameID(),LogConfig.getChannelID());
        // Activation and then launch are reported after ActionLog.init has set the game and
        // channel IDs.
        ActionLog.activate();//激活
        ActionLog.launch();//启动

        //InitGraphicView
        InitGL2View();

        //锁屏监听
        ScreenObserver mScreenObserver = new ScreenObserver(this);
        // Only screen-off does anything: on API level 21 it hides the soft keyboard using the GL
        // view's window token, so it depends on InitGL2View having run first.
        mScreenObserver.requestScreenStateUpdate(new ScreenObserver
                .ScreenStateListener()
        {

            @Override
            public void onScreenOn()
            {
            }

            @Override
            public void onScreenOff()
            {
                //系统版本为21时，锁屏后关闭软键盘
                if (DeviceInfo.getSystemVersion() == Build.VERSION_CODES.LOLLIPOP)
                {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    //    关闭软键盘
                    imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
                }

            }
        });

        //注册jni转发
        NxJNIManager.getInstance().InitJniHandler(this.getMainLooper());
        // Modules are added after InitJniHandler binds the manager to the main looper; GL2JNILib
        // forwards native messages to this manager.
        NxJNIManager.getInstance().addJNIModule(new NxGameSystem());     //游戏信息回调
        NxJNIManager.getInstance().addJNIModule(nxPlatForm); //渠道SDK回调

        MonitorStudio.init(this.getApplicationContext());
        //区分链接广告的统计
        Uri intentUri = getIntent().getData();
        // Only launches that carry a data URI, such as an ad link, can hold a packageid; a missing
        // or empty value is not passed on. onNewIntent repeats this check for intents that arrive
        // while the activity is alive.
        if (intentUri != null) {
            // 当用户通过广告跳转到游戏中，会在Intent中携带游戏消息，此时需要将该消息传到引擎层
            String packageid = intentUri.getQueryParameter("packageid");
            Log.d("appstore", "packageid:" + packageid);
            if (!TextUtils.isEmpty(packageid)) {
                GL2JNILib.setDeepLinkPackageID(packageid);
            }
        }
    }

    @Override
    protected void onDestroy() {
        SnailAnySDKActivityWrapper.getInstance().callOnDestroyFunction(this);
        super.onDestroy();

        // FMOD is closed and then the whole process is killed, so no static state, such as m_Axis,
        // the stored activity or the loaded libraries, carries over to the next launch.
        int pid = android.os.Process.myPid();
        org.fmod.FMOD.close();
        android.os.Process.killProcess(pid);
    }

    @Override
    public void onBackPressed() {
        LOGGER.debug("onBackPressed");
        // Back is sent to the engine as a callback and also starts the SDK's exit-game flow;
        // super.onBackPressed is not called, so the activity is not finished here.
        NxJNIManager.getInstance().CallCProject(AndroidToCProject.PLATFORM_CALLBACK_GAME_ON_BACK_PRESSED,null);
        SnailAnySDKUser.getInstance().callExitGameFunction(this);
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LOGGER.debug("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        SnailAnySDKActivityWrapper.getInstance().callOnActivityResultFunction(this, requestCode, resultCode, data);
    }

    protected void onNewIntent(Intent intent) {
        LOGGER.debug("onNewIntent");
        super.onNewIntent(intent);
        SnailAnySDKActivityWrapper.getInstance().callOnNewIntentFunction(this, intent);

        Uri intentUri = intent.getData();
        if (intentUri != null) {
            // 当用户通过广告跳转到游戏中，会在Intent中携带游戏消息，此时需要将该消息传到引擎层
            String packageid = intentUri.getQueryParameter("packageid");
            Log.d("appstore", "packageid:" + packageid);
            if (!TextUtils.isEmpty(packageid)) {
                GL2JNILib.setDeepLinkPackageID(packageid);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SnailAnySDKActivityWrapper.getInstance().callOnSaveInstanceState(this, outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar each time the window regains focus, as onCreate and the GL
        // view's focus listener also do.
        if (hasFocus) {
            DeviceInfo.hideNavbar();
        }
    }


    @SuppressWarnings("deprecation")
    @Override
    public boolean onGenericMotionEvent(MotionEvent event){
        LOGGER.debug("onGenericMotionEvent");
        // Each generic motion event goes to EventAxis before the default handling.
        m_Axis.CheckChange(event);
        return super.onGenericMotionEvent(event);
    }

    //endregion

// region SO库动态加载

    private void loadSOLibrarys() {
        // For the name fmod, for example, the storage path becomes <disk dir>dll/libfmod.so and
        // the APK name becomes libfmod.so; LibraryManager receives both paths plus the base name.
        int tSize = _soLibs.length;
        for(int i=0; i<tSize; i++){
            String tSDPathOfSo = SDCardScanner.getDiskDir()+"dll/" + "lib" + _soLibs[i] + ".so";
            String tAPKPathOfSo = "lib" + _soLibs[i] + ".so";

            LibraryManager.loadFromSdCard(this, tSDPathOfSo, tAPKPathOfSo, _soLibs[i]);
        }
    }
    /**
     * Removes both copies of each library: the one in the app's private libs directory and the one
     * under dll/ in storage.
     */
    private void deleteSOLibrarys(){
        int tSize = _soLibs.length;
        for(int i=0; i<tSize; i++)
        {
            // getDir creates the private directory when it is missing, so dir always exists here.
            File dir = this.getDir("libs", Context.MODE_PRIVATE);
            File soFile = new File(dir, "lib" + _soLibs[i] + ".so");
            if (soFile.exists()) {
                soFile.delete();
            }
        }
        for (int j = 0; j < tSize ; ++j) {
            FileUtils.deleteFile(SDCardScanner.getDiskDir() + "dll/" + "lib" + _soLibs[j] + ".so");
        }
    }
    /**
     * Returns false only when free storage is below config.ini's ResourceSize; otherwise it
     * returns true, after copying resources whenever isFristRun says so.
     */
    private boolean CopyFilesFromAPK() {//最外层，判断的不是SO文件，而是判断是否第一次开
        String tSDCardPath = SDCardScanner.getDiskDir();
        // so.tmp is deleted on every start, whether or not this is a first run.
        File tTagFile = new File(tSDCardPath + "so.tmp");
        if(tTagFile.exists()) {
            tTagFile.delete();
        }
        if(isFristRun()) {
            LOGGER.debug("isFristRun");
            // Old libraries are removed before the space check, so they are gone even if that
            // check then stops start-up.
            deleteSOLibrarys();

            try {
                //判断空间大小
                String strVerPkg = new IniReader(this, "config.ini", true).getValue("ResourceSize", "value");
                String tSizeInfoStr = SDCardScanner.getAllMemorySize();
                long tAvailableSize = 0;
                if (tSizeInfoStr != null){
                    tAvailableSize = Long.valueOf(tSizeInfoStr) ;
                }
                if (tAvailableSize < Long.valueOf(strVerPkg)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Because the dialog cannot be cancelled, only its button closes it, and the
                    // button finishes the activity.
                    builder.setMessage("SD卡空间不足！").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    return false;
                }
            } catch (IOException e) {
                LOGGER.error(e, "config.ini 访问失败");
            }

            // ResFileList.dat is copied to storage first and then read from there. Each entry is a
            // relative asset path, copied to the same path under the storage root; a null list
            // copies nothing more.
            FileUtils.assetToFile(this, "ResFileList.dat",
                    tSDCardPath + "ResFileList.dat");
            ArrayList<String> tFileList = FileUtils.readFileToList(tSDCardPath + "ResFileList.dat");
            if (tFileList != null) {
                Iterator<String> tIter = tFileList.iterator();
                while (tIter.hasNext()) {
                    String tFileName = tIter.next();
                    FileUtils.assetToFile(this, tFileName,
                            tSDCardPath + tFileName);
                }
            }
        }
        return true;
    }
    /**
     * Returns false only when storage holds version.ini and its app version equals the one in the
     * assets. A missing file, a different string or any exception gives true, so resources are
     * copied again.
     */
    private boolean isFristRun(){//是否第一次开
        try {//获取Asset（安装路径下）version.ini下version值 与 存储路径的version.ini比较，如果存储路径的version.ini不存在，或版本不等，就释放资源。
            File fileVersion = new File(SDCardScanner.getDiskDir()+"version.ini");
            if (fileVersion.exists()) {
                IniReader iniSDCard = new IniReader(this, SDCardScanner.getDiskDir() + "version.ini", false);
                IniReader iniAssests = new IniReader(this, "version.ini", true);

                String strVerSDCard = iniSDCard.getValue("app", "version");
                String strVerAssets = iniAssests.getValue("app", "version");
                // The test is exact string equality, so 1.10 and 1.1 count as different versions.
                if (strVerAssets.compareTo(strVerSDCard) == 0) {
                    return false;
                }
            }
        }catch(Exception e){}

        return true;
    }
//endregion

    private void InitGL2View(){
        // The GL view is built with the application context rather than the activity; setasset
        // gives native code the AssetManager.
        mView = new GL2JNIView(getApplication());
        GL2JNILib.setasset(this.getAssets());
        //add editText
        //set editText layout
        ViewGroup.LayoutParams framelayout_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        FrameLayout framelayout = new FrameLayout(this);
        ViewGroup.LayoutParams edittext_layout_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        framelayout.setLayoutParams(framelayout_params);

        // The text field is added to the FrameLayout before the GL view, so the GL view is drawn
        // over it; SetEditText gives the view a reference to the field.
        MyEdit edittext = new MyEdit(this);
        edittext.setLayoutParams(edittext_layout_params);
        edittext.setCocos2dxGLSurfaceView(mView);
        edittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        framelayout.addView(edittext);
        mView.SetEditText(edittext);

        framelayout.addView(mView);
        setContentView(framelayout);


        //获取Focus时隐藏导航栏
        mView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    LOGGER.debug("gameViewfocus = " + hasFocus);
                    DeviceInfo.hideNavbar();
                }

            }
        });
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int heightDiff = mView.getRootView().getHeight()-mView.getHeight();
                if (heightDiff > 100) {
                }
            }
        });

        // Created last, so m_Axis stays null whenever this method has not completed.
        m_Axis = new EventAxis();

    }

    /**
     * Fills the crash catcher with the channel name and the game and channel IDs from LogConfig,
     * so it must run after LogConfig.LoadConfig; traces go to trace.log under the storage root.
     */
    private void CrashInitExceptionCatcher(){
        CatcherInfo catcherInfo = CatcherInfo.getInstance();
        catcherInfo.setChannelName(LogConfig.getChannelName()); //渠道名
        catcherInfo.setGameId(String.valueOf(LogConfig.getGameID()));
        catcherInfo.setChannelID(LogConfig.getChannelID());
        catcherInfo.setGameFilePath(SDCardScanner.getDiskDir() + "trace.log");
        CrashLog.initExceptionCatcher(this, catcherInfo, false);
    }
}
