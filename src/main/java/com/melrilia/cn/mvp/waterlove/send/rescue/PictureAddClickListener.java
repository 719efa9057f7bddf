/*
 * Click handler for adding a picture: it starts the fragment's camera permission check only when
 * external storage is mounted.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;
import android.widget.Toast;

import com.melrilia.cn.base.BaseFragment;

class PictureAddClickListener implements View.OnClickListener {
  final SendRescueFragment fragment;

  PictureAddClickListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onClick(View view) {
        if (this.fragment.isStorageMounted()) {
            this.fragment.checkCameraPermission();
        } else {
            // Otherwise a short toast says there is no SD card, and nothing else happens.
            Toast.makeText(((BaseFragment)this.fragment).context, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
  }
}
