/*
 * Builds one equal-width TextView tab per page when setViewPager is called, and colours the tab at
 * current as selected. A listener on the pager updates current and redraws on each page selection,
 * then forwards every pager callback to the delegate. onDraw paints the optional underline and
 * dividers, then the indicator under the current tab.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager (its page titles), with an indicator line under the
 * selected tab. Tapping a tab selects its page; the page change listener set here hears the
 * pager's changes.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    private ViewPager pager;
    /**
     * The delegate is called after the strip's own handling; it may be null.
     */
    private ViewPager.OnPageChangeListener delegate;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFF4A4A4A, selectColor = 0xFF262626, indicatorColor = 0xFF2F80ED;
    /**
     * 0 means the line or dividers are not drawn.
     */
    private int underlineColor, dividerColor;
    /**
     * indicatorWidth 0 means the indicator spans the whole tab.
     */
    private int indicatorWidth, indicatorHeight, textSize, tabPadding;
    private boolean curveLine, singleLine = true;
    /**
     * current changes on page selection, not while scrolling, so the indicator jumps rather than
     * slides.
     */
    private int current;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this the indicator, underline and dividers
        // would not appear.
        setWillNotDraw(false);
        float d = getResources().getDisplayMetrics().density;
        // Defaults are 2 dp for the indicator and 15 sp for the text, both turned into pixels.
        indicatorHeight = (int) (2 * d);
        textSize = (int) (15 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (delegate != null) delegate.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                updateTabs();
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        // current is read before the tabs are built, so the first updateTabs colours the right
        // tab.
        current = pager.getCurrentItem();
        // Tabs are rebuilt from the adapter each call; a null adapter leaves the strip empty.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each click listener needs its own final copy of the index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // singleLine, textSize and tabPadding are read only here, so their setters below
            // affect only tabs built by a later setViewPager call.
            tab.setSingleLine(singleLine);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 shares the strip equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == current ? selectColor : normalColor);
        }
        // Redraws so the indicator moves to the new current tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (underlineColor != 0) {
            paint.setColor(underlineColor);
            // The underline is 1 px along the bottom edge, under the indicator.
            canvas.drawRect(0, h - 1, getWidth(), h, paint);
        }
        if (dividerColor != 0) {
            paint.setColor(dividerColor);
            for (int i = 1; i < getChildCount(); i++) {
                // Dividers sit at each tab's left edge, after the first, over the middle half of
                // the height, e.g. h 48 gives 12 to 36.
                canvas.drawRect(getChildAt(i).getLeft(), h / 4, getChildAt(i).getLeft() + 1, h * 3 / 4, paint);
            }
        }
        View tab = getChildAt(current);
        // getChildAt answers null for an index outside the children, e.g. before any tab exists.
        if (tab == null) return;
        int w = indicatorWidth > 0 ? indicatorWidth : tab.getWidth();
        // Centres the indicator in its tab, e.g. tab left 200, width 120 and indicatorWidth 40
        // give left 240.
        float left = tab.getLeft() + (tab.getWidth() - w) / 2f;
        paint.setColor(indicatorColor);
        RectF line = new RectF(left, h - indicatorHeight, left + w, h);
        // A radius of half the height gives the line fully rounded ends.
        float r = curveLine ? indicatorHeight / 2f : 0;
        canvas.drawRoundRect(line, r, r, paint);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    public void setNormalColor(int color) { normalColor = color; updateTabs(); }

    public void setSelectColor(int color) { selectColor = color; updateTabs(); }

    public void setIndicatorColor(int color) { indicatorColor = color; invalidate(); }

    public void setIndicatorWidth(int width) { indicatorWidth = width; invalidate(); }

    public void setIndicatorHeight(int height) { indicatorHeight = height; invalidate(); }

    public void setIsCurveLine(boolean curve) { curveLine = curve; invalidate(); }

    public void setUnderlineColor(int color) { underlineColor = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    public void setTabPaddingLeftRight(int padding) { tabPadding = padding; }

    public void setTextSingLine(boolean single) { singleLine = single; }

    public void setTextSize(int sizePx) { textSize = sizePx; }
}
