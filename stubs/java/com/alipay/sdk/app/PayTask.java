// Stand-in for the Alipay SDK's PayTask (billing). The served SDK reaches Alipay's own servers,
// which no run here may do. Every payment answers unpaid (resultStatus 6001, cancelled); only a
// test's own call to setResultForTest may give another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> fixed = testResult;
        if (fixed != null) {
            return new HashMap<>(fixed);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }

    /** Test-only: the map later payV2 calls answer; null brings back the unpaid answer. */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }
}
