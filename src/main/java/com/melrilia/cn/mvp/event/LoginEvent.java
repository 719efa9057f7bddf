/*
 * Data holder with a single public flag, isLogin, and no behaviour.
 */
package com.melrilia.cn.mvp.event;

public class LoginEvent {
    public boolean isLogin;
}
