// Stand-in for the Weibo SDK's Oauth2AccessToken (never issued by the stand-in).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String token = "";

    public String getToken() {
        return token;
    }
}
