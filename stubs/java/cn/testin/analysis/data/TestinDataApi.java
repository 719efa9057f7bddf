// Stand-in for the Testin data SDK's TestinDataApi: init does nothing (no data leaves the app).
package cn.testin.analysis.data;

import android.content.Context;

public class TestinDataApi {
    public static void init(Context context, String appKey, TestinDataConfig config) {
    }
}
