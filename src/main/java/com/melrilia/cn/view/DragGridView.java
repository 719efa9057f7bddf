/*
 * A GridView that lets the user long-press an item and drag a translucent snapshot of it over the
 * screen, reporting each cell the drag passes into. On ACTION_DOWN, dispatchTouchEvent records the
 * touched position, the touch offsets inside the item and on screen, and a bitmap of the item,
 * then schedules longPressRunnable after dragResponseMs; leaving the item or lifting the finger
 * cancels it. While isDragging is true and dragImageView exists, onTouchEvent moves the floating
 * image through updateDragPosition, which calls swapItemsTo and posts autoScrollRunnable, and
 * ACTION_UP ends the drag with stopDrag. onMeasure makes the grid as tall as its content.
 */
package com.melrilia.cn.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.lang.reflect.Field;

public class DragGridView extends GridView {

    int dragPosition;              //开始拖拽时 用户按下的item的position
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;   //我们最终将拖动的item的View添加到windowManager里 这些是它的参数
    private ImageView dragImageView;                //在拖动时 随着手指 拖动的view
    Bitmap dragBitmap;                     //拖动的item的对应的bitmap

    private int statusBarHeight;                   //手机状态栏的高度
    /**
     * Subtracted from the finger position when the floating image is placed, so the image keeps
     * the same grip point the item had. Example: a touch at x 200 inside an item whose left is 150
     * gives 50.
     */
    private int dragOffsetX;                //当我们开始拖动的时候 光标在拖动item的位置
    private int dragOffsetY;
    /**
     * Raw screen position minus grid-local position, which is the grid's own screen origin; adding
     * it turns grid coordinates into the screen coordinates the window needs. Example: rawY 600
     * and getY 150 give 450.
     */
    private int screenOffsetX;              //手指按下的 在屏幕中的位置
    private int screenOffsetY;
    private long dragResponseMs = 500;            //用户长按多少毫秒后 开始拖动

    int moveX;                      //用户当前手指在GridView中的位置
    int moveY;
    /**
     * Recomputed on every ACTION_DOWN as a quarter and three quarters of the grid's current
     * height.
     */
    int upScrollBorder;             //GridView自动向上滚动的边界值
    int downScrollBorder;           //GridView自动向下滚动的边界值

    boolean isDragging = false;     //是否在拖拽中
    int downX;
    int downY;

    private OnChangeListener onChangeListener;

    View startView = null;          //用户按下时 所在的item


    //用户长按响应事件 必须在delay毫秒之后 未松开 才触发拖动  delay毫秒后触发拖动事件runnable
    Handler handler = new Handler();
    /**
     * Posted with a delay on each ACTION_DOWN and removed on ACTION_UP or when the finger leaves
     * the pressed item, so it only runs for a press held in place for dragResponseMs.
     */
    private Runnable longPressRunnable = new LongPressRunnable(this);

    //GridView自动向顶部或底部移动的runnable
    Runnable autoScrollRunnable = new AutoScrollRunnable(this);

