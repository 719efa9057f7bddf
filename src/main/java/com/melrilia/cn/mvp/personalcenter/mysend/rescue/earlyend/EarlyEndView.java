/*
 * Callback surface for EarlyEndPresenter. onSubmitSuccess receives the parsed reply of a
 * successful submission.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend;

import com.melrilia.cn.base.BaseView;

public interface EarlyEndView extends BaseView {

    void onSubmitSuccess(EarlyEndModel model);
}
