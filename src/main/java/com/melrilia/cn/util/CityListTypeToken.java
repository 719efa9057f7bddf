/*
 * Gson type token carrying List<CityModel>, for deserializing city lists with generics.
 */
package com.melrilia.cn.util;

import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CityListTypeToken extends TypeToken<List<CityModel>> {
}
