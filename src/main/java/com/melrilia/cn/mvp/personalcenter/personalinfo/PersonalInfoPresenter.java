/*
 * Requests the member's info for the personal info screen and routes the answer to the view
 * through one of two callbacks.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import android.text.TextUtils;

import com.melrilia.cn.base.BasePresenter;

/**
 * @description: presenter
 */

class PersonalInfoPresenter extends BasePresenter<PersonalInfoView> {

    public PersonalInfoPresenter(PersonalInfoView personalInfoView) {
        super(personalInfoView);
    }

    /**
     * A non-empty path selects the lookup by path and cover; a null or empty path sends cover
     * alone as the member id.
     */
    public void updateInfo(String path, String cover) {
        if (!TextUtils.isEmpty(path)) {
            subscribe(apiService.getMemberInfo(path, cover), new LoginCallback(this, view, 0));
        } else {
            subscribe(apiService.getMemberInfoByMemberId(cover), new LoginCallbackCopy(this, view, 0));
        }

    }
}
