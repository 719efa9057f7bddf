/*
 * Gson type token for deserializing a single CityModel object.
 */
package com.melrilia.cn.util;

import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.google.gson.reflect.TypeToken;

class CityTypeToken extends TypeToken<CityModel> {
}
