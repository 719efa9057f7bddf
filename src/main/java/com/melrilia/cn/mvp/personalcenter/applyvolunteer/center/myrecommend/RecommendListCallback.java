/*
 * Routes the result of one recommendation page request back to the presenter's view. A success is
 * cast to MyRecommendListModel and shown. An error shows its message and then calls onPageFailed
 * so the activity rolls back its page counter.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class RecommendListCallback extends BaseCallback {

  final RecommendPresenter presenter;

  RecommendListCallback(RecommendPresenter presenter, BaseView view, int pageNo) {
    super(view, pageNo);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object o) {
    MyRecommendListModel result = (MyRecommendListModel) o;
    presenter.view.showRecommendList(result);
  }

  @Override
  public void onError(String errorMsg) {
    presenter.view.showMessage(errorMsg);
    presenter.view.onPageFailed();
  }
}
