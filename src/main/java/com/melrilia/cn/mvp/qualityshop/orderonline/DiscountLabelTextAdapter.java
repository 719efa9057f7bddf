/*
 * Builds each discount label's text from an ActivityModel as
 * 满{startPrice}-{endPrice}打{discountPercent}折, with each number passed through
 * ImageUrlUtils.formatNumber. For example, if those calls give 100, 200 and 8, the label reads
 * 满100-200打8折.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.widget.TextView;

import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.donkingliang.labels.LabelsView;

class DiscountLabelTextAdapter implements LabelsView.LabelTextProvider<ActivityModel> {
  final OrderOnlineActivity activity;

  DiscountLabelTextAdapter(OrderOnlineActivity activity) {
    this.activity = activity;
  }

  @Override
  public CharSequence getLabelText(TextView label, int position, ActivityModel data) {
    return "满" + ImageUrlUtils.formatNumber(data.startPrice) + "-" + ImageUrlUtils.formatNumber(data.endPrice) + "打"
        + ImageUrlUtils.formatNumber(data.discountPercent) + "折";
  }
}
