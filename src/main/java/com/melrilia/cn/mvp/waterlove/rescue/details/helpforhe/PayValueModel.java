/*
 * Response model carrying a single double value in data.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseModel;

public class PayValueModel extends BaseModel {

    public double data;
}
