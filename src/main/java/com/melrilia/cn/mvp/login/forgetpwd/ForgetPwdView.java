/*
 * Lets the presenter's verify-code request hand its parsed result back to the screen.
 */
package com.melrilia.cn.mvp.login.forgetpwd;

import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;

public interface ForgetPwdView extends BaseView {
    //获取验证码回调
    void onVerifyCodeSent(VerifyCodeModel model);
}
