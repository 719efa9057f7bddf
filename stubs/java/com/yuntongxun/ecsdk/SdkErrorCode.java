// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): the error code that the app compares a
// send's ECError with.
package com.yuntongxun.ecsdk;

public class SdkErrorCode {
    public static final int REQUEST_SUCCESS = ECError.SUCCESS;
}
