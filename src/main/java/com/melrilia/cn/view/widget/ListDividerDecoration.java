/*
 * Draws a one-pixel divider under the rows of a RecyclerView. getItemOffsets reserves one pixel
 * below each row and onDraw paints into that gap, and both use the same test for the adapter's
 * last row, so the reserved space and the drawn line stay matched.
 */
package com.melrilia.cn.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.R;

/**
 * A 1px line in the divide colour between the rows of a vertical list, indented by leftPadding
 * pixels; with drawLast the line is drawn after the last row too.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int leftPadding;
    private final boolean drawLast;
    private final Paint paint = new Paint();

    public ListDividerDecoration(Context context, int leftPadding, boolean drawLast) {
        this.leftPadding = leftPadding;
        this.drawLast = drawLast;
        paint.setColor(ContextCompat.getColor(context, R.color.divide_color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Without an adapter no row counts as last, so every row gets the pixel.
        boolean last = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
        outRect.set(0, 0, 0, (!last || drawLast) ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            boolean last = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
            if (last && !drawLast) continue;
            // The line runs from the list's left padding plus leftPadding to its right padding
            // edge, one pixel tall at the child's bottom; with paddingLeft 0, leftPadding 16 and
            // width 360 it spans x 16 to 360.
            c.drawRect(parent.getPaddingLeft() + leftPadding, child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }
}
