package com.melrilia.cn.utils.json;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads a JSON file from the app's assets and turns the province list into JsonBeans.
 */
public class JsonFileReader {

    /** The file's text, or "" when it can't be read. */
    public String readAssetJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** An empty list for text that is not a JSON array of provinces. */
    public ArrayList<JsonBean> parseJsonBeans(String json) {
        try {
            ArrayList<JsonBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<JsonBean>>() {
            }.getType());
            return list == null ? new ArrayList<JsonBean>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
