/*
 * One post as shown in the list; status selects its label, and id opens its answer screen.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import java.util.List;

public class MySendedServiceModel {

    public String id;
    public List<String> pics;
    public List<String> reviewContent;
    public String title;
    public String time;
    public String validReplyNum;
    public int status;
    public int thumbNum;
}
