/*
 * One feed entry that DynamicAdapter shows as an avatar and a status line.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

class ActivityDynamicModel {

    public String headerPic;

    public String groupActivityId;

    public String nickname;

    public String formatTime;

    public String groupStatus;
}
