// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
package com.yuntongxun.ecsdk;

public class ECInitParams {
    public enum LoginMode {
        AUTO, FORCE_LOGIN
    }

    public enum LoginAuthType {
        NORMAL_AUTH, PASSWORD_AUTH
    }

    String userid;
    LoginMode mode = LoginMode.AUTO;

    public static ECInitParams createParams() {
        return new ECInitParams();
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAppKey(String appKey) {
    }

    public void setToken(String token) {
    }

    public void setMode(LoginMode mode) {
        this.mode = mode;
    }

    public void setAuthType(LoginAuthType authType) {
    }

    public boolean validate() {
        return userid != null && !userid.isEmpty();
    }
}
