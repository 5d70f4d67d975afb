/*
 * Page view listing pay vouchers in a pull-to-refresh list, with a code input field and an
 * exchange button above it. All constructors funnel into the three-argument one, which inflates
 * the layout by name and then runs the init steps in a fixed order, ending with an immediate
 * refresh. The list adapter is built from vouList.
 */
package com.calvira.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calvira.sdk.adapter.VoucherAdapter;
import com.calvira.sdk.entity.PayVoucher;
import com.calvira.sdk.resource.ReflectResource;
import com.calvira.sdk.util.CheckUtil;
import com.calvira.sdk.widget.refresh.BGANormalRefreshViewHolder;
import com.calvira.sdk.widget.refresh.BGARefreshLayout;

import java.util.ArrayList;

public class VoucherTableView extends LinearLayout implements BGARefreshLayout.BGARefreshLayoutDelegate,View.OnClickListener{
    private EditText etVouCode;
    private Button btnExchange;
    private ListView listView;
    private ArrayList<PayVoucher> vouList;
    private VoucherAdapter voucherAdapter;
    private BGARefreshLayout mBgaRefreshLayout;
    private View contentView;
    /**
     * Kept separately because init runs from the constructor and uses it for every resource
     * lookup.
     */
    private Context mContext;

    public VoucherTableView(Context context){
        this(context,null);
    }
    public VoucherTableView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    public VoucherTableView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){
        contentView = ReflectResource.getInstance(mContext).getLayoutView("yl_view_voucher_list");
        addView(contentView);
        // initData has to come before initView, which installs the adapter that initData creates;
        // in the other order setAdapter would receive null.
        initData();
        initView();
        initListener();
        initCallBack();
        // Starts a refresh once construction is done. It comes last so that the delegate and the
        // refresh view holder are already set when the layout calls back.
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initData(){
        vouList = new ArrayList<>();
        voucherAdapter = new VoucherAdapter(mContext, vouList);
    }

    private void initView(){
        btnExchange = (Button) ReflectResource.getInstance(mContext).getWidgetView(contentView, "btn_vou_exchange");
        etVouCode = (EditText) ReflectResource.getInstance(mContext).getWidgetView(contentView, "et_vou_code");
        listView = (ListView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "lv_voucher");
        mBgaRefreshLayout = (BGARefreshLayout) ReflectResource.getInstance(mContext).getWidgetView(contentView, "yl_game_refresh");
        mBgaRefreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        listView.setAdapter(voucherAdapter);
        CheckUtil.inputFilterSpace(etVouCode);
    }

    private void initListener(){
        mBgaRefreshLayout.setDelegate(this);
        // Turns on both the pull-down refresh and the loading-more footer for this layout.
        mBgaRefreshLayout.setIsShowLoadingMoreView(true);
        mBgaRefreshLayout.setPullDownRefreshEnable(true);
        btnExchange.setOnClickListener(this);
    }

    private void initCallBack(){
    }
    @Override
    public void onClick(View v) {
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
