/*
 * Callback contract the presenter uses to report a successful password reset.
 */
package com.melrilia.cn.mvp.login.forgetpwd.setnewpwd;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface SetNewPwdView extends BaseView {
    void onResetSuccess(BaseModel model);

}
