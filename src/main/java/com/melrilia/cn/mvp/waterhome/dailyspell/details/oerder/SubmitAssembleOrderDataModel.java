/*
 * Response wrapper whose data field holds the order that showOrder reads.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.base.BaseModel;

public class SubmitAssembleOrderDataModel extends BaseModel{

    public SubmitAssembleOrderModel data;
}
