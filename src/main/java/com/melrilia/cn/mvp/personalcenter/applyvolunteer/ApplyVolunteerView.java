/*
 * Success callbacks that the presenter's reply handlers call, one for each request type. Failures
 * come back through the inherited showMessage instead.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;
import com.melrilia.cn.mvp.main.AreaDataModel;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;

public interface ApplyVolunteerView extends BaseView {
    /**
     * Called when the submitInfo post succeeds.
     */
    void onSubmitSuccess(BaseModel model);

    void onVerifyCodeSuccess(VerifyCodeModel model);

    public void onAreasLoaded(AreaDataModel model);

    void onVolunteerDataLoaded(VolunteerDataModel model);

}
