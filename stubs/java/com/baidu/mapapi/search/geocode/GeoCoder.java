// Stand-in for the Baidu map SDK's GeoCoder (a server): a reverse geocode answers with the
// backend stand-in's nearest seed place (GET /stub/place/reverse), on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.StubBackend;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONObject;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        StubBackend.runInBackground(new Runnable() {
            @Override
            public void run() {
                final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                // Unlike Baidu's service, this asks the host set in assets/config.properties
                // (default local); when that backend cannot be reached the body is null, the parse
                // throws, and the listener gets NETWORK_ERROR.
                String body = StubBackend.get(SDKInitializer.getContext(), "/stub/place/reverse?latitude="
                        + option.location.latitude + "&longitude=" + option.location.longitude);
                try {
                    JSONObject place = new JSONObject(body).optJSONObject("place");
                    if (place == null) {
                        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    } else {
                        PoiInfo poi = new PoiInfo();
                        poi.name = place.optString("name");
                        poi.city = place.optString("city");
                        poi.address = place.optString("address");
                        poi.location = new LatLng(place.optDouble("latitude"), place.optDouble("longitude"));
                        result.address = poi.address;
                        result.poiList.add(poi);
                    }
                } catch (Exception e) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                }
                StubBackend.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGetReverseGeoCodeResult(result);
                        }
                    }
                });
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
