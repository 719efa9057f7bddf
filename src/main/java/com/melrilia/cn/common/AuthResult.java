package com.melrilia.cn.common;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus, and in result the fields result_code
 * and auth_code (joined by '&', e.g. "result_code=200&auth_code=xxx").
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String part : result.split("&")) {
            if (part.startsWith("result_code=")) {
                resultCode = value(part, removeBrackets);
            } else if (part.startsWith("auth_code=")) {
                authCode = value(part, removeBrackets);
            }
        }
    }

    private static String value(String part, boolean removeBrackets) {
        String v = part.substring(part.indexOf('=') + 1);
        if (removeBrackets && v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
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
