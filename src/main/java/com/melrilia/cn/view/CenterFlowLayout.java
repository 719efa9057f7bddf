/*
 * Measures and places children row by row with one shared wrap rule. onMeasure adds up row heights
 * to size the view, and onLayout rebuilds the same rows from the measured child widths and
 * positions them. The spacing setters call requestLayout, so both passes rerun with the new gaps.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, wrapping when a row is full; each row is centred horizontally.
 * childSpacing is the gap between children of a row, rowSpacing the gap between rows (pixels).
 */
public class CenterFlowLayout extends ViewGroup {
    private int childSpacing;
    private int rowSpacing;

    public CenterFlowLayout(Context context) {
        super(context);
    }

    public CenterFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxWidth is the room inside the padding that a row may fill.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no wrapping: all children share one row and the view
        // is as wide as that row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int rowWidth = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wrap rule: a child starts a new row when it would push the row past maxWidth, unless
            // it is the row's first child. E.g. maxWidth 300, spacing 10 and widths 140, 140, 50
            // give rows of 290 and 50.
            if (rowWidth > 0 && !unbounded && rowWidth + childSpacing + w > maxWidth) {
                height += rowHeight + rowSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            // Spacing goes only between children, never before the first in a row.
            rowWidth += (rowWidth > 0 ? childSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            widest = Math.max(widest, rowWidth);
        }
        // The last row adds its height with no rowSpacing after it.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize lets an EXACTLY or AT_MOST spec override or cap the computed size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        // Each pass of the outer loop builds one row from start to end (exclusive), using the same
        // break rule as onMeasure.
        while (start < getChildCount()) {
            int end = start, rowWidth = 0, rowHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    if (rowWidth > 0 && rowWidth + childSpacing + w > maxWidth) break;
                    rowWidth += (rowWidth > 0 ? childSpacing : 0) + w;
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                }
                // GONE children fall inside the index range but add no width and are skipped when
                // placed.
                end++;
            }
            // Centres the row, e.g. maxWidth 300 and rowWidth 220 start it 40 px after the left
            // padding; a row wider than maxWidth starts at the padding.
            int left = getPaddingLeft() + Math.max(0, (maxWidth - rowWidth) / 2);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + childSpacing;
            }
            top += rowHeight + rowSpacing;
            start = end;
        }
    }
}
