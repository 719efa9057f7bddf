/*
 * A process-wide singleton over the SharedPreferences file "melrilia". Flags and strings are
 * stored natively. Every other value is written as Gson JSON text through put, and the getters
 * read it back with type tokens that keep list element types. Most public methods are aliases, so
 * changes to put, getString, getCity or getCityList reach all of them.
 */
package com.melrilia.cn.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;

import java.util.List;

/**
 * The app's saved settings: flags and strings as they are, objects and lists as JSON.
 */
public class PreferenceHelper {
    /**
     * Built by the first getInstance call; later contexts are ignored.
     */
    private static PreferenceHelper instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PreferenceHelper(Context context) {
        // Only the application context's preferences are kept, so no activity is held.
        preferences = context.getApplicationContext().getSharedPreferences("melrilia", Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two threads from building two instances.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public static PreferenceHelper from(Context context) {
        return getInstance(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, without a result.
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Flags and strings are kept as they are, anything else as its JSON.
     */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else {
            // Numbers, lists and other objects become JSON text; for example, 5 is stored as "5".
            // A null value is neither instance and goes through Gson too.
            putString(key, gson.toJson(value));
        }
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    public void save(String key, Object value) {
        put(key, value);
    }

    public void saveCity(String key, CityModel city) {
        put(key, city);
    }

    public CityModel getCity(String key) {
        // A missing key hands null to Gson, which returns null. Text that isn't CityModel JSON
        // makes Gson throw.
        return gson.fromJson(getString(key, null), new CityTypeToken().getType());
    }

    public CityModel getCityModel(String key) {
        return getCity(key);
    }

    public CityModel getObject(String key) {
        return getCity(key);
    }

    public void saveCityList(String key, List<CityModel> cities) {
        put(key, cities);
    }

    public void putList(String key, List<CityModel> cities) {
        put(key, cities);
    }

    public List<CityModel> getCityList(String key) {
        // The token's type keeps the element type, so elements come back as CityModel rather than
        // generic maps.
        return gson.fromJson(getString(key, null), new CityListTypeToken().getType());
    }

    public List<CityModel> getList(String key) {
        return getCityList(key);
    }

    public void putStringList(String key, List<String> values) {
        put(key, values);
    }

    public List<String> getStringList(String key) {
        // The same pattern for plain string lists; a missing key gives null.
        return gson.fromJson(getString(key, null), new StringListTypeToken().getType());
    }
}
