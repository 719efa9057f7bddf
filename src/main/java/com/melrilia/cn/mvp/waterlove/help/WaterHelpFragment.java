/*
 * Drives the water help screen. It sets up the title colour, pull-to-refresh and the disclaimer
 * text, adds a PlanFragment as a child once, and asks JoinPlanNumPresenter for the number of
 * joined members. The presenter answers through showJoinPlanNum, which ends any refresh, shows the
 * count and loads up to three avatars with Glide into custom targets, hiding avatar views that
 * have no picture. Errors reach showMessage, which adds a toast to the base handling.
 */
package com.melrilia.cn.mvp.waterlove.help;

import com.bumptech.glide.Glide;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

public class WaterHelpFragment extends BaseFragment<JoinPlanNumPresenter> implements JoinPlanNumView {


    @BindView(R.id.topview)
    TopViewLayout mTopView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mReFreshLayout;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;
    @BindView(R.id.tv_joined_num)
    TextView mJoinedNumTv;
    @BindView(R.id.iv_head1)
    CircleImageView mHeadIv1;
    @BindView(R.id.iv_head2)
    CircleImageView mHeadIv2;
    @BindView(R.id.iv_head3)
    CircleImageView mHeadIv3;


    private int pageSize = 10;
    private int pageIndex = 1;

    @Override
    public void showMessage(String message) {
        // The base handling runs first, and the toast is shown in addition to it.
        super.showMessage(message);
        ToastUtils.showToast(super.context, message);
    }

    @Override
    public void initViews() {
        mTopView.setTitleColor(getResources().getColor(R.color.white));
        // The refresh indicator starts off; showJoinPlanNum turns it off again after each
        // response.
        mReFreshLayout.setRefreshing(false);
        // WaterHelpRefreshListener holds this fragment and handles the pull-to-refresh gesture.
        mReFreshLayout.setOnRefreshListener(new WaterHelpRefreshListener(this));
        // Html.fromHtml renders the leading label in the orange font colour, and the rest of the
        // text stays plain.
        mTipsTv.setText(android.text.Html.fromHtml("<font color=\"#FE6026\">重要说明：</font>滴水互助不是保险，而是会员之间相互帮助的爱心社群，加入滴水互助社群后，当互助事件发生时，社群会员向符合互助条件的会员进行单向捐款或捐赠行为，不能预期获得确定的风险保障。"));
        // A new PlanFragment with the tag "hlpe" is built only when none is held under the tag yet.
        if (getChildFragmentManager().findFragmentByTag("hlpe") == null) {
            // On recreation the child FragmentManager restores the fragment under its tag, so
            // adding it again would stack a second copy on the same container.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, new PlanFragment(), "hlpe");
            transaction.commit();
        }
        showLoading();
        presenter.loadJoinPlanNum();
    }
    @Override
    public void showJoinPlanNum(JoinPlanNumModel model) {
        // Refreshing stops before the null checks, so a null or empty model still ends a
        // pull-to-refresh.
        mReFreshLayout.setRefreshing(false);
        mReFreshLayout.setRefreshing(false);
        // 加入总人数，前三名头像
        if(model != null && model.data != null) {
            // count is an int, and the empty-string concatenation turns it into text; for example
            // 128 becomes "128".
            mJoinedNumTv.setText(""+model.data.count);
            // A missing or empty pics list leaves the avatar views as they were before this
            // response.
            if(model != null && model.data != null && model.data.pics != null && model.data.pics.size()>0) {
                // The branch depends on list size: 1 shows only the first avatar, 2 shows the
                // first two, and 3 or more shows the first three and ignores the rest; for example
                // five pictures load indexes 0 to 2.
                if(model.data.pics.size() == 1) {
                    // Each picture path passes through ImageUrlUtils.getImageUrl before Glide
                    // loads it.
                    String headUrl0 = ImageUrlUtils.getImageUrl(model.data.pics.get(0));
                    DrawableTypeRequest<String> glideRequest0 = Glide.with(super.context).load(headUrl0);
                    // default_square is shown while the image loads and also replaces an image
                    // that fails to load.
                    glideRequest0.placeholder(R.mipmap.default_square);
                    glideRequest0.error(R.mipmap.default_square);
                    // The image goes to a custom target that holds this fragment, not straight
                    // into an ImageView.
                    glideRequest0.into(new SingleAvatarLoader(this));
                    // Every branch sets all three visibilities, so a later response with fewer
                    // pictures hides avatars that an earlier one showed.
                    mHeadIv1.setVisibility(View.VISIBLE);
                    mHeadIv2.setVisibility(View.GONE);
                    mHeadIv3.setVisibility(View.GONE);
                } else if(model.data.pics.size() == 2) {
                    String headUrl0 = ImageUrlUtils.getImageUrl(model.data.pics.get(0));
                    DrawableTypeRequest<String> glideRequest0 = Glide.with(super.context).load(headUrl0);
                    glideRequest0.placeholder(R.mipmap.default_square);
                    glideRequest0.error(R.mipmap.default_square);
                    glideRequest0.into(new PairFirstAvatarLoader(this));
                    String headUrl1 = ImageUrlUtils.getImageUrl(model.data.pics.get(1));
                    DrawableTypeRequest<String> glideRequest1 = Glide.with(super.context).load(headUrl1);
                    glideRequest1.placeholder(R.mipmap.default_square);
                    glideRequest1.error(R.mipmap.default_square);
                    glideRequest1.into(new PairSecondAvatarLoader(this));
                    mHeadIv1.setVisibility(View.VISIBLE);
                    mHeadIv2.setVisibility(View.VISIBLE);
                    mHeadIv3.setVisibility(View.GONE);
                } else {
                    String headUrl0 = ImageUrlUtils.getImageUrl(model.data.pics.get(0));
                    DrawableTypeRequest<String> glideRequest0 = Glide.with(super.context).load(headUrl0);
                    glideRequest0.placeholder(R.mipmap.default_square);
                    glideRequest0.error(R.mipmap.default_square);
                    glideRequest0.into(new TrioFirstAvatarLoader(this));
                    String headUrl1 = ImageUrlUtils.getImageUrl(model.data.pics.get(1));
                    DrawableTypeRequest<String> glideRequest1 = Glide.with(super.context).load(headUrl1);
                    glideRequest1.placeholder(R.mipmap.default_square);
                    glideRequest1.error(R.mipmap.default_square);
                    glideRequest1.into(new TrioSecondAvatarLoader(this));
                    String headUrl2 = ImageUrlUtils.getImageUrl(model.data.pics.get(2));
                    DrawableTypeRequest<String> glideRequest2 = Glide.with(super.context).load(headUrl2);
                    glideRequest2.placeholder(R.mipmap.default_square);
                    glideRequest2.error(R.mipmap.default_square);
                    glideRequest2.into(new TrioThirdAvatarLoader(this));
                    mHeadIv1.setVisibility(View.VISIBLE);
                    mHeadIv2.setVisibility(View.VISIBLE);
                    mHeadIv3.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected JoinPlanNumPresenter createPresenter() {
        // The presenter receives this fragment as its JoinPlanNumView, which lets it call
        // showJoinPlanNum and showMessage back.
        return new JoinPlanNumPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_help;
    }
}
