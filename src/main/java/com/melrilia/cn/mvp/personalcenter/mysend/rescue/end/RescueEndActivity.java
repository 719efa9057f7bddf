/*
 * Screen shown for a finished rescue project. initView adds a PlanFragment and asks the presenter
 * to load a rescue; the presenter's callback later calls showRescueData, which stores the model in
 * rescue and fills in the image, title, amounts and supporter count. Clicks on the row and on the
 * help button both go to click, which opens the rescue details only once rescue has been loaded,
 * or opens RescueActivity.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterlove.help.PlanFragment;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class RescueEndActivity extends BaseActivity<RescueEndPresenter> implements RescueEndView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_image)
    RoundImageView mImage;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_total)
    TextView mTotalTv;
    @BindView(R.id.tv_raised)
    TextView mRaisedTv;
    @BindView(R.id.tv_support)
    TextView mSupportTv;

    /**
     * Set only by showRescueData; it stays null until a load succeeds with data, and click checks
     * it before reading its id.
     */
    private WaterRescueModel rescue;

    @Override
    public void showRescueData(WaterRescueRandomModel model) {
        // A null model or null data leaves every view unchanged.
        if (model != null && model.data != null) {
            rescue = model.data;
            /**
             * 标题图片
             */
            if (!TextUtils.isEmpty(rescue.pic)) {
                // The image URL is the picHost prefix joined with the relative path. The same
                // placeholder is used while loading and on error, and the custom target sets the
                // drawable on mImage directly.
                DrawableTypeRequest<String> glideRequest = Glide.with(super.mContext)
                        .load(AppConstants.picHost + rescue.pic);
                glideRequest.placeholder(R.mipmap.head_mail);
                glideRequest.error(R.mipmap.head_mail);
                glideRequest.into(new RescueImageTarget(this));
            }
            /**
             * 标题
             */
            if (!TextUtils.isEmpty(rescue.title)) {
                mTitleTv.setText(rescue.title);
            }
            // Concatenating with an empty string turns each amount into text before formatting, so
            // a numeric 1500 reaches formatAmount as "1500".
            mTotalTv.setText(ImageUrlUtils.formatAmount("" + rescue.totalAmount));
            mRaisedTv.setText(ImageUrlUtils.formatAmount("" + rescue.totalMoney));

            if (!TextUtils.isEmpty(rescue.totalNum)) {
                mSupportTv.setText(rescue.totalNum);
            }
        }
    }

    @OnClick({R.id.ll_layout,R.id.tv_help})
    void click(View v){
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_layout://跳转救助详情
                if (rescue == null) {
                    break;
                }
                intent.setClass(this, WaterRescueDetailsActivity.class);
                intent.putExtra("id", rescue.id);
                startActivity(intent);
                break;
            case R.id.tv_help://救助
                intent.setClass(this, RescueActivity.class);
                startActivity(intent);
            break;
        }

    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // The tag check prevents a duplicate PlanFragment when the activity is recreated.
        if (getSupportFragmentManager().findFragmentByTag("hlpe") == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment, new PlanFragment(), "hlpe");
            fragmentTransaction.commit();
        }

        mPresenter.loadRescue(AppConstants.token);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rescue_end;
    }

    @Override
    protected RescueEndPresenter createPresenter() {
        return new RescueEndPresenter(this);
    }
}