    Vibrator vibrator;
    /**
     * Called by swapItemsTo with the previous and the new adapter position each time the dragged
     * item enters another cell.
     */
    public interface OnChangeListener {
        void onPositionChanged(int initPosition, int targetPosition);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch(action){
            case MotionEvent.ACTION_DOWN:
                //用户长按响应事件 必须在delay毫秒之后 未松开 才触发拖动
                handler.postDelayed(longPressRunnable, dragResponseMs);
                downX =  (int) ev.getX();
                downY =  (int) ev.getY();
                dragPosition = pointToPosition(downX,downY);
                // A press between items matches no position; the capture steps below are then
                // skipped and the event goes straight to normal handling.
                if (dragPosition == AdapterView.INVALID_POSITION) {
                    return super.dispatchTouchEvent(ev);
                }
                // getChildAt indexes visible children only, so the adapter position is shifted by
                // the first visible one. Example: position 14 with first visible position 12 is
                // child 2.
                startView = getChildAt(dragPosition - getFirstVisiblePosition());
                dragOffsetY = downY - startView.getTop();
                dragOffsetX = downX - startView.getLeft();
                screenOffsetY = (int) (ev.getRawY() - downY);
                screenOffsetX = (int) (ev.getRawX() - downX);
                upScrollBorder = getHeight()/4;
                downScrollBorder = getHeight() * 3/4;
                // The snapshot is taken at touch-down so dragBitmap already holds the item's image
                // when the long press fires.
                startView.setDrawingCacheEnabled(true);
                dragBitmap = Bitmap.createBitmap(startView.getDrawingCache());
                startView.destroyDrawingCache();
                break;
            case MotionEvent.ACTION_MOVE:
                // These locals shadow the moveX and moveY fields, so this branch leaves the fields
                // unchanged.
                int moveX = (int) ev.getX();
                int moveY =  (int) ev.getY();
                //如果我们在按下的item上面移动，只要不超过item的边界我们就不移除longPressRunnable
                if(startView == null || !isInView(startView, moveX, moveY)){
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger cancels both a pending long press and any queued auto-scroll
                // step.
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(autoScrollRunnable);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large lets the grid measure every row and report its full content
        // height; Integer.MAX_VALUE >> 2 keeps the size clear of the two mode bits a MeasureSpec
        // packs into the same int.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        //高度由内容决定
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Once a drag is live, every event is consumed here so the grid does not scroll or click
        // under the finger; ACTION_UP restores the item and removes the image.
        if(isDragging && dragImageView != null){
            switch(ev.getAction()){
                case MotionEvent.ACTION_MOVE:
                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();
                    updateDragPosition(moveX, moveY);
                    break;
                case MotionEvent.ACTION_UP:
                    stopDrag();
                    isDragging = false;
                    break;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    //默认用户长按0.5秒才能开始拖动 可自行设置
    public void setDragResponseMS(long dragResponseMs) {
        this.dragResponseMs = dragResponseMs;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getStatusBarHeight casts the context to Activity, so this view must be created with an
     * Activity context.
     */
    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = getStatusBarHeight(context);
    }

    //供拖动的runnable创建拖动的镜像
    static void createDragImage(DragGridView view, Bitmap bitmap, int downX, int downY) {
        view.showDragImage(bitmap, downX, downY);
    }

    /**
     * 是否点击在GridView的item上面
     */
    private boolean isInView(View startView, int moveX, int moveY) {
        int x = startView.getLeft();
        int y = startView.getTop();
        return moveX >= x && moveX <= x + startView.getWidth()
                && moveY >= y && moveY <= y + startView.getHeight();
    }

    /**
     * 交换两个item
     */
    final void swapItemsTo(int moveX,int moveY) {
        int tempPositon = pointToPosition(moveX,moveY);

        if (tempPositon != dragPosition && tempPositon != AdapterView.INVALID_POSITION) {
            getChildAt(tempPositon - getFirstVisiblePosition()).setVisibility(View.INVISIBLE);
            getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
            if(onChangeListener != null){
                onChangeListener.onPositionChanged(dragPosition, tempPositon);
            }
            dragPosition = tempPositon;
        }
    }

    /**
     * 创建拖动的镜像
     */
    private void showDragImage(Bitmap bitmap, int downX, int downY) {
        windowParams = new WindowManager.LayoutParams();
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Puts the image's top-left where the item's top-left would be under the finger, in screen
        // coordinates. Example: downX 200, dragOffsetX 50 and screenOffsetX 0 give x 150; y also
        // subtracts statusBarHeight.
        windowParams.x = downX - dragOffsetX + screenOffsetX;
        windowParams.y = downY - dragOffsetY + screenOffsetY - statusBarHeight;

        windowParams.alpha = 0.55f; //透明度

        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // FLAG_NOT_TOUCHABLE lets touches pass through the image, so the grid keeps receiving the
        // move and up events.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        dragImageView = new ImageView(getContext());
        dragImageView.setImageBitmap(bitmap);
        windowManager.addView(dragImageView, windowParams);
    }

    /**
     * 清除拖动的镜像
     */
    private void removeDragImage(){
        // The null check makes a second call harmless.
        if(dragImageView != null){
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
    }

    /**
     * 更新拖动的镜像位置
     */
    private void updateDragPosition(int moveX,int moveY) {
        windowParams.x = moveX - dragOffsetX + screenOffsetX;
        windowParams.y = moveY - dragOffsetY + screenOffsetY - statusBarHeight;
        // The image moves first, then the cell under the finger is updated and one auto-scroll
        // step is queued per move event.
        windowManager.updateViewLayout(dragImageView, windowParams);
        swapItemsTo(moveX,moveY);
        handler.post(autoScrollRunnable);
    }

    private void stopDrag(){
        // Shows the item at the final dragPosition again, which swapItemsTo may have hidden,
        // before the floating image is removed.
        getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
        removeDragImage();
    }

    /**
     * 获取手机顶部状态栏的高度
     */
    private static int getStatusBarHeight(Context context) {
        Rect rect= new Rect();
        ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statuBarHeight = rect.top;
        // When that gives 0, the id of the internal status_bar_height dimension is looked up by
        // reflection and resolved to pixels; any failure is printed and 0 is returned.
        if (statuBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statuBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statuBarHeight;
    }
}
