/*
 * App IDs for login and payment; LoginActivity reads the two order IDs.
 */
package com.melrilia.cn.mvp.login;

class ConfigModel {
    public String loginAppId;
    public String orderLoginAppId;
    public String weChatPayAppId;
    public String aliPayAppId;
    public String orderWeChatPayAppId;
}
