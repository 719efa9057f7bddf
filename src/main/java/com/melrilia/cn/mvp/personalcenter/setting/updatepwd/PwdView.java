/*
 * Contract through which PwdCallback reports a successful password change to the screen.
 */
package com.melrilia.cn.mvp.personalcenter.setting.updatepwd;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface PwdView extends BaseView{

    void onPasswordUpdated(BaseModel model);
}
