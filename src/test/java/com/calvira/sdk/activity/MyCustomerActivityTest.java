/*
 * Checks that MyCustomerActivity, after Robolectric runs it through create, start and resume, has
 * a LinearLayout as the root of its content view.
 */
package com.calvira.sdk.activity;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCustomerActivityTest {
    @Test
    public void opensWithItsLayout() {
        MyCustomerActivity activity = Robolectric.buildActivity(MyCustomerActivity.class).setup().get();
        // Index 0 of the content frame is the layout the activity set.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof LinearLayout);
    }
}
