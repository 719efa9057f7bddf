// Stand-in for the Weibo SDK's WbSdk (the served Weibo SDK no longer has this API).
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    public static void install(Context context, AuthInfo authInfo) {
    }
}
