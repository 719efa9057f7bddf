/*
 * Presenter that requests volunteer info by id and salt through apiService and lets
 * VolunteerInfoCallback deliver the result to the view.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import com.melrilia.cn.base.BasePresenter;

public class VolunteerInfoPresenter extends BasePresenter<VolunteerInfoView> {

    public VolunteerInfoPresenter(VolunteerInfoView view) {
        super(view);
    }

    public void loadVolunteerInfo(String id, String serverQrCodeSalt) {
        subscribe(apiService.getVolunteerInfoByProjectId(id, serverQrCodeSalt),
                new VolunteerInfoCallback(this, view, 0));
    }
}
