/*
 * IM number, signature and timestamp strings, cached by LoginActivity as imSig.
 */
package com.melrilia.cn.mvp.login;

public class IMModel {
    public String imNo;
    public String sig;
    public String timestamp;
}
