/*
 * One friend entry in the help popup list. Every field, including money, is kept as a string.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

class TransmitHelpModel {
    public String headerPic;
    public String memberId;
    public String nickname;
    public String money;
    public String addTime;
}
