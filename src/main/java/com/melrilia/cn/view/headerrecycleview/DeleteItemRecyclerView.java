/*
 * A RecyclerView whose rows can be slid left to reveal their second child, and which shows header
 * and footer views through a HeaderViewAdapter wrapper. onInterceptTouchEvent records the
 * touch-down, finds the touched row and how far it may slide, and claims the gesture once the move
 * is mainly horizontal. onTouchEvent then scrolls that row by hand and, on release, starts a
 * Scroller that computeScroll drives until the row is fully open or closed. The gesture fields are
 * reset on each touch-down and on each release.
 */
package com.melrilia.cn.view.headerrecycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 带可删除的、header和footer的、 recyclerview
 */
public class DeleteItemRecyclerView extends RecyclerView {
    /**
     * Row being slid or last slid. It stays set after release so that a later touch on another row
     * can close it, and computeScroll animates it.
     */
    private ViewGroup currentItemView;
    /**
     * Collects the movement of one gesture; it is obtained lazily and recycled on release or when
     * a touch is not a swipe.
     */
    private VelocityTracker velocityTracker;
    private Rect hitRect;
    /**
     * lastX is the x of the previous event and gives the step of each manual scroll; downX and
     * downY are the touch-down point used for the slop check.
     */
    private float lastX;
    private float downX, downY;
    /**
     * Set once interception decides the gesture is a horizontal swipe; onTouchEvent handles events
     * itself only while this is true.
     */
    private boolean isSwiping;
    private Scroller scroller;

    /**
     * Wrapper position of the touched row, headers included, or -1 when no slidable row was hit.
     */
    private int touchedPosition;
    /**
     * Furthest the row may scroll, equal to its second child's width; -1 means the row cannot
     * slide.
     */
    private int maxScrollX;
    /**
     * Smallest move in pixels that counts as a drag; field initializers run after the base
     * constructor, so getContext() is available here.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    private HeaderViewAdapter headerAdapter;

    public DeleteItemRecyclerView(Context context) {
        super(context);
        scroller = new Scroller(context);
        initHeaderAdapter();
    }

    public DeleteItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        initHeaderAdapter();
    }

    public DeleteItemRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        initHeaderAdapter();
    }

    /**
     * The field is nulled, so a second call does nothing.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    private void initHeaderAdapter() {
        // The wrapper may already exist if setLayoutManager ran first. It is installed as the real
        // adapter, while getAdapter and setAdapter work on the wrapped one.
        if (headerAdapter == null) headerAdapter = new HeaderViewAdapter(super.getAdapter());
        super.setAdapter(headerAdapter);
    }

    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 重置item的水平位移
     */
    public void resetItemScroll() {
        if (currentItemView != null) {
            if (currentItemView.getScrollX() != 0) {
                currentItemView.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Called on each draw pass. While the Scroller runs, it moves the current row to the next
        // offset and requests another draw, which keeps the animation going until
        // computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            currentItemView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public Adapter getAdapter() {
        return headerAdapter.getWrappedAdapter();
    }

    /**
     * footer 数量
     */
    public int getFootersCount() {
        return headerAdapter.getFooterCount();
    }

    /**
     * header 数量
     */
    public int getHeadersCount() {
        return headerAdapter.getHeaderCount();
    }

    /**
     * 寻找触摸点所在item的位置，没有则返回-1
     */
    public int findTouchedPosition(int x, int y) {
        // The result is the first visible position plus the child index, so it counts headers and
        // relies on children being laid out in adapter order. The cast requires a
        // LinearLayoutManager or a subclass such as GridLayoutManager.
        int firstVisibleItem = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        if (hitRect == null) {
            hitRect = new Rect();
        }
        // Children are scanned from last to first so that the one drawn on top wins where bounds
        // overlap; e.g. with first visible 3, a hit on child 2 returns 5.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(hitRect);
                if (hitRect.contains(x, y)) {
                    return firstVisibleItem + i;
                }
            }
        }
        return -1;
    }

    public void addFooterView(View v) {
        headerAdapter.addFooterView(v);
    }

