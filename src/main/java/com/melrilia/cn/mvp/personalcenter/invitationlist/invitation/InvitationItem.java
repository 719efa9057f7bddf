/*
 * Holds the single line of text shown for one row in InvitationAdapter.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.invitation;

public class InvitationItem {
    public String text;

    public InvitationItem(String text) {
        this.text = text;
    }
}
