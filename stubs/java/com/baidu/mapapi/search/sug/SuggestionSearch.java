// Stand-in for the Baidu map SDK's SuggestionSearch (a server): answers with the backend
// stand-in's seed places that hold the keyword (GET /stub/place/suggest), on the main thread.
package com.baidu.mapapi.search.sug;

import android.net.Uri;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.StubBackend;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        StubBackend.runInBackground(new Runnable() {
            @Override
            public void run() {
                final SuggestionResult result = new SuggestionResult();
                // Unlike Baidu's suggestion service, this asks the host set in
                // assets/config.properties (default local); an unreachable backend leaves the body
                // null, so the parse throws and the listener gets NETWORK_ERROR.
                String body = StubBackend.get(SDKInitializer.getContext(), "/stub/place/suggest?keyword="
                        + Uri.encode(option.keyword) + "&city=" + Uri.encode(option.city));
                try {
                    JSONArray list = new JSONObject(body).optJSONArray("list");
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject place = list.getJSONObject(i);
                        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                        info.key = place.optString("name");
                        info.city = place.optString("city");
                        info.district = place.optString("district");
                        info.address = place.optString("address");
                        info.pt = new LatLng(place.optDouble("latitude"), place.optDouble("longitude"));
                        result.suggestions.add(info);
                    }
                    if (result.suggestions.isEmpty()) {
                        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    }
                } catch (Exception e) {
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                }
                StubBackend.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGetSuggestionResult(result);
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
