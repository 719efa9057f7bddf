/*
 * Shows a finished bless project: a title bar, a PlanFragment in the fragment container, and a
 * card with an image, title, two formatted amounts and a supporter count. initViews adds the
 * fragment once and then asks RescueEndPresenter to load with the global token. The presenter
 * answers through showRescueData, which fills the card. A click on R.id.tv_help reaches click
 * through BlessHelpClickListener and opens BlessActivity.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.end;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.end.RescueEndPresenter;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.end.RescueEndView;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.end.WaterRescueRandomModel;
import com.melrilia.cn.mvp.waterlove.help.PlanFragment;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class BlessEndActivity extends BaseActivity<RescueEndPresenter>
        implements RescueEndView {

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
     * Kept package-private because BlessHelpClickListener calls it directly, and that listener is
     * what BlessEndActivity_ViewBinding attaches to R.id.tv_help.
     */
    @OnClick(R.id.tv_help)
    void click(View view) {
        Intent intent = new Intent(this, BlessActivity.class);
        startActivity(intent);

    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // The "hlpe" tag check stops a PlanFragment restored on recreation from being added a
        // second time.
        if (getSupportFragmentManager().findFragmentByTag("hlpe") == null) {
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, new PlanFragment(), "hlpe");
            transaction.commit();
        }

        // The request comes after the bound views are set up, because its answer, showRescueData,
        // writes into them.
        mPresenter.loadRescue(AppConstants.token);
    }

    @Override
    protected RescueEndPresenter createPresenter() {
        // The presenter gets this activity as its RescueEndView, which is how showRescueData is
        // delivered.
        return new RescueEndPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bless_end;
    }


    @Override
    public void showRescueData(WaterRescueRandomModel rescueModel) {
        // A null response or null data leaves every view as the layout set it.
        if (rescueModel != null && rescueModel.data != null) {
            if (!TextUtils.isEmpty(rescueModel.data.pic)) {
                // pic is a path relative to AppConstants.picHost. The result goes to
                // BlessImageTarget, which puts it into mImage, rather than straight into the view.
                DrawableTypeRequest<String> stringRequest = Glide.with(context).load(AppConstants.picHost + rescueModel.data.pic);
                stringRequest.placeholder(R.mipmap.head_mail);
                stringRequest.error(R.mipmap.head_mail);
                stringRequest.into(new BlessImageTarget(this));
            }
            if (!TextUtils.isEmpty(rescueModel.data.title)) {
                mTitleTv.setText(rescueModel.data.title);
            }
            // Concatenating with "" turns each amount into text for formatAmount: totalAmount goes
            // to mTotalTv and totalMoney goes to mRaisedTv.
            mTotalTv.setText(ImageUrlUtils.formatAmount("" + rescueModel.data.totalAmount));
            mRaisedTv.setText(ImageUrlUtils.formatAmount("" + rescueModel.data.totalMoney));
            // An empty or null totalNum keeps the layout's text in mSupportTv, while the amounts
            // above are always overwritten.
            if (!TextUtils.isEmpty(rescueModel.data.totalNum)) {
                mSupportTv.setText(rescueModel.data.totalNum);
            }
        }
    }
}