    public void addHeaderView(View v) {
        headerAdapter.addHeaderView(v);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        addVelocityMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;

            case MotionEvent.ACTION_MOVE:
                //滑动事件的拦截在这里：
                velocityTracker.computeCurrentVelocity(1000);
                // With units of 1000, velocity is in pixels per second. A fling wins when it is
                // faster than 600 sideways and more sideways than vertical, e.g. xv -800 and yv
                // 300.
                float xv = velocityTracker.getXVelocity();
                float yv = velocityTracker.getYVelocity();
                // 移动速度判断，水平速度必须大,且大于y
                if (Math.abs(xv) > 600 && Math.abs(xv) > Math.abs(yv)) {
                    isSwiping = true;
                    return true;
                }
                // 移动距离判断，水平方向的距离要大，且要大于y
                if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    isSwiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any open or close animation where it is, so the row can be
                // grabbed mid-motion.
                if (!scroller.isFinished()) scroller.abortAnimation();
                isSwiping = false;
                lastX = x;
                downX = x;
                downY = y;
                touchedPosition = findTouchedPosition(x, y);
                if (touchedPosition != -1) {
                    final ViewGroup lastItemView = currentItemView;
                    // Subtracting the first visible position turns the adapter position back into
                    // a child index.
                    final View touchedView = getChildAt(touchedPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    // Only a ViewGroup row can hold the hidden second child; any other row is
                    // marked as not slidable.
                    if (!(touchedView instanceof ViewGroup)) {
                        touchedPosition = -1;
                        break;
                    }
                    currentItemView = (ViewGroup) touchedView;
                    // Touching a different row snaps the previously opened one shut at once.
                    if (lastItemView != null && currentItemView != lastItemView
                            && lastItemView.getScrollX() != 0) {
                        lastItemView.scrollTo(0, 0);
                    }
                    // Only rows with exactly two children can slide, as far as the second child's
                    // width; e.g. a 180 px second child gives maxScrollX 180.
                    if (currentItemView.getChildCount() == 2) {//设定好滚动距离
                        maxScrollX = currentItemView.getChildAt(1).getWidth();
                    } else maxScrollX = -1;
                }
                break;
        }
        // The base class still sees every event, so ordinary list scrolling works when no swipe is
        // claimed.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 正在水平滑动某个item时自行处理事件
        if (isSwiping && touchedPosition != -1) {
            final float x = ev.getX();
            addVelocityMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // On release the row settles open or closed. A leftward fling faster than 600
                    // px/s opens it and a rightward one of 600 or more closes it; otherwise it
                    // opens if already past half the limit. The duration in ms equals the
                    // distance, e.g. maxScrollX 200 and scrollX 120: 120 >= 100, so it scrolls 80
                    // px over 80 ms.
                    if (maxScrollX != -1) {
                        //边界设定为最大边界的一半
                        int currentX = currentItemView.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        if (velocityTracker.getXVelocity() < -600) {
                            //速度小于-600 则滚动至右边界
                            scroller.startScroll(currentX, 0, maxScrollX - currentX, 0, Math.abs(maxScrollX - currentX));
                        } else if (velocityTracker.getXVelocity() >= 600)
                            //大于X速度，则回复
                            scroller.startScroll(currentX, 0, -currentX, 0, Math.abs(currentX));
                        else if (currentX >= maxScrollX / 2)//边界内
                            scroller.startScroll(currentX, 0, maxScrollX - currentX, 0, Math.abs(maxScrollX - currentX));
                        else scroller.startScroll(currentX, 0, -currentX, 0, Math.abs(currentX));
                        // Starts the draw loop in which computeScroll animates the row.
                        invalidate();
                    }
                    // Gesture state is cleared on every UP or CANCEL, even when the item could not slide.
                    maxScrollX = -1;
                    isSwiping = false;
                    touchedPosition = -1;
                    recycleVelocityTracker();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (maxScrollX == -1) break;//不允许滚动
                    float dx = lastX - x;
                    // The step is the finger's leftward movement since the last event. It is
                    // applied only if the new offset stays within (0, maxScrollX], and a step that
                    // would cross a limit is dropped rather than clamped; e.g. scrollX 190 plus dx
                    // 15 gives 205 > 200, so the row does not move.
                    if (currentItemView.getScrollX() + dx <= maxScrollX && currentItemView.getScrollX() + dx > 0)
                        currentItemView.scrollBy((int) dx, 0);
                    // lastX advances even when the step was dropped, so the next step is measured
                    // from here.
                    lastX = x;
                    break;
            }
            // Every event of a swipe is consumed, so the list does not scroll meanwhile.
            return true;
        }
        // A touch that reaches here without a swipe closes the current row at once and drops the
        // tracker before normal list handling.
        resetItemScroll();
        recycleVelocityTracker();
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Only the wrapped adapter changes; the wrapper, with its headers and footers, stays
        // installed.
        headerAdapter.setWrappedAdapter(adapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // The wrapper is created here if this runs before initHeaderAdapter. A grid manager is
        // replaced by a HeaderViewGridLayoutManager with the same span count so that header and
        // footer rows fill the width; a manager that is already one is used as is.
        if (headerAdapter == null) headerAdapter = new HeaderViewAdapter(super.getAdapter());
        if (layout instanceof GridLayoutManager && !(layout instanceof HeaderViewGridLayoutManager)) {
            super.setLayoutManager(new HeaderViewGridLayoutManager(getContext(),
                    ((GridLayoutManager) layout).getSpanCount(), headerAdapter));
        } else super.setLayoutManager(layout);
    }
}
