/*
 * Advances the merchant picture pager one page per run and reposts itself on the activity's
 * handler, sharing the activity's currentPage counter; it stops rescheduling when the merchant has
 * one picture or fewer.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

class AutoScrollTask implements Runnable {
    final MerchantInfoActivity activity;

    AutoScrollTask(MerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.merchant.pics.size() > 1) {
            activity.currentPage++;
            // The counter cycles 0..size; with 3 pictures it goes 1, 2, 3, then wraps to 0.
            activity.currentPage = activity.currentPage % (activity.merchant.pics.size() + 1);
            if (activity.currentPage == activity.merchant.pics.size()) {
                // At the top value the page is set without animation and the task runs again at
                // once, so the next run wraps the counter to 0.
                activity.mViewPager.setCurrentItem(activity.currentPage, false);
                activity.mHandler.post(activity.autoScrollTask);
            } else {
                activity.mViewPager.setCurrentItem(activity.currentPage);
                activity.mHandler.postDelayed(activity.autoScrollTask, activity.autoScrollInterval);
            }
        }
    }
}
