/*
 * Response wrapper for the popular-cities request; a null or empty data list leaves the popular
 * grid unchanged.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class PopularCityDataModel extends BaseModel {

	public List<CityModel> data;

}
