/*
 * Public string fields with no logic. An instance is carried in SendSpellDataModel.data.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

class SendSpellModel {

    public String groupId;
    // 时间戳
    public String timestamp;
    // 签名
    public String sig;
    public String groupNo;
    //IM聊天组ID
    public String imNo;
    //群聊显示的群名称
    public String imGroupName;
}
