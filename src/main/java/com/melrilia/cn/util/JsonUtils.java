/*
 * Parses a JSON string into an instance of the given class, using a new Gson on each call.
 */
package com.melrilia.cn.util;

import com.google.gson.Gson;

/**
 * 使用gson解析json
 */
public class JsonUtils {

    public static <T> T fromJson2(String response, Class<T> clz) {
        Gson gson = new Gson();
        return gson.fromJson(response, clz);
    }

}
