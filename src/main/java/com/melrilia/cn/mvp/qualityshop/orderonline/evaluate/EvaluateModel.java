/*
 * One evaluation from a page list. The adapter shows headerpic, nickname, score, describe and the
 * text of createTime before its first space.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import java.util.List;

public class EvaluateModel {
    /**
     * 评论人头像
     */
    public String headerpic;
    /**
     * 评论人名字
     */
    public String nickname;
    /**
     * 评论人分数
     */
    public int score;
    /**
     * 评论人描述信息
     */
    public String describe;
    /**
     * 是否匿名评论
     */
    public String isAnonymous;
    public String level;
    /**
     * 评论时间
     */
    public String createTime;
    /**
     * 评论图片
     */
    public List<String> pics;
}
