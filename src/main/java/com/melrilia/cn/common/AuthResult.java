/*
 * Splits the result string into pairs and keeps the text after the first "=" of each matching
 * pair; a key that appears twice keeps its last value.
 */
package com.melrilia.cn.common;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the result map of an Alipay authorisation: resultStatus, plus result_code and
 * auth_code taken from the "&"-joined result string. With removeBrackets the
 * values lose the quotes around them.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (!TextUtils.isEmpty(result)) {
            for (String value : result.split("&")) {
                // Keys are matched by prefix, so a pair such as auth_code_x=1 also counts as
                // auth_code.
                if (value.startsWith("auth_code")) {
                    authCode = valueOf(value, removeBrackets);
                } else if (value.startsWith("result_code")) {
                    resultCode = valueOf(value, removeBrackets);
                }
            }
        }
    }

    private static String valueOf(String pair, boolean removeBrackets) {
        // A pair without "=" gives indexOf -1, so the whole pair is kept; result_code="200" gives
        // "200" with its quotes, or 200 when removeBrackets is set.
        String value = pair.substring(pair.indexOf('=') + 1);
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
