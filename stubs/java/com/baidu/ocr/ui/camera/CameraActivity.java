// Stand-in for the Baidu OCR SDK's CameraActivity: no camera here; it closes at once as
// cancelled (declare it in the manifest if it may be started).
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
