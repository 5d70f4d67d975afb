/*
 * Base of the SDK's full-screen dialogs: a dialog without title bar that covers the whole screen,
 * keeping the context it was made with for its subclasses' resource lookups.
 */
package com.calvira.sdk.dialog.base;

import android.app.Dialog;
import android.content.Context;

public class BaseFullScreenDialog extends Dialog {
    protected Context mContext;

    public BaseFullScreenDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        mContext = context;
    }
}
