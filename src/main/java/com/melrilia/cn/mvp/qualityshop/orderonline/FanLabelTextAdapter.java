/*
 * Builds each fan label's text from an ActivityModel as
 * 满{startPrice}-{endPrice}返{discountPercent}元, with each number passed through
 * ImageUrlUtils.formatNumber. For example, if those calls give 100, 200 and 10, the label reads
 * 满100-200返10元.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.widget.TextView;

import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.donkingliang.labels.LabelsView;

class FanLabelTextAdapter implements LabelsView.LabelTextProvider<ActivityModel> {
  final OrderOnlineActivity activity;

  FanLabelTextAdapter(OrderOnlineActivity activity) {
    this.activity = activity;
  }

  @Override
  public CharSequence getLabelText(TextView label, int position, ActivityModel data) {
    return "满" + ImageUrlUtils.formatNumber(data.startPrice) + "-" + ImageUrlUtils.formatNumber(data.endPrice) + "返"
        + ImageUrlUtils.formatNumber(data.discountPercent) + "元";
  }
}
