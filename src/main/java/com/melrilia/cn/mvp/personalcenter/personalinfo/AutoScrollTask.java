/*
 * Advances the personal info activity's image pager one step per run and reposts itself on the
 * activity's handler, so once posted it keeps cycling.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

/**
 * @description: 自动滚动
 */

class AutoScrollTask implements Runnable {
    final PersonalInfoActivity activity;

    AutoScrollTask(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With one picture or none, the task returns without reposting, which ends the loop.
        if (activity.pics.length > 1) {
            activity.pageIndex++;
            // The index runs over 0..length: with three pictures it goes 1, 2, then 3, which moves
            // without animation and reposts at once, then wraps to 0.
            activity.pageIndex = activity.pageIndex % (activity.pics.length + 1);
            if (activity.pageIndex == activity.pics.length) {
                activity.mViewPager.setCurrentItem(activity.pageIndex, false);
                activity.mHandler.post(activity.autoScrollTask);
            } else {
                activity.mViewPager.setCurrentItem(activity.pageIndex);
                activity.mHandler.postDelayed(activity.autoScrollTask, activity.autoScrollDelay);
            }
        }
    }
}
