/*
 * Hosts NewShopFragment in R.id.fragment below a top bar that finishes the activity and has a
 * recolored title. It creates no presenter of its own, and the merchant loading happens inside the
 * fragment.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

/**
 * 新店铺二级页面
 */

public class NewShopActivity extends BaseActivity {

	@BindView(R.id.topview)
	TopViewLayout mTopview;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_new_shop;
	}

	@Override
	protected BasePresenter<MerchantView> createPresenter() {
		return null;
	}

	@Override
	public void initViews() {
		mTopview.setFinishActivity(this);
		mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
		// On recreation the fragment manager restores the fragment tagged "shop", so adding only
		// when the lookup fails keeps two copies from stacking in the container.
		if (getSupportFragmentManager().findFragmentByTag("shop") == null) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.add(R.id.fragment, new NewShopFragment(), "shop");
			ft.commit();
		}
	}
}
