/*
 * Full-screen dialog with two swipeable pages, a voucher list and a gift list, switched either by
 * swiping or by tapping the two tab labels above them. onCreate inflates the layout by name, then
 * initView finds the widgets and wires the pager adapter, then initListener attaches the handlers.
 * A cursor image half the screen wide slides under the tabs as the pager scrolls, and page
 * selection swaps which label is highlighted. The back button closes the dialog through
 * DialogManager rather than dismissing it directly.
 */
package com.calvira.sdk.dialog.afterlogin;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvira.sdk.adapter.ViewPageAdapter;
import com.calvira.sdk.dialog.base.BaseFullScreenDialog;
import com.calvira.sdk.manager.DialogManager;
import com.calvira.sdk.resource.ReflectResource;
import com.calvira.sdk.widget.GiftTableView;
import com.calvira.sdk.widget.ViewPagerCompat;
import com.calvira.sdk.widget.VoucherTableView;

import java.util.ArrayList;

/**
 * 我的存号箱
 *
 */
public class DepositBoxDialog extends BaseFullScreenDialog implements View.OnClickListener,ViewPager.OnPageChangeListener{
    private ImageView imgBack;
    private TextView tvTtitle;
    private View contentView;
    private GiftTableView giftTableView;
    private VoucherTableView voucherTabView;
    private ArrayList<View> viewList;
    private TextView tvVoucher, tvGift;
    private ImageView mTabLineIv;
    /**
     * Display width in pixels, measured once in initeCursor; both the cursor width and its offset
     * during scrolling are derived from it.
     */
    private int screenWidth;
    private ViewPagerCompat vpDepositBox;
    private ViewPageAdapter mViewPageAdapter;

    public DepositBoxDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ReflectResource.getInstance(mContext).getLayoutView("dialog_depositbox_layout");
        setContentView(contentView);
        // initView must run before initListener, which dereferences the widgets that initView
        // assigns.
        initView();
        initListener();
    }

    private void initView(){
        imgBack = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "win_back");
        tvTtitle = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "win_title");
        tvTtitle.setText("我的存号箱");
        imgBack.setVisibility(View.VISIBLE);
        // 代金卷tableView
        voucherTabView = new VoucherTableView(mContext);
        giftTableView = new GiftTableView(mContext);
        viewList = new ArrayList<>();
        // Insertion order fixes the page indices: voucher is page 0 and gift is page 1, matching
        // the indices used in onClick and onPageSelected.
        viewList.add(voucherTabView);
        viewList.add(giftTableView);
          
        tvVoucher = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "tv_voucher");
        tvGift = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "tv_gift");
        mTabLineIv = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "iv_cursor");
        vpDepositBox = (ViewPagerCompat) ReflectResource.getInstance(mContext).getWidgetView(contentView, "vp_my_depositbox");
        mViewPageAdapter = new ViewPageAdapter(viewList);
        vpDepositBox.setAdapter(mViewPageAdapter);
        initeCursor();
    }

    private void initListener(){
        imgBack.setOnClickListener(this);
        tvGift.setOnClickListener(this);
        tvVoucher.setOnClickListener(this);
        vpDepositBox.setOnPageChangeListener(this);
    }
    /**
     * Sizes the cursor to half the display width, the span of one tab: a 1080 px wide display
     * gives a 540 px cursor. It needs getWindow(), so it runs only after setContentView.
     */
    private void initeCursor() {
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLineIv.getLayoutParams();
        lp.width = screenWidth / 2;
        mTabLineIv.setLayoutParams(lp);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Views are matched by the resource ids read from these fields, so initView must already
        // have set them.
        if(id == imgBack.getId()){
            DialogManager.getInstance().closeDepositBoxDialog();
        }else if(id == tvVoucher.getId()){
            vpDepositBox.setCurrentItem(0);
        }else if(id == tvGift.getId()){
            vpDepositBox.setCurrentItem(1);
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLineIv.getLayoutParams();
        // The integer screenWidth / 2 is computed first and then scaled. With a width of 1080,
        // position 0 and offset 0.5, the margin is 540 × 0.5 = 270 px. At position 1 with offset 0
        // it is 540, so the cursor tracks the swipe across both tabs.
        lp.leftMargin = (int) (screenWidth / 2 * positionOffset + screenWidth / 2 * position);
        mTabLineIv.setLayoutParams(lp);
    }

    @Override
    public void onPageSelected(int position) {
        // The selected tab's label gets the win_bar_yellow color and the other label turns black;
        // any position other than 0 or 1 leaves both colors unchanged.
        switch (position) {
            case 0:
                tvGift.setTextColor(Color.BLACK);
                tvVoucher.setTextColor(ReflectResource.getInstance(mContext).getColor("win_bar_yellow"));
                break;
            case 1:
                tvGift.setTextColor(ReflectResource.getInstance(mContext).getColor("win_bar_yellow"));
                tvVoucher.setTextColor(Color.BLACK);
                break;
            default:
                break;
        }
    }
}
