/*
 * Gson fills the fields from the JSON keys name, city and area. A province shows in a picker by
 * its name, and each CityBean holds a city's name and its area names.
 */
package com.melrilia.cn.utils.json;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json: its name and its cities, each with its areas.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
