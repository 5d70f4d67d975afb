/*
 * Prints results rather than asserting them: it builds MyCustomerActivity, prints its content
 * view, opens the deposit box dialog through DialogManager, then prints three of the dialog's
 * texts and the page its ViewPager shows.
 */
package com.calvira.sdk;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvira.sdk.activity.MyCustomerActivity;
import com.calvira.sdk.manager.DialogManager;
import com.calvira.sdk.resource.ReflectResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Example, not a test: mvn -q test -Dtest=SdkScreensExample */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensExample {
    @Test
    public void showScreens() {
        MyCustomerActivity activity = Robolectric.buildActivity(MyCustomerActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("MyCustomerActivity shows activity_customer_service: " + content.getChildAt(0));
        DialogManager.getInstance().showDepositBoxDialog(activity);
        // The dialog just opened is the latest one, and its decor view is the root searched below.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Views are found by resource name through ReflectResource, not by R ids.
        ReflectResource res = ReflectResource.getInstance(activity);
        for (String name : new String[]{"win_title", "tv_voucher", "tv_gift"}) {
            System.out.println(name + ": " + ((TextView) res.getWidgetView(root, name)).getText());
        }
        // Prints the ViewPager's current page index, which is 0 for the first page.
        System.out.println("page: " + ((ViewPager) res.getWidgetView(root, "vp_my_depositbox")).getCurrentItem());
    }
}
