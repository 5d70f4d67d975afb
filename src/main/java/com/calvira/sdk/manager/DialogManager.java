/*
 * Opens and closes the SDK's dialogs, keeping the one that is open so that it can be closed from
 * inside (the deposit box's back image closes it here).
 */
package com.calvira.sdk.manager;

import android.content.Context;

import com.calvira.sdk.dialog.afterlogin.DepositBoxDialog;

public class DialogManager {
    private static DialogManager instance;
    private DepositBoxDialog mDepositBoxDialog;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /** 打开我的存号箱 */
    public void showDepositBoxDialog(Context context) {
        mDepositBoxDialog = new DepositBoxDialog(context);
        mDepositBoxDialog.show();
    }

    /** 关闭我的存号箱 */
    public void closeDepositBoxDialog() {
        if (mDepositBoxDialog != null) {
            mDepositBoxDialog.dismiss();
            mDepositBoxDialog = null;
        }
    }
}
