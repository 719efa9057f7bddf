/*
 * Shows the verification status of one rescue project and sends the user onward. initData reads
 * the "id" and "state" extras and sets the text and image for state 0, 1 or 2. For state 2 it also
 * saves the id to preferences and asks ProveRescuePresenter for the project's details. The reply
 * comes back through showRescueError, which reveals the failure reason. The single button opens
 * ProveSickInfoActivity for state 2 and WaterRescueDetailsActivity for any other state.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo.ProveSickInfoActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.TopViewLayout;

public class ProveRescueActivity extends BaseActivity<ProveRescuePresenter> implements ProveRescueView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_prove)
    ImageView mProveIv;
    @BindView(R.id.tv_state)
    TextView mStateTv;
    @BindView(R.id.tv_error_tips)
    TextView mErrorTipsTv;
    @BindView(R.id.tv_prove)
    TextView mProveTv;

    /**
     * Project id from the "id" extra, kept as text; it is null if the extra is missing.
     */
    private String rescueId;
    /**
     * 0 means pending, 1 verified, 2 failed; any other value leaves the layout's own text and
     * image, and a click then opens the details screen.
     */
    private int state;

    @Override
    public void showRescueError(RescueErrorDataModel model) {
        // The failure tip appears only when the reply, its data and a non-empty failInfo all
        // exist; otherwise the tip view stays as the layout set it.
        if (null != model) {
            RescueErrorModel rescueErrorModel = model.data;
            if (null != rescueErrorModel) {
                if (!TextUtils.isEmpty(rescueErrorModel.failInfo)) {
                    mErrorTipsTv.setText("失败原因："+model.data.failInfo);
                    mErrorTipsTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected ProveRescuePresenter createPresenter() {
        return new ProveRescuePresenter(this);
    }

    @OnClick(R.id.tv_prove)
    void click(View view) {
        Intent intent = new Intent();
        if (state == 2) {
            //验证失败，重新验证；
            intent.setClass(this, ProveSickInfoActivity.class);
            // Here the id must be a decimal integer string, because parseInt throws
            // NumberFormatException on null or other text; the next screen gets it as an int extra
            // and this screen closes.
            intent.putExtra("id", Integer.parseInt(rescueId));
            startActivity(intent);
            finish();
        } else {
            intent.setClass(this, WaterRescueDetailsActivity.class);
            // Here the id goes on as the raw String extra, and this screen stays on the back
            // stack.
            intent.putExtra("id", rescueId);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_prove_rescue;
    }

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        rescueId = getIntent().getStringExtra("id");
        // A missing state extra defaults to 0, so the screen shows the pending case.
        state = getIntent().getIntExtra("state", 0);

        if (state == 0) {
            //待审核
            mStateTv.setText("您的项目正在审核中，请耐心等待...");
            mProveTv.setText("查看项目");
            mProveIv.setImageResource(R.mipmap.proveing);

        } else if (1 == state) {
            //验证成功
            mStateTv.setText("恭喜，您的项目已验证成功！");
            mProveTv.setText("查看项目");
            mProveIv.setImageResource(R.mipmap.prove_success);

        } else if (2 == state) {
            //验证失败
            PreferenceHelper.getInstance(this).putString(AppConstants.FAIL_RESCUE_ID, rescueId);
            mStateTv.setText("很抱歉，您的项目未能通过青禾平台审核！");
            mProveTv.setText("重新验证");
            mProveIv.setImageResource(R.mipmap.prove_fail);
            // Only the failed case queries the server; the reply reaches showRescueError through
            // ProveRescueCallback, or showMessage on failure.
            presenter.loadRescueInfo(rescueId, AppConstants.token);

        }
    }

}
