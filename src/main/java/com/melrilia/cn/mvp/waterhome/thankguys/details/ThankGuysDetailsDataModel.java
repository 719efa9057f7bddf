/*
 * Response wrapper whose data field holds one thank-you post's details.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import com.melrilia.cn.base.BaseModel;

public class ThankGuysDetailsDataModel extends BaseModel {
    public ThankGuysDetailsModel data;//文章内容
}
