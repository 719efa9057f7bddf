// Stand-in for the Baidu OCR SDK's BankCardParams.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    public void setImageFile(File imageFile) {
    }
}
