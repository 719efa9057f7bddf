/*
 * Response wrapper that adds to BaseModel a list of FoodTypeModel entries, in data.
 */
package com.melrilia.cn.mvp.waterhome.filter;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class FoodTypeDataModel extends BaseModel {
    public List<FoodTypeModel> data;
}
