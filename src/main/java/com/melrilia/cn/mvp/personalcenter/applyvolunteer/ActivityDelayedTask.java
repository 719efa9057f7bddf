/*
 * Runnable that asks the held activity to show its volunteer popup each time it is run.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

class ActivityDelayedTask implements Runnable {
    final ApplyVolunteerActivity activity;

    ActivityDelayedTask(ApplyVolunteerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showVolunteerPopup();
    }
}
