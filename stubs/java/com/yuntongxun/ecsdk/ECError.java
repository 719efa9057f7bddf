// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
package com.yuntongxun.ecsdk;

public class ECError {
    public static final int SUCCESS = 200;
    public final int errorCode;
    public final String errorMsg;

    public ECError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
