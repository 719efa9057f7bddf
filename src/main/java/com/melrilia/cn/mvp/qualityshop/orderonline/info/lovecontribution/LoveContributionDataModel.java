/*
 * Contribution response: BaseModel fields plus the paged list in data.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import com.melrilia.cn.base.BaseModel;

public class LoveContributionDataModel extends BaseModel {
    public LoveContributionListModel data;
}
