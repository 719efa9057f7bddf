/*
 * Verify-code response: the BaseModel fields plus an integer data value.
 */
package com.melrilia.cn.mvp.login.regist;

import com.melrilia.cn.base.BaseModel;

public class VerifyCodeModel extends BaseModel {
    public int data;
}
