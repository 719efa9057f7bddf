/*
 * Handles taps on the picture grid, whose list holds the picked picture paths followed by one add
 * tile. Tapping the add tile opens the image source popup unless the limit is reached, with the
 * keyboard call and the activity's current fragment set first. Tapping any picture opens a
 * full-screen preview of the pictures, starting at the tapped position.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class PictureItemClickListener implements AdapterView.OnItemClickListener {
  final SendRescueFragment fragment;

  PictureItemClickListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long l) {
        if (PicGridAdapter.addPicTag.equals(this.fragment.pictures.get(position))) {
            // Nine entries mean eight pictures plus the add tile, which matches the toast's limit
            // of eight pictures.
            if (this.fragment.pictures.size() >= 9) {
                ToastUtils.showToast(((BaseFragment)this.fragment).context, "最多只能选择8张图片");
                return;
            }
            DensityUtil.showKeyboard(this.fragment.mTitleEt, ((BaseFragment)this.fragment).context);
            SendRescueAndBlessActivity.currentFragment = this.fragment;
            this.fragment.showImageChoosePopup();
        } else {
            // the last item is the "add picture" tile and is left out of the preview
            List<String> cc = new ArrayList<>();
            // subList drops the last entry, the add tile: for four entries, three pictures and the
            // tile, the preview receives three paths, and position still points at the tapped
            // picture.
            for (String c : this.fragment.pictures.subList(0, this.fragment.pictures.size() - 1)) {
                cc.add(c);
            }
            Intent intent = new Intent(((BaseFragment)this.fragment).context, ViewPagerActivity.class);
            intent.putExtra("pics", (ArrayList) cc);
            intent.putExtra("position", position);
            intent.putExtra("isloact", true);
            this.fragment.startActivity(intent);
        }
  }
}
