/*
 * Holds the full city list split into one list per initial letter, A to Z. Any list may be null;
 * AddressActivity.showAllCities skips null lists and joins the rest, in alphabetical order, into
 * one flat list.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import java.util.List;

public class AllCityModel {

	public List<CityModel> A;
	public List<CityModel> B;
	public List<CityModel> C;
	public List<CityModel> D;
	public List<CityModel> E;
	public List<CityModel> F;
	public List<CityModel> G;
	public List<CityModel> H;
	public List<CityModel> I;
	public List<CityModel> J;
	public List<CityModel> K;
	public List<CityModel> L;
	public List<CityModel> M;
	public List<CityModel> N;
	public List<CityModel> O;
	public List<CityModel> P;
	public List<CityModel> Q;
	public List<CityModel> R;
	public List<CityModel> S;
	public List<CityModel> T;
	public List<CityModel> U;
	public List<CityModel> V;
	public List<CityModel> W;
	public List<CityModel> X;
	public List<CityModel> Y;
	public List<CityModel> Z;
	
}
