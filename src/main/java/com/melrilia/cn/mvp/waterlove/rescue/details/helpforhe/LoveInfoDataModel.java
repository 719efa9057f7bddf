/*
 * Response model wrapping a list of merchant entries in data.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class LoveInfoDataModel extends BaseModel {

    public List<LoveInfModel> data;
}
