/*
 * Shows the signed-in user's avatar and name, plus a merchant card that is filled in when a
 * merchant result arrives through the ForwardView callback. initData reads the "id", "type" and
 * "orderNo" extras, loads the avatar through Glide into a ForwardHeadTarget, picks a display name
 * and starts a location request with a ForwardLocationListener. showMerchant keeps the merchant
 * data in a public field and fills the cover, name, area and distance views, skipping empty
 * values. The tv_next button closes the screen.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.LoveInfModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.RandomMerchantModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

public class ForwardActivity extends BaseActivity<ForwardPresenter> implements ForwardView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_head)
    CircleImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.iv_cover)
    ImageView mCoverIv;
    @BindView(R.id.tv_shop_name)
    TextView mShopNameTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.tv_area)
    TextView mAreaTv;
    @BindView(R.id.tv_discount)
    TextView mDiscountTv;
    @BindView(R.id.tv_distance)
    TextView mDistanceTv;

    /**
     * Set from the "orderNo" extra in initData, and null when the launching intent has no such
     * extra, as are itemId and itemType below.
     */
    String orderNo;
    private String itemId;
    private String itemType;
    /**
     * Holds the last non-null merchant data passed to showMerchant, and stays null until one
     * arrives.
     */
    public LoveInfModel merchantInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward;
    }

    @Override
    protected ForwardPresenter createPresenter() {
        return new ForwardPresenter(this);
    }

    @Override
    public void initData() {
        // Hands the activity to the top bar so that the bar can finish this screen.
        mTopview.setFinishActivity(this);
        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        itemType = intent.getStringExtra("type");
        orderNo = intent.getStringExtra("orderNo");
        // Reads the shared static user; when it is null, the avatar and name keep whatever the
        // layout shows and only the location request below runs.
        UserInfoModel userInfo = ContextApplication.userInfo;
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.headerPic)) {
                // The result goes to a custom target rather than straight into the view; the
                // placeholder and error images are set on the request for the loading and failed
                // cases.
                DrawableTypeRequest<String> requestBuilder = Glide.with(super.mContext)
                        .load(ImageUrlUtils.getImageUrl(ContextApplication.userInfo.headerPic));
                requestBuilder.placeholder(R.mipmap.head_mail);
                requestBuilder.error(R.mipmap.head_mail);
                requestBuilder.into(new ForwardHeadTarget(this));
            }
            // Name fallback order: nickname, then masked mobile, then an empty string. Only null
            // is checked, so an empty nickname still wins over the mobile.
            String nickName = userInfo.nickname;
            if (nickName != null) {
                mNameTv.setText(nickName);
            } else {
                String mobile = userInfo.mobile;
                if (mobile != null) {
                    String maskMobile = PhoneUtils2.maskPhoneNumber(mobile);
                    mNameTv.setText(maskMobile);
                } else {
                    mNameTv.setText("");
                }
            }
        }
        // Runs whether or not a user is signed in.
        LocationHelper.getInstance().requestLocation(new ForwardLocationListener(this));
    }

    /**
     * Wired to tv_next by ForwardActivity_ViewBinding through ForwardClickListener, not by a
     * listener set in this class.
     */
    @OnClick({R.id.tv_next})
    void click(View view) {
        if (view.getId() == R.id.tv_next) {
            finish();
        }
    }

    /**
     * Does nothing when the merchant or its data is null. Each text view is written only when its
     * value is non-empty, so a blank field leaves the earlier text in place.
     */
    @Override
    public void showMerchant(RandomMerchantModel merchant) {
        if (merchant != null) {
            LoveInfModel merchantInfo = merchant.data;
            if (merchantInfo != null) {
                this.merchantInfo = merchantInfo;
                // The cover goes through ForwardCoverTarget, which sets mCoverIv once the image is
                // ready.
                if (!TextUtils.isEmpty(merchant.data.merchantPic)) {
                    DrawableTypeRequest<String> requestBuilder = Glide.with(super.mContext)
                            .load(ImageUrlUtils.getImageUrl(merchant.data.merchantPic));
                    requestBuilder.placeholder(R.mipmap.default_rectangle);
                    requestBuilder.error(R.mipmap.default_rectangle);
                    requestBuilder.into(new ForwardCoverTarget(this));
                }
                if (!TextUtils.isEmpty(merchant.data.merchantName)) {
                    mShopNameTv.setText(merchant.data.merchantName);
                }
                if (!TextUtils.isEmpty(merchant.data.area)) {
                    mAreaTv.setText(merchant.data.area);
                }
                if (!TextUtils.isEmpty(merchant.data.distance)) {
                    mDistanceTv.setText(merchant.data.distance);
                }
            }
        }
    }
}
