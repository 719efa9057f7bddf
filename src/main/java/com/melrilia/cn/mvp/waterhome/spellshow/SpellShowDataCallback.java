/*
 * Routes a spell-show page response to the presenter's view. A success is cast to
 * SpellShowDataModel and shown, while an error shows its message and then reports the page as
 * failed.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SpellShowDataCallback extends BaseCallback {
	final SpellShowPresenter presenter;

	SpellShowDataCallback(SpellShowPresenter presenter, BaseView view, int what) {
		super(view, what);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object object) {
		SpellShowDataModel spellShowDataModel = (SpellShowDataModel) object;
		presenter.view.showSpellShow(spellShowDataModel);
	}

	@Override
	public void onError(String message) {
		presenter.view.showMessage(message);
		presenter.view.onPageFailed();
	}
}
