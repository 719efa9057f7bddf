package com.melrilia.cn.utils.share;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.util.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

/**
 * The QQ share's answer, like the Weibo one: every outcome hides the loading indicator, and only
 * success posts a ShareEvent with isShare set.
 */
class QqShareListener implements IUiListener {

    @Override
    public void onComplete(Object o) {
        ShareHelper.currentActivity.hideLoading();
        ShareEvent event = new ShareEvent();
        event.isShare = true;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(UiError uiError) {
        ShareHelper.currentActivity.hideLoading();
        ToastUtils.showToast(ContextApplication.appContext, "分享失败");
    }

    @Override
    public void onCancel() {
        ShareHelper.currentActivity.hideLoading();
    }
}
