/*
 * Callbacks a presenter uses to show a message or hide loading.
 */
package com.melrilia.cn.base;

public interface BaseView {
    void showMessage(String string);
    void hideLoading();
}
