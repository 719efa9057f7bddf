/*
 * Response wrapper whose data is the list of friends who helped, shown in the activity's help
 * popup.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class HelpListModel extends BaseModel {
    public List<TransmitHelpModel> data;
}
