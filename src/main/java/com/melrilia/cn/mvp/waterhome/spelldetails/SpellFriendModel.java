/*
 * One participant row as read by SpellFriendAdapter: chosen goods, identity, avatar, order status,
 * distance, and the isFirst flag compared against "0".
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;

import java.util.List;

public class SpellFriendModel {

    public List<GoodsModel> goodList;
    public String memberId;
    public String nickName;
    public String headerPic;
    public String orderStatus;
    public String distance;
    public String isFirst;
}
