/*
 * One city as shown and saved by the picker; id is the key that recent lists match on, and
 * firstAlphabet drives letter grouping.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

public class CityModel  {

	public String cityAreas; //所有区
	public String id;
	public String name;
	public String pinYin;
	public String firstAlphabet; //首字母
	public String pid;
	public String province;
	public String zipcode;

	public boolean isShowPosition; //是否是定位城市
}
