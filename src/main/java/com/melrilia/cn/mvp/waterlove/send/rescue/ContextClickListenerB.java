/*
 * Click handler that opens the soft keyboard for the fragment's illness input field, using the
 * fragment's context, which must already be set.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.util.DensityUtil;

class ContextClickListenerB implements View.OnClickListener {
  final SendRescueFragment fragment;

  ContextClickListenerB(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onClick(View view) {
DensityUtil.showKeyboard(this.fragment.popupSickEt, ((BaseFragment)this.fragment).context);
  }
}
