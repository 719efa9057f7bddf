package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseModel;

/**
 * Response body carrying one merchant entry rather than a list.
 */
public class RandomMerchantModel extends BaseModel {

    public LoveInfModel data;
}
