/*
 * Shows one merchant's details: an auto-scrolling picture pager, name, area, address, love value,
 * parking, hours, offers and a collect toggle. The merchant comes from the launching intent or is
 * fetched by the presenter into showMerchantInfo, and both routes end in updateViews. Collect taps
 * go to the presenter, whose callbacks flip the icon. Calls pass through a number popup, a confirm
 * dialog and, if needed, a permission request whose result dials the saved number.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.qualityshop.orderonline.MerchantInfoModel;
import com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution.LoveContributionActivity;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlinePresenter;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineView;
import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.handler.MainThreadPoster;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商户信息
 */
public class MerchantInfoActivity extends BaseActivity<OrderOnlinePresenter> implements OrderOnlineView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.tv_sure)
    TextView mSureTv;

    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.tv_name)
    TextView mNameTv;

    @BindView(R.id.tv_area)
    TextView mAreaTv;

    @BindView(R.id.tv_address)
    TextView mAddressTv;

    @BindView(R.id.tv_money)
    TextView mMoneyTv;

    @BindView(R.id.iv_collected)
    ImageView mCollectedIv;

    @BindView(R.id.tv_park)
    TextView mParkTv;

    @BindView(R.id.tv_time)
    TextView mTimeTv;

    @BindView(R.id.tv_fan)
    TextView mFanTv;

    @BindView(R.id.tv_discount)
    TextView mDiscountTv;

    /**
     * Mirrors merchant.isCollect, where "0" means collected; it selects which presenter call the
     * collect icon makes.
     */
    private boolean collected;

    /**
     * Package-private because the pager adapter, auto-scroll task and call listeners read it
     * directly.
     */
    MerchantModel merchant;

    /**
     * Group order number from the launching intent; only kick-out events for this number close the
     * screen.
     */
    private String orderNo;

    /**
     * Number chosen in callPhone, kept so the permission result callback can dial it after access
     * is granted.
     */
    private String pendingPhoneNumber;

    int autoScrollInterval = 2000;
    MainThreadPoster mHandler = new MainThreadPoster();
    final Runnable autoScrollTask = new AutoScrollTask(this);
    /**
     * Filled by the pager adapter as pages are created, one slot per picture.
     */
    ImageView[] pageViews;
    /**
     * Pager position shared with AutoScrollTask, which advances and wraps it.
     */
    int currentPage;

    /**
     * Copies merchant into the views; text fields whose values are empty keep their layout text.
     * Runs from initData and again from showMerchantInfo.
     */
    private void updateViews() {
        if (merchant.pics != null && merchant.pics.size() > 0) {
            // Must be sized before the adapter is set, because instantiateItem writes into it.
            pageViews = new ImageView[merchant.pics.size()];

            MerchantImagePagerAdapter adapter = new MerchantImagePagerAdapter(this);

            mViewPager.setAdapter(adapter);

            // The start page comes from the intent's position extra, defaulting to the first
            // picture.
            currentPage = getIntent().getIntExtra("position", 0);
            mViewPager.setCurrentItem(currentPage);

            // Any pending scroll is removed first, so a second updateViews call doesn't stack two
            // timers.
            startAutoScroll();
        }

        if (!TextUtils.isEmpty(merchant.merchantName)) {
            mNameTv.setText(merchant.merchantName);
        }

        if (!TextUtils.isEmpty(merchant.area)) {
            mAreaTv.setText(merchant.area);
        }

        if (!TextUtils.isEmpty(merchant.address)) {
            mAddressTv.setText(merchant.address);
        }

        if (!TextUtils.isEmpty(merchant.loveAmount)) {
            mMoneyTv.setText("已贡献爱心值：" + merchant.loveAmount + "元");
        }

        // An isCollect of "0" means collected; any other value, null included, shows the normal
        // icon.
        if ("0".equals(merchant.isCollect)) {
            mCollectedIv.setImageResource(R.mipmap.collected_icon);
            collected = true;
        } else {
            mCollectedIv.setImageResource(R.mipmap.collected_icon_normal);
            collected = false;
        }

        if ("0".equals(merchant.isParking)) {
            mParkTv.setText("停车场：有");
        } else {
            mParkTv.setText("停车场：无");
        }

        mTimeTv.setText("营业时间：" + merchant.openTime + "-" +merchant.closeTime);

        List<ActivityModel> activityModels = merchant.activityList;
        if(activityModels != null && activityModels.size() > 0){
            String mFanStr = "";
            String mDisStr = "";
            // Type "0" entries add a discount range and rate, and type "1" entries add a
            // spend-and-reduce range; other types are skipped. Each piece ends with a full-width
            // comma.
            for (int i = 0; i < merchant.activityList.size(); i ++){
                ActivityModel model = merchant.activityList.get(i);
                if("0".equals(model.type)){
                    mDisStr+= ImageUrlUtils.formatPrice(model.startPrice) + "-" +
                            ImageUrlUtils.formatPrice(model.endPrice) + "打" + ImageUrlUtils.formatPrice(model.discountPercent) + "折，";
                }else if("1".equals(model.type)){
                    mFanStr += "满"+ImageUrlUtils.formatPrice(model.startPrice) + "~" + ImageUrlUtils.formatPrice(model.endPrice) +"减"+ ImageUrlUtils.formatPrice(model.discountPercent)+"元，";
                }
            }

            if(!TextUtils.isEmpty(mFanStr)){
                // Drops the trailing comma; two type "1" entries keep one comma between them and
                // none at the end.
                mFanStr = mFanStr.substring(0, mFanStr.length() - 1);
                mFanTv.setText(mFanStr);
                // Offer rows are shown only when they have text; otherwise they keep the
                // visibility set in the layout.
                mFanTv.setVisibility(View.VISIBLE);
            }

            if(!TextUtils.isEmpty(mDisStr)){
                mDisStr = mDisStr.substring(0, mDisStr.length() - 1);
                mDiscountTv.setText(mDisStr);
                mDiscountTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One handler for three views, wired by the generated binding; a single Intent is made up
     * front and filled per case.
     */
    @OnClick({R.id.iv_collected, R.id.ll_money, R.id.tv_call_phone})
    void click(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_money:
                intent.setClass(mContext, LoveContributionActivity.class);
                intent.putExtra("id", merchant.id);
                intent.putExtra("money", merchant.loveAmount);
                startActivity(intent);
                break;

            case R.id.iv_collected:
                // Collecting needs the stored login flag and a token other than the empty string;
                // otherwise the login screen opens instead.
                if (PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    // An already collected merchant goes to loadPaymentInfo, otherwise to
                    // loadOrderInfo; the results come back through showPaymentInfo and
                    // showOrderInfo.
                    if (collected) {
                        presenter.loadPaymentInfo(AppConstants.token, merchant.id);
                    } else {
                        presenter.loadOrderInfo(AppConstants.token, merchant.id);
                    }
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_call_phone: {
                // The chooser opens only when at least one number exists.
                if(!TextUtils.isEmpty(merchant.telephone) || !TextUtils.isEmpty(merchant.mobile)) {
                    showCallDialog();
                }
                break;
            }
        }
    }

    /**
     * Full-screen focusable popup listing the numbers; a row gets text and a tap handler only when
     * its number is non-empty, so a missing number's row does nothing.
     */
    private void showCallDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_select_phone, null);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new PopupTouchListener(this));

        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        TextView tvTel = (TextView) contentView.findViewById(R.id.tv_tel);
        if(!TextUtils.isEmpty(merchant.telephone)){
            tvTel.setText("座机：" + merchant.telephone);
            tvTel.setOnClickListener(new CallTelephoneClickListener(this, popupWindow));
        }

        TextView tvPhone = (TextView) contentView.findViewById(R.id.tv_phone);
        if(!TextUtils.isEmpty(merchant.mobile)) {
            tvPhone.setText("手机：" + merchant.mobile);
            tvPhone.setOnClickListener(new CallMobileClickListener(this, popupWindow));
        }
    }

    /**
     * Cancels any queued scroll step and schedules the next one after autoScrollInterval.
     */
    public void startAutoScroll() {
        mHandler.removeCallbacks(autoScrollTask);
        mHandler.postDelayed(autoScrollTask, autoScrollInterval);
    }

    /**
     * Hands the updated merchant back to the caller under the model extra; only a successful
     * collect calls this.
     */
    private void returnMerchantResult() {
        Intent i = new Intent();
        i.putExtra("model", merchant);
        setResult(Activity.RESULT_OK, i);
    }

    /**
     * Presenter callback for the fetch started in initData; a null response or null data leaves
     * the screen unfilled.
     */
    @Override
    public void showMerchantInfo(MerchantInfoModel model) {
        if (model != null) {
            MerchantModel data = model.data;
            if (data != null) {
                merchant = data;
                updateViews();
            }
        }
    }

    /**
     * Presenter callback after un-collecting; setting isCollect to "1" keeps merchant and
     * collected in step with the icon, and no result is set.
     */
    @Override
    public void showPaymentInfo(BaseModel model) {
        if (model != null) {
            mCollectedIv.setImageResource(R.mipmap.collected_icon_normal);
            merchant.isCollect = "1";
            ToastUtils.show(this, "已取消");
            collected = false;
        }
    }

    /**
     * Presenter callback after collecting: marks isCollect "0" and returns the merchant to the
     * caller.
     */
    @Override
    public void showOrderInfo(BaseModel model) {
        if (model != null) {
            mCollectedIv.setImageResource(R.mipmap.collected_icon);
            merchant.isCollect = "0";
            ToastUtils.show(this, "收藏成功");
            collected = true;
            returnMerchantResult();
        }
    }

    /**
     * Acts only on a kick-out for this screen's order number; the toast shows only when this
     * activity is on top, but opening the group details and finishing happen either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent event) {
        if (event.isKickOut && orderNo != null && orderNo.equals(event.groupNo)) {
            String className = MerchantInfoActivity.class.getName();
            if (MainReportService.isActivityOnTop(getApplicationContext(), className)) {
                ToastUtils.show(MerchantInfoActivity.this, "您已被发起人踢出了当前拼单");
            }
            Intent i = new Intent(MerchantInfoActivity.this, SpellDetailsActivity.class);
            i.putExtra("id", orderNo);
            startActivity(i);

            finish();
        }
    }

    /**
     * Request code 1 matches the request made by CallConfirmDialogListener; on a grant it dials
     * the number saved by callPhone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneUtils.dial(pendingPhoneNumber, this);
            } else {
                ToastUtils.show(this, "没有打电话的权限");
            }
        }
    }

    /**
     * Takes the merchant from the model extra; without one, the id extra goes to the presenter and
     * the views fill in when showMerchantInfo runs.
     */
    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        merchant = getIntent().getParcelableExtra("model");

        orderNo = getIntent().getStringExtra("orderNo");

        if (merchant != null) {
            updateViews();
        } else {
            String id = getIntent().getStringExtra("id");
            presenter.loadMerchantInfo(AppConstants.token, id);
        }
    }

    /**
     * The number is stored before the dialog opens, so the permission callback can dial it if
     * access must first be requested.
     */
    final void callPhone(String phoneNumber) {
        pendingPhoneNumber = phoneNumber;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 设置dialog的标题
        builder.setTitle("是否拨打电话");
        // 设置显示的dialog内容
        builder.setMessage(phoneNumber);
        // 设置正面按钮
        builder.setPositiveButton("拨打", new CallConfirmDialogListener(this, phoneNumber));
        // 设置反面按钮
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    protected OrderOnlinePresenter createPresenter() {
        return new OrderOnlinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_info;
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(autoScrollTask);
        super.onDestroy();
    }


}
