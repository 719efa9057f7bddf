// Stand-in for the Weibo SDK's share activity: there is no Weibo here, so it closes at once and
// the sharing activity gets a cancelled result (declare it in the manifest).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.os.Bundle;

public class WbShareTransActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
