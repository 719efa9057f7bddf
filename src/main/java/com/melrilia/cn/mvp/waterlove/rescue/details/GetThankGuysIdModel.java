/*
 * BaseModel response whose payload is a single string.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseModel;

public class GetThankGuysIdModel extends BaseModel {
    public String data;
}
