/*
 * Shows a full-screen popup for choosing how to pay. Each of the three radio buttons gets a
 * listener that writes a code, 0, 1 or 2, into the static selectedPayWay and updates the icons.
 * The cancel icon dismisses the popup, and the pay button dismisses it and forwards the stored
 * code to the caller's callback. The amount is formatted by ImageUrlUtils.formatMoney and given a
 * unit suffix.
 */
package com.melrilia.cn.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrilia.cn.R;

public class PayWayDialog {

    public interface PayWayCallback{
        void onPayWaySelected(View v, int payWay);
    }

    /**
     * Shared by every popup and written by the radio listeners, so only one choice is held at a
     * time.
     */
    static int selectedPayWay = 1;

    public static void showPayWayPopup(Context context, String money, PayWayCallback payCallback){
        // Reset on each show, so pressing pay without touching a radio button forwards 0.
        selectedPayWay = 0;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_payway, null);
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(view,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

        final RadioButton radio_weichat = (RadioButton) view.findViewById(R.id.radio_weichat);
        final RadioButton radio_alipay = (RadioButton) view.findViewById(R.id.radio_alipay);
        final RadioButton radio_unionpay = (RadioButton) view.findViewById(R.id.radio_unionpay);

        radio_weichat.setOnClickListener(new WechatPayClickListener(context, radio_weichat, radio_alipay, radio_unionpay));
        radio_alipay.setOnClickListener(new AlipayClickListener(context, radio_alipay, radio_weichat, radio_unionpay));
        radio_unionpay.setOnClickListener(new UnionPayClickListener(context, radio_unionpay, radio_weichat, radio_alipay));

        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_money.setText(ImageUrlUtils.formatMoney(money) + "元");

        ImageView cancelPopup = (ImageView) view.findViewById(R.id.tv_cancel);
        cancelPopup.setOnClickListener(new PopupCancelListener(popupWindow));

        TextView tv_pay = (TextView) view.findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(new PayClickListener(popupWindow, payCallback));
    }
}
