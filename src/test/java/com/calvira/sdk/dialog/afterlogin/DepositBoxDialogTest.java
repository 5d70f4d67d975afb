/*
 * Opens the deposit-box dialog through DialogManager on a Robolectric activity and checks it from
 * end to end. It covers the title text, the tab colours after clicks, the cursor position after a
 * page scroll, and closing from the back button. Widgets are found by their resource names through
 * ReflectResource, starting from the dialog window's decor view.
 */
package com.calvira.sdk.dialog.afterlogin;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvira.sdk.manager.DialogManager;
import com.calvira.sdk.resource.ReflectResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The qualifiers fix the screen at 1080 by 1920 dp, so layout-dependent values such as the cursor
 * margin stay the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class DepositBoxDialogTest {
    @Test
    public void switchesTabsMovesCursorAndClosesByBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogManager.getInstance().showDepositBoxDialog(activity);
        // The dialog is taken as the latest one Robolectric saw shown, so showDepositBoxDialog
        // must show it at once, with no looper run, and as a DepositBoxDialog, or the cast fails.
        DepositBoxDialog dialog = (DepositBoxDialog) ShadowDialog.getLatestDialog();
        ReflectResource res = ReflectResource.getInstance(activity);
        View root = dialog.getWindow().getDecorView();
        TextView voucher = (TextView) res.getWidgetView(root, "tv_voucher");
        TextView gift = (TextView) res.getWidgetView(root, "tv_gift");
        assertEquals("我的存号箱", ((TextView) res.getWidgetView(root, "win_title")).getText().toString());
        gift.performClick();
        assertEquals(res.getColor("win_bar_yellow"), gift.getCurrentTextColor());
        // 0xFF000000 is opaque black: the tab that is not selected loses the highlight colour, and
        // clicking the other tab moves the same rule back.
        assertEquals(0xFF000000, voucher.getCurrentTextColor());
        voucher.performClick();
        assertEquals(0xFF000000, gift.getCurrentTextColor());
        dialog.onPageScrolled(0, 0.5f, 540);
        // With page 0, positionOffset 0.5 and 540 offset pixels, the cursor is expected 270 pixels
        // from the left, which is 0.5 of 540.
        assertEquals(270, ((ViewGroup.MarginLayoutParams) res.getWidgetView(root, "iv_cursor").getLayoutParams()).leftMargin);
        res.getWidgetView(root, "win_back").performClick();
        assertFalse(dialog.isShowing());
    }
}
