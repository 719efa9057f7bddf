/*
 * Auto-scrolls a RecyclerView by 2 pixels on each axis about every 16 ms through a runnable that
 * reposts itself. Scrolling pauses while a finger is down and resumes on release. When end loading
 * is enabled, reaching the bottom jumps back to position 0 so the list loops. The running flag
 * gates each tick, and pollEnabled, once startPolling sets it, lets a touch release restart
 * polling.
 */
package com.melrilia.cn.view.autorecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * running tells whether a tick chain is scheduled; pollEnabled is set by startPolling and not
     * cleared by stopPolling.
     */
    private boolean running;
    private boolean pollEnabled;
    PollRunnable pollTask = new PollRunnable(this);
    private boolean endLoadEnabled;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableEndLoad(){
        this.endLoadEnabled = true;
        // Sets the flag and posts the task again. Removing it first keeps a single chain when
        // polling is already running.
        removeCallbacks(pollTask);
        postDelayed(pollTask, 16);
    }

    public void startPolling() {
        // Any pending tick is removed before posting again, so only one chain of posts exists.
        if(running){
            stopPolling();
        }
        this.pollEnabled = true;
        running = true;
        postDelayed(pollTask, 16);
    }

    public void stopPolling() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch down halts the chain; up, cancel or outside restarts it only if polling
                // was started before.
                if (running){
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (pollEnabled){
                    startPolling();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * 判断滑动条是否在最底部
     * @param recyclerView mRecyclerView
     * @return True is at the bottom, false is not at the bottom
     */
    public boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null){
            return false;
        }
        // Counts as the bottom when visible extent plus scroll offset reaches the total range. For
        // example, extent 800 plus offset 1200 against range 2000 is at the bottom.
        return ((recyclerView.computeVerticalScrollExtent() + recyclerView
                .computeVerticalScrollOffset()) >= recyclerView
                .computeVerticalScrollRange());
    }

    class PollRunnable implements Runnable {

        private final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view == null || !view.running || !view.pollEnabled) {
                return;
            }
            view.scrollBy(2, 2);
            // Reposts before the end check, so polling continues after scrollToPosition(0).
            view.postDelayed(view.pollTask, 16);
            if (endLoadEnabled && isAtBottom(view)){
                view.scrollToPosition(0);
            }
        }
    }
}
