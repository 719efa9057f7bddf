/*
 * Gson type token carrying List<String> so its generic type survives.
 */
package com.melrilia.cn.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
