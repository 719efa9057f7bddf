package com.melrilia.cn.common;

import java.util.Map;

/**
 * Reads the result map that Alipay's payV2 answers: resultStatus ("9000" means paid), and result.
 * A null map leaves both null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
