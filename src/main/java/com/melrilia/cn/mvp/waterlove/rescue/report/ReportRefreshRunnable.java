/*
 * Runnable that, when run, makes the report activity show its report popup.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

class ReportRefreshRunnable implements Runnable {
    final ReportActivity activity;

    ReportRefreshRunnable(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showReportPopup();
    }
}
