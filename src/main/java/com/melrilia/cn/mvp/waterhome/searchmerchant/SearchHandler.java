package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.os.Handler;
import android.os.Message;

import com.melrilia.cn.ContextApplication;

/**
 * Runs the delayed keyword search posted by the text watcher (what 0x32, the text in obj) for the
 * chosen city, or the default city code when none was chosen.
 */
class SearchHandler extends Handler {
    final SearchMerchantActivity activity;

    SearchHandler(SearchMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0x32) {
            activity.searchResults.clear();
            activity.resultAdapter.setKeyword((String) msg.obj);
            String cityCode = activity.city != null ? activity.city.id
                    : ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00";
            activity.presenter.loadSearchMerchants((String) msg.obj, cityCode, ContextApplication.defaultLongitude, ContextApplication.defaultLatitude);
        }
    }
}
