/*
 * Fragment that hosts a title bar and a ShopFragment child placed in the R.id.fragment container
 * under the tag "shop".
 */
package com.melrilia.cn.mvp.qualityshop;

import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

public class QualityShopFragment extends BaseFragment {


    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quality_shop;
    }


    @Override
    public void initViews() {
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // Looking up the tag first keeps a second ShopFragment from being stacked in the container
        // when the child manager already holds one, for example after the fragment is recreated.
        if (getChildFragmentManager().findFragmentByTag("shop") == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A new child is created only when none is held under the tag yet.
            ShopFragment fragmentOrder = new ShopFragment();
            transaction.add(R.id.fragment, fragmentOrder, "shop");
            transaction.commit();
        }
    }

}
