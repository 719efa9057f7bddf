package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

/**
 * headerPic, nickName, msgContent, msgSender, msgType, msgDomain, msgFileSize, msgFileUrl, msgFileName, time
 *
 */
class HistoryMessageModel {
    public String headerPic;
    public String nickName;
    public String msgContent;
    public String msgSender;
    /**
     * The send listeners set 1 for text and 4 for image; other types stay 0.
     */
    public int msgType;
    public String msgDomain;
    public String msgFileSize;
    public String msgFileUrl;
    public String msgFileName;
    public String time;

}
