/*
 * Runnable that calls the fragment's loadAddressData when run, so the load can be handed to a
 * thread or handler.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

class SendRescueRunnable implements Runnable {
  final SendRescueFragment fragment;

  SendRescueRunnable(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void run() {
        this.fragment.loadAddressData();
  }
}
