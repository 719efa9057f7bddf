/*
 * Save-to-album action in the QR popup. pendingSave and savedFile together decide whether to write
 * a new file or report that one is already saved.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ToastUtils;

class SaveImageClickListener implements View.OnClickListener {
  final BuySuccessActivity activity;

  SaveImageClickListener(BuySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    //保存图片到相册
    if (activity.pendingSave && activity.savedFile != null) {
      activity.savedFile.delete();
      activity.savedFile = null;
      activity.pendingSave = !activity.pendingSave;
    }

    if (activity.qrBitmap == null) {
      activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qr_code);
    }

    // On a first save, pendingSave goes from true to false. A later click then skips the delete
    // block, finds savedFile set, and only shows the already-saved toast.
    if (activity.savedFile == null) {
      // When saving fails, nothing is flipped, the popup stays open and no toast is shown.
      if (activity.saveBitmap(activity, activity.qrBitmap)) {
        activity.pendingSave = !activity.pendingSave;

        activity.popupWindow.dismiss();
        ToastUtils.showToast(activity, "保存图片成功");
      }

    } else {
      activity.popupWindow.dismiss();
      ToastUtils.showToast(activity, "已保存该图片");
    }
  }
}
