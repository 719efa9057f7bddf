/*
 * Save-card handler: it writes the bundled QR bitmap to a new JPEG through saveBitmap, then
 * dismisses the popup and shows a toast; when a saved file is already held, it only dismisses the
 * popup and shows a toast.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ToastUtils;

class SaveImageListener implements View.OnClickListener{
    final RechargeSuccessActivity activity;

    SaveImageListener(RechargeSuccessActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Trace from a fresh screen: saveEnabled true and imageFile null, so this block is
        // skipped, the save runs and the flag becomes false; on a second click both checks fail
        // and the else branch reports the image as already saved.
        if (activity.saveEnabled) {
            if (activity.imageFile!=null) {
                activity.imageFile.delete();
                activity.imageFile = null;
                activity.saveEnabled=!activity.saveEnabled;
            }
        }

        if (activity.qrBitmap==null){
            activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qr_code);
        }

        if (activity.imageFile==null) {
            // On a failed save the popup stays open and no toast is shown.
            if (activity.saveBitmap(activity, activity.qrBitmap)){
                activity.saveEnabled=!activity.saveEnabled;
                activity.popupWindow.dismiss();
                ToastUtils.show(activity,"保存图片成功");
            }
        }else{
            activity.popupWindow.dismiss();
            ToastUtils.show(activity,"已保存该图片");
        }
    }
}
