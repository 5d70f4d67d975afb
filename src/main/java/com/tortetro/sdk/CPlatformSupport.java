/*
 * Bridges a game's platform calls to the XJGame SDK for authorization, login, logout, role
 * reporting, payment and exit, and to BillingService for order numbers. onInit must run first: it
 * stores the owner activity and the listener that every later callback reports through, reads ids
 * from manifest meta-data, and registers the logout callback. Role fields are filled by
 * onCreateRole, onSubmitLoginInfo and onRoleLevelUp and later read by onPay, so the game must
 * report its role before paying. The activity and ids are static, while the listener and role
 * fields belong to the instance.
 */
package com.tortetro.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.snail.billing.BillingService;
import com.snail.billing.DataCache;
import com.snail.billing.PaymentOrderCallback;
import com.snail.billing.R;
import com.tortetro.joinutil.SnailAnySDKListener;
import com.calvira.sdk.callback.AuthCallBack;
import com.calvira.sdk.callback.ExitCallBack;
import com.calvira.sdk.callback.LoginCallBack;
import com.calvira.sdk.callback.LogoutAccountCallBack;
import com.calvira.sdk.callback.PayCallBack;
import com.calvira.sdk.entity.UserInfo;
import com.calvira.sdk.http.data.request.BuildOrderRequest;
import com.calvira.sdk.manager.UserManager;
import com.calvira.sdk.util.ScreenType;
import com.calvira.sdk.util.XJGame;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class CPlatformSupport implements IPlatformSupport {

    private static final String TAG = "appstore";

    public CPlatformSupport() {
    }

    private static CPlatformSupport staInst = null;

    private static boolean mDebugMode = true;
    
    private static String strGameID = "";

    private final String PARTNERID = "766";
    
    private static Activity mOwnnerActivity;

    private SnailAnySDKListener snailAnySDKListener;

    /**
     * The instance is created on the first call and reused afterwards; callbacks use this
     * instance's listener, so onInit and later calls should go through the same instance.
     */
    public static CPlatformSupport getInstance() {
        if (staInst == null) {
            staInst = new CPlatformSupport();
        }
        return staInst;
    }

    @Override
    public void onInit(Object[] args) {
        // args[0] must be the Activity and args[1] the listener; anything else throws
        // ClassCastException before any SDK call.
        mOwnnerActivity = (Activity) args[0];
        snailAnySDKListener = (SnailAnySDKListener) args[1];
        
        // Bundle.getInt gives 0 for a missing key, so an absent id becomes "0". If metaData is
        // null or a lookup throws, the fields assigned before it keep their values, the later ones
        // keep their defaults, and initialization still goes on.
        try {
            ApplicationInfo appInfo = mOwnnerActivity.getPackageManager()
            .getApplicationInfo(mOwnnerActivity.getPackageName(), PackageManager.GET_META_DATA);
            strGameID = String.valueOf(appInfo.metaData.getInt("SNAIL_GAME_ID"));
            mDebugMode = appInfo.metaData.getBoolean("SNAIL_DEBUG_MODE", false);
            introduction = String.valueOf(appInfo.metaData.getInt("introduction"));
            pid = String.valueOf(appInfo.metaData.getInt("pid"));
            
            gameid = String.valueOf(appInfo.metaData.getInt("gameid"));
            gameName = appInfo.metaData.getString("gameName");
            Log.w(TAG, "pid:"+pid+"|gameid:"+gameid+"|gameName:"+gameName);
        } catch (Exception e) {
        }
        
        showWelDialog(mOwnnerActivity);
        
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("screentype", "" + ScreenType.SCREEN_LAND);
        data.put("fullScreen", "true");
        data.put("pid", pid);
        data.put("gameid", gameid);
        data.put("introduction", introduction);
        data.put("gameName", gameName);
        
        // These values come from the meta-data read above, or from the field defaults if that read
        // failed.
        XJGame.authorization(mOwnnerActivity, data, new AuthCallBack() {

            @Override
            public void onAuthSuccess() {
            }

            @Override
            public void onAuthFailed() {
                Log.e(TAG, "authorization error");
            }
        });
        
        // Both a switch and a logout from the SDK reach the game as onLogoutSuccess with an empty
        // string; onLogout only asks the SDK to log out and relies on this callback to report it.
        XJGame.registerLogoutCallBack(new LogoutAccountCallBack() {
            
            @Override
            public void onSwitch() {
                snailAnySDKListener.onLogoutSuccess("");
            }
            
            @Override
            public void onLogout() {
                snailAnySDKListener.onLogoutSuccess("");
            }
        });
    }

    /**
     * The dialog's style and layout come from the billing library's R class, not this package's R.
     */
    private void showWelDialog(Activity mAct) {
        final Dialog channleWelDialog = new Dialog(mAct, R.style.msp_dialog_theme);
        channleWelDialog.setContentView(R.layout.alipay_dialog_alert);
        channleWelDialog.show();
        final Timer tTimer = new Timer();
        // dismiss the welcome dialog after 3 seconds
        tTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                channleWelDialog.dismiss();
                // The one-shot task cancels its own Timer so the timer thread ends after the
                // dismissal.
                tTimer.cancel();
            }
        }, 3000);
    }

    @Override
    public void onLogin(Object[] args) {
        mOwnnerActivity = (Activity) args[0];
        XJGame.login(mOwnnerActivity, new LoginCallBack() {

            @Override
            public void onLoginSuccess(UserInfo mUserInfo) {
                String Token = mUserInfo.getToken();
                String Uid = mUserInfo.getUserNo();

                // The login string is a fixed prefix with no separator, then the token, the user
                // number and 2, joined by commas; for example, token "ab" and user "7" end in
                // "ab,7,2".
                String loginString = "#calvira_gmid" + Token + "," + Uid + ",2";
                snailAnySDKListener.onLoginSuccess(Token, Uid, loginString);
                Log.d(TAG, "uid:"+Uid);
            }

            @Override
            public void onLoginFail() {
                Log.e(TAG, "onLogin onLoginFail");
            }

            @Override
            public void onLoginCancel() {
                Log.e(TAG, "onLogin onLoginCancel");
            }
        });
    }

    public void onDebug(Object[] args) {
        mDebugMode = (Boolean) args[0];
    }

    @Override
    public void onLogout(Object[] args) {
        XJGame.logoutAccount();
    }
    
    @Override
    public boolean onChannelhasSwitchAccount(Object[] args) {
        return false;
    }

    @Override
    public void onSwitchAccount(Object[] args) {
    }

    @Override
    public void onCreateOrderNo(Object[] args) {
        Activity useractivity = (Activity) args[0];
        String strServrID = args[1].toString();
        String strAccountID = args[2].toString();
        String strRoleID = args[3].toString();

        // The sandbox flag is only ever set to true here, never cleared. mDebugMode starts true,
        // is replaced by SNAIL_DEBUG_MODE (default false) in onInit, and can be set by onDebug.
        if (mDebugMode) {
            DataCache.getInstance().isSandbox = true;
        }

        PaymentOrderCallback sm_PaymentOrderCallback = new PaymentOrderCallback() {
            public void onPaymentOrderCallback(String result) {
                snailAnySDKListener.onPaymentCreateOrderNo(result, "");
            }
        };

        // args[3] is read but not passed on. The billing result is forwarded unchanged, with an
        // empty second argument.
        BillingService.createOrderNo(useractivity, PARTNERID, strGameID, strServrID, strAccountID, null,
                sm_PaymentOrderCallback);
    }

    @Override
    public void onPay(Object[] args) {
        Activity useractivity = (Activity) args[0];
        String strOrderID = args[1].toString();
        String strProductID = args[2].toString();
        Integer intCount = Integer.valueOf(args[3].toString());
        float fPrice = Float.valueOf(args[4].toString());
        String productName = args[5].toString();
        String roleID = args[6].toString();
        String strServerID = args[7].toString();
        String roleName = args[9].toString();

        BuildOrderRequest buildOrderRequest = new BuildOrderRequest();
        // The price is cut to whole units before it is sent, so 6.99 becomes (int) 6, then "6",
        // then 6L.
        buildOrderRequest.setAmount(Long.parseLong(String.valueOf((int)fPrice)));
        buildOrderRequest.setOrder(strOrderID);
        // Role name, level and server come from the stored fields, not from args; if no role
        // report came first, they are "", "0" and "".
        buildOrderRequest.setGamersRole(this.roleName);
        buildOrderRequest.setGamersGrade(String.valueOf(this.roleLevel));
        buildOrderRequest.setProductName(productName);
        buildOrderRequest.setServerNum(this.serverId);
        buildOrderRequest.setExtra(strProductID);
        // The user number is read from the SDK's current user info, so payment must follow a
        // successful login.
        buildOrderRequest.setUserNo(UserManager.getUserInfo().getUserNo());
        XJGame.pay(useractivity, buildOrderRequest, new PayCallBack() {
            
            // Only failure, cancel and checking show a toast, on the owner activity; success
            // reports nothing to the listener.
            @Override
            public void onPaySuccess() {
                
            }
            
            @Override
            public void onPayFailed() {
                Toast.makeText(mOwnnerActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onPayCancel() {
                Toast.makeText(mOwnnerActivity, "退出支付", Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onPayChecking() {
                Toast.makeText(mOwnnerActivity, "支付检查中", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onEnterUserCenter(Object[] args) {
    }

    @Override
    public void onSubmitLoginInfo(Object[] args) {
      
        // Positions 1, 2, 3, 5, 6 and 7 are read, and 0 and 4 are ignored; a level that is not an
        // integer throws NumberFormatException before any field is changed.
        roleLevel = Integer.valueOf(args[1].toString());
        roleName = args[2].toString();

        roleId = args[3].toString();
        serverId = args[5].toString();
        serverName = args[6].toString();
        roleAccount = args[7].toString();
        
        // The role name fills two parameter positions, and the level is sent as a string.
        XJGame.submitUserGameRole(mOwnnerActivity, pid, gameName, roleName, String.valueOf(roleLevel), roleAccount, roleName, serverName);
    }

    @Override
    public void onFriendNum(Object[] args) {        
    }

    @Override
    public void onCreateRole(Object[] args) {
        // This only stores the role data, shifted one position from onSubmitLoginInfo's layout;
        // nothing is sent to the SDK until a later submit or level-up.
        roleName = args[1].toString();

        roleId = args[2].toString();
        serverId = args[3].toString();
        serverName = args[4].toString();
    }

    @Override
    public void onRoleLevelUp(Object[] args) {      
        roleLevel = Integer.valueOf(args[1].toString());
        // Only the level changes; the rest of the submission is whatever the last role report
        // stored.
        XJGame.submitUserGameRole(mOwnnerActivity, pid, gameName, roleName, String.valueOf(roleLevel), roleAccount, roleName, serverName);
    }

    @Override
    public void onRoleCost(Object[] args) {
    }

    @Override
    public void onRoleRank(Object[] args) {        
    }

    @Override
    public void onRoleSubmitTask(Object[] args) {
    }

    @Override
    public void onExitGame(final Object[] args) {        
        // The owner activity is finished only when the SDK calls onExit.
        XJGame.exit(mOwnnerActivity, new ExitCallBack() {
                    @Override
                    public void onExit() {
                        mOwnnerActivity.finish();
                    }
                });
    }

    /*
     * 生命周期相关，与平台无关的接口
     */
    public void onStart(Object[] args) {
    }

    public void onRestart(Object[] args) {
    }

    public void onPause(Object[] args) {
    }

    public void onResume(Object[] args) {
    }

    public void onStop(Object[] args) {
    }

    public void onDestroy(Object[] args) {
    }

    public void onActivityResult(Object[] args) {
    }

    public void onNewIntent(Object[] args) {
        Intent intent = (Intent) args[0];
    }

    public void onConfigurationChanged(Object[] args) {
    }

    public void onSaveInstanceState(Object[] args) {
    }

    public void onLaunchFail(Object[] args) {
    }

    public void onLaunchSuccess(Object[] args) {
    }
    
    /**
     * These defaults stay in use when the meta-data read in onInit fails before reaching them.
     */
    private static String pid = "10066";
    private static String gameid = "920";
    private static String introduction = "";
    private static String gameName = "";
    
    /**
     * Per-role state shared by the role reports and onPay; a later report overwrites it.
     */
    private String serverId = "";
    private String serverName = "";
    private String roleAccount = "";
    private String roleId = "";
    private int roleLevel = 0;
    private String roleName = "";
    
}
