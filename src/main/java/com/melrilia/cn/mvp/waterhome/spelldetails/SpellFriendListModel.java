/*
 * Participants of a group with an open flag, remaining and current counts as ints, and the total
 * amount as a string.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import java.util.List;

class SpellFriendListModel{
    public List<SpellFriendModel> friendInfoList;
    public String isOpen;
    public int remainNum;
    public String totalAmount;
    public int currentNum;
}
