/*
 * Builds a VoucherTableView on the application context and checks four things: the voucher code
 * field drops spaces, the view refreshes once on creation and again on a pull-down, and the
 * exchange button has a click handler.
 */
package com.calvira.sdk.widget;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import com.calvira.sdk.resource.ReflectResource;
import com.calvira.sdk.widget.refresh.BGARefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoucherTableViewTest {
    @Test
    public void dropsSpacesRefreshesAndTakesClicks() {
        // A one-element array lets the anonymous subclass count refreshes, since a plain local int
        // could not be changed from inside it.
        final int[] refreshes = {0};
        VoucherTableView page = new VoucherTableView(RuntimeEnvironment.getApplication()) {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                refreshes[0]++;
            }
        };
        // Construction alone has already started one refresh.
        assertEquals(1, refreshes[0]);
        ReflectResource res = ReflectResource.getInstance(page.getContext());
        EditText code = (EditText) res.getWidgetView(page, "et_vou_code");
        code.setText("ab c");
        assertEquals("abc", code.getText().toString());
        View refresh = res.getWidgetView(page, "yl_game_refresh");
        // A press at y 0 released at y 300 is a 300-pixel pull-down, which the layout is expected
        // to take as a second refresh.
        refresh.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 0, 0, 0));
        refresh.dispatchTouchEvent(obtain(0, 0, ACTION_UP, 0, 300, 0));
        assertEquals(2, refreshes[0]);
        // performClick returns true only when an assigned click listener was called.
        assertTrue(res.getWidgetView(page, "btn_vou_exchange").performClick());
    }
}
