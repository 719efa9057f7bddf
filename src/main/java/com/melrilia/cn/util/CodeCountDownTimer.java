/*
 * Drives a resend label through a countdown. Each tick rewrites the label with the remaining whole
 * seconds on the button_nomal background, and onFinish puts back fixed text on the
 * blue_solid_background drawable. The caller supplies the total time and the tick interval and
 * starts the timer; this class only toggles the label's clickability and never sets a click
 * handler.
 */
package com.melrilia.cn.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.melrilia.cn.R;

/**
 * Countdown for a resend button. The view cannot be clicked while ticking and becomes clickable
 * again in onFinish. It stops at the first tick after its activity is destroyed.
 */
public class CodeCountDownTimer extends CountDownTimer {
    private TextView timerText;
    private Context context;

    public CodeCountDownTimer(Context context, TextView timerText, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.timerText = timerText;
    }

    @Override
    public void onFinish() {
        // 计时结束，把按钮文字修改回来
        this.timerText.setText("重新获取");
        // 按钮可以点击了
        this.timerText.setClickable(true);
        // 重新设置按钮显示的样式
        this.timerText.setBackgroundResource(R.drawable.blue_solid_background);
        // Changing the background can replace the view's padding with the drawable's own padding,
        // so 15 dp left and right and 10 dp top and bottom are applied again after every
        // background change.
        this.timerText.setPadding(DensityUtil.dpToPx(context.getResources(),15), DensityUtil.dpToPx(context.getResources(),10), DensityUtil.dpToPx(context.getResources(),15), DensityUtil.dpToPx(context.getResources(),10));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only an Activity context is checked; with any other context the countdown always runs on
        // to onFinish.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            cancel();
            return;
        }
        // 倒计时期间不可点击
        this.timerText.setClickable(false);
        // Integer division floors the seconds: with 59800 ms left the label shows 59.
        this.timerText.setText("重新发送" + (millisUntilFinished/1000) + "S");
        this.timerText.setBackgroundResource(R.drawable.button_nomal);
        this.timerText.setPadding(DensityUtil.dpToPx(context.getResources(),15), DensityUtil.dpToPx(context.getResources(),10), DensityUtil.dpToPx(context.getResources(),15), DensityUtil.dpToPx(context.getResources(),10));
        SpannableString spannableString = new SpannableString(this.timerText.getText().toString());
        // 前两个字显示为白色
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.WHITE);
        // The span covers characters 0 and 1, the first two characters of the label, so the text
        // is wrapped in a SpannableString and set a second time.
        spannableString.setSpan(grayColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.timerText.setText(spannableString);
    }
}
