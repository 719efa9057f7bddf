/*
 * Click handler for the Alipay row in the payment popup. It sets the activity's payWay to 1, which
 * showPay reads to request an Alipay order. It then marks the Alipay button with the selected
 * image and gives the WeChat and UnionPay buttons the unselected one.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RadioButton;

import com.melrilia.cn.R;

class AliPaySelectListener implements View.OnClickListener {

  final BlessForHeActivity activity;

  final Context context;

  final RadioButton weChatButton;

  final RadioButton aliPayButton;

  final RadioButton unionPayButton;

  AliPaySelectListener(
      BlessForHeActivity activity,
      Context context,
      RadioButton aliPayButton,
      RadioButton weChatButton,
      RadioButton unionPayButton) {
    this.activity = activity;
    this.context = context;
    this.weChatButton = weChatButton;
    this.aliPayButton = aliPayButton;
    this.unionPayButton = unionPayButton;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public void onClick(View view) {
    // 1 equals the activity's WAY_ALIPAY, the value showPay compares against for the Alipay
    // branch.
    activity.payWay = 1;
    Drawable drawableLeft = context.getResources().getDrawable(
        R.mipmap.radiobutton_select);
    // setCompoundDrawables draws with the bounds already set on a drawable, so each image is sized
    // to its minimum width and height first.
    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
        drawableLeft.getMinimumHeight());
    // The third argument is the right-hand slot, so the mark appears at the button's end.
    aliPayButton.setCompoundDrawables(null, null, drawableLeft, null);

    Drawable drawableLeftNo = context.getResources().getDrawable(
        R.mipmap.radiobutton_no_select);
    drawableLeftNo.setBounds(0, 0, drawableLeftNo.getMinimumWidth(),
        drawableLeftNo.getMinimumHeight());
    weChatButton.setCompoundDrawables(null, null, drawableLeftNo, null);
    // One drawable instance, with one set of bounds, serves both unselected buttons.
    unionPayButton.setCompoundDrawables(null, null, drawableLeftNo, null);
  }
}
