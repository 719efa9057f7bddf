/*
 * Shows the coupon code for one order. initView reads the order number from the launching intent
 * and asks the presenter to load it. The reply comes back through showCouponCode, which fills in
 * the merchant picture, the name, the code text and a QR image of the code. couponModel holds the
 * last coupon that loaded, and the merchant row's click reads it, so the row does nothing until a
 * load has succeeded.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.QrCodeGenerator;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.view.TopViewLayout;

/**
 * description：优惠码界面
 */
public class CouponCodeActivity extends BaseActivity<CouponCodePresenter> implements CouponCodeView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_num)
    TextView mNumTv;
    @BindView(R.id.iv_qr_code)
    ImageView mQRCodeIv;

    private String qrContentUrl = AppConstants.host + "api/base/file/createQrImg?content=";
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 二维码图片
     */
    private Bitmap qrBitmap;

    private CouponCodeModel couponModel;

    /**
     * Tapping the merchant row opens OrderOnlineActivity with the coupon's merchant ID under the
     * "id" extra. Before any coupon has loaded, couponModel is null and the tap is ignored.
     */
    @OnClick({R.id.ll_layout})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_layout:
                if (couponModel == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(this, OrderOnlineActivity.class);
                intent.putExtra("id", couponModel.merchantId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // A missing "orderNo" extra gives null, which is passed on to the request unchanged.
        orderNo = getIntent().getStringExtra("orderNo");
        // The reply goes to CouponDataCallback, which calls showCouponCode on success or shows the
        // error text on failure.
        mPresenter.loadCouponCode(AppConstants.token, orderNo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_code;
    }

    @Override
    public void showCouponCode(CouponCodeDataModel model) {
        // A null response or a null data field leaves the screen unchanged and keeps any earlier
        // couponModel.
        if (model != null) {
            CouponCodeModel data = model.data;
            if (data != null) {
                couponModel = data;
                // ImageUrlUtils turns the stored path into a full URL, and the loaded drawable is
                // handed to CouponPicTarget, which sets it on mImageIv.
                if (!TextUtils.isEmpty(couponModel.merchantPic)) {
                    DrawableTypeRequest<String> requestBuilder = Glide.with(mContext).load(ImageUrlUtils.getImageUrl(couponModel.merchantPic));
                    requestBuilder.placeholder(R.mipmap.default_square);
                    requestBuilder.error(R.mipmap.default_square);
                    requestBuilder.into(new CouponPicTarget(this));
                }
                // An empty name or code leaves the text view with whatever the layout or an
                // earlier load put there.
                if (!TextUtils.isEmpty(couponModel.merchantName)) {
                    mNameTv.setText(couponModel.merchantName);
                }
                if (!TextUtils.isEmpty(couponModel.code)) {
                    mNumTv.setText(couponModel.code);
                }
                Resources res = this.getResources();
                Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.app_icon);
                // The QR bitmap is a square 150 dp on each side, converted to pixels and drawn in
                // text_color_4a on white with the app icon bitmap passed alongside. It is kept in
                // qrBitmap as well as shown.
                int widthHeight = DensityUtil.dp2px(res, 150.0F);
                qrBitmap = QrCodeGenerator.createQrCode(couponModel.code, widthHeight, widthHeight,
                        "UTF-8", "H", "1", res.getColor(R.color.text_color_4a), res.getColor(R.color.white), bmp, 0.1F);
                mQRCodeIv.setImageBitmap(qrBitmap);
            }
        }
    }

    @Override
    protected CouponCodePresenter createPresenter() {
        return new CouponCodePresenter(this);
    }
}
