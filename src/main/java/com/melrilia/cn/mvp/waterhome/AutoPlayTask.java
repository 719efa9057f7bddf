/*
 * Advances the banner pager by one page on each run and posts itself again on the fragment's
 * handler, so one post keeps the carousel turning; with one banner or none it stops.
 */
package com.melrilia.cn.mvp.waterhome;

class AutoPlayTask implements Runnable {

    final WaterHomeFragment fragment;

    AutoPlayTask(WaterHomeFragment waterHomeFragment) {
        fragment = waterHomeFragment;

    }

    @Override
    public void run() {
        if (fragment.banners.size() <= 1) {
            return;
        }
        // Together these two lines step one page forward and wrap at banner count plus one: with 3
        // banners, 2 becomes 3, and then 3 becomes 0.
        fragment.pageIndex++;
        fragment.pageIndex = (fragment.pageIndex++) % (fragment.banners.size() + 1);
        // The page after the last banner is shown without animation and the next step follows at once
        if (fragment.pageIndex == fragment.banners.size()) {
            fragment.mViewPager.setCurrentItem(fragment.pageIndex, false);
            fragment.handler.post(fragment.autoScrollRunnable);
        } else {
            fragment.mViewPager.setCurrentItem(fragment.pageIndex);
            fragment.handler.postDelayed(fragment.autoScrollRunnable, fragment.autoScrollInterval);
        }

    }
}
