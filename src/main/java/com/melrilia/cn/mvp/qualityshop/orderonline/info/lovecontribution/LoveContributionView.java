/*
 * Screen contract: BaseView plus a method that receives a successful contribution response.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import com.melrilia.cn.base.BaseView;

interface LoveContributionView extends BaseView {

    void showContributions(LoveContributionDataModel contributionModels);
}
