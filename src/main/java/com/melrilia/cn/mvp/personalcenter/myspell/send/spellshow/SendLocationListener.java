/*
 * Receives a location result and writes it into the activity. The address goes to the address
 * label, and the province, city and district go to fields that submit later puts into the request.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import com.baidu.location.BDLocation;
import com.melrilia.cn.R;
import com.melrilia.cn.util.LocationHelper;

class SendLocationListener implements LocationHelper.LocationCallback {
    private final SendSpellShowActivity activity;

    public SendLocationListener(SendSpellShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double latitude, double longitude, String address, BDLocation location) {
        activity.mAddressTv.setText(address);
        // Switches the label from the highlight color used for the no-location prompt back to the
        // normal text color.
        activity.mAddressTv.setTextColor(activity.getResources().getColor(R.color.text_color_85));
        // 记录省市区信息
        activity.province = location.getProvince();
        activity.city = location.getCity();
        activity.region = location.getDistrict();
    }
}
