/*
 * Describes a platform adapter that the game calls through positional Object[] arguments, whose
 * layout and element types each implementation defines and casts for itself. Initialization is
 * expected first, since implementations keep the activity and result listener it passes; login,
 * order creation, payment and role reports then rely on that state. Results go back through a
 * listener that is supplied during initialization rather than through return values; the only
 * method that returns anything is the switch-account query.
 */
package com.tortetro.sdk;

/**
 * 该类是设备支持接口类。 该设备实现类以回调的形式实现各种接口，保证操作与实现分离。
 */
public interface IPlatformSupport {
    /*
     * 初始化
     */
    public void onInit(Object[] obj);

    /*
     * 视图生命周期
     */
    public void onStart(Object[] obj);

    public void onRestart(Object[] obj);

    public void onPause(Object[] obj);

    public void onResume(Object[] obj);

    public void onStop(Object[] obj);

    public void onDestroy(Object[] obj);

    public void onActivityResult(Object[] obj);

    public void onNewIntent(Object[] obj);

    public void onConfigurationChanged(Object[] obj);

    public void onSaveInstanceState(Object[] obj);

    /*
     * LaunchSuccess
     */
    public void onLaunchSuccess(Object[] obj);

    public void onLaunchFail(Object[] obj);

    /*
     * onLogin
     */
    public void onLogin(Object[] obj);// 登入

    public void onLogout(Object[] obj);// 注销

    public void onSwitchAccount(Object[] obj);// 切换账号

    /**
     * Returns whether the channel offers its own account switch; callers can check this before
     * calling onSwitchAccount.
     */
    public boolean onChannelhasSwitchAccount(Object[] obj);// 渠道是否有切换接口

    /*
     * Payment
     */
    public void onCreateOrderNo(Object[] obj);// 创建订单ID

    public void onPay(Object[] obj);// 支付

    /*
     * iouser /coser
     */
    public void onEnterUserCenter(Object[] obj);// 玩家用户中心

    public void onSubmitLoginInfo(Object[] obj);// iouser／coser数据上报

    public void onFriendNum(Object[] obj);// iouser／coser好友数据上报

    public void onCreateRole(Object[] obj);// coser 创建角色上报

    public void onRoleLevelUp(Object[] obj);// coser 角色等级上报

    public void onRoleCost(Object[] obj);// coser 角色消费数据上报

    public void onRoleRank(Object[] obj);// coser 角色等级化权益数据上报

    public void onRoleSubmitTask(Object[] obj);
    
    /**
     * Ends the game through the channel; an implementation may close the activity only once the
     * channel confirms.
     */
    public void onExitGame(Object[] obj);
   

}
