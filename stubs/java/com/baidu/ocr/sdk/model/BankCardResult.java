// Stand-in for the Baidu OCR SDK's BankCardResult (never produced by the stand-in).
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankName;
    private String bankCardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
