/*
 * Shows a recommendation screen where only the title bar is wired up: the layout comes with a
 * transparent status bar, there is no presenter, and the top view gets a back action and a white
 * title.
 */
package com.melrilia.cn.mvp.waterhome.recommend;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

public class RecommendActivity extends BaseActivity {
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @Override
    protected int getLayoutId() {
        // The status bar colour is set as a side effect of supplying the layout id.
        BaseActivity.setStatusBarColor(this,R.color.transparent);
        return R.layout.activity_recommend;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; nothing in this class uses a presenter.
        return null;
    }

    @Override
    public void initView() {
        // Lets the top view's back control finish this activity.
        mTopview.setFinishActivity(this);
       // 设置标题字体颜色
        mTopview.setTitleColor(getResources().getColor(R.color.white));

    }

}
