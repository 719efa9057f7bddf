/*
 * Click handler for the WeChat row in the payment popup. It sets the activity's payWay to 0, which
 * showPay reads to request a WeChat order. It then marks the WeChat button with the selected image
 * and gives the Alipay and UnionPay buttons the unselected one.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RadioButton;

import com.melrilia.cn.R;

class WeChatSelectListener implements View.OnClickListener {

  final BlessForHeActivity activity;

  final Context context;

  final RadioButton weChatButton;

  final RadioButton aliPayButton;

  final RadioButton unionPayButton;

  WeChatSelectListener(BlessForHeActivity activity, Context context, RadioButton weChatButton, RadioButton aliPayButton, RadioButton unionPayButton) {
    this.activity = activity;
    this.context = context;
    this.weChatButton = weChatButton;
    this.aliPayButton = aliPayButton;
    this.unionPayButton = unionPayButton;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public void onClick(View view) {
    // 0 equals the activity's WAY_WECHAT, the value showPay compares against for the WeChat
    // branch.
    activity.payWay = 0;

    Drawable drawableLeft = context.getResources().getDrawable(
        R.mipmap.radiobutton_select);
    // setCompoundDrawables uses bounds already set on a drawable, so each image is sized to its
    // minimum width and height first.
    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
        drawableLeft.getMinimumHeight());
    // The third argument is the right-hand slot, so the mark appears at the button's end.
    weChatButton.setCompoundDrawables(null, null, drawableLeft, null);

    Drawable drawableLeftNo = context.getResources().getDrawable(
        R.mipmap.radiobutton_no_select);
    drawableLeftNo.setBounds(0, 0, drawableLeftNo.getMinimumWidth(),
        drawableLeftNo.getMinimumHeight());
    aliPayButton.setCompoundDrawables(null, null, drawableLeftNo, null);
    // One drawable instance, with one set of bounds, serves both unselected buttons.
    unionPayButton.setCompoundDrawables(null, null, drawableLeftNo, null);
  }
}
