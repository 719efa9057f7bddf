/*
 * Response wrapper for the all-cities request; showAllCities reads data and its per-letter lists.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import com.melrilia.cn.base.BaseModel;

public class AllCityDataModel extends BaseModel {
	
	public AllCityModel data;

}
