package com.melrilia.cn.utils.share;

/**
 * One target of the share popup: its label, icon and type code (1 to 8).
 */
class ShareBean {
    String title;
    int icon;
    int type;
}
