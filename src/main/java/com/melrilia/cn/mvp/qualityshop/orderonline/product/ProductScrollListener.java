/*
 * Keeps the product list's pinned section title and the category menu in step with scrolling. When
 * the top row changes, it resets the title's offset, sets the title to the typeName of the current
 * section's first product, and moves the white highlight and bold text to that section's menu row.
 * This shares spareView and spareText with the menu click listener. When the next row starts a new
 * section, the title is pushed up by as much as the top row's bottom has risen into it.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AbsListView;
import android.widget.TextView;

import com.melrilia.cn.R;

class ProductScrollListener implements AbsListView.OnScrollListener {
    final ProductFragment fragment;

    ProductScrollListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            // These are the sections of the top visible row and of the row below it. With one
            // product or fewer, nextSection falls back to 0.
            int section = fragment.getSectionForPosition(firstVisibleItem);
            int nextSection;
            if (fragment.products.size() > 1) {
                nextSection = fragment.getSectionForPosition(firstVisibleItem + 1);
            } else {
                nextSection = 0;
            }
            // The unary plus leaves nextSection unchanged. nextSecPosition is the first row of the
            // next section.
            int nextSecPosition = fragment.getPositionForSection(+nextSection);
            // The title and the menu are only touched when the top row differs from the one stored
            // in selectedIndex on the last call.
            if (firstVisibleItem != fragment.selectedIndex) {
                MarginLayoutParams params = (MarginLayoutParams) fragment.mTitleLayout.getLayoutParams();
                params.topMargin = 0;
                fragment.mTitleLayout.setLayoutParams(params);
                // The title text comes from the first product of the current section, not from the
                // top row itself.
                fragment.mTitle.setText(fragment.products.get(fragment.getPositionForSection(section)).typeName);
                if (fragment.spareView != null) {
                    fragment.spareView.setBackgroundColor(fragment.getResources().getColor(R.color.text_color_ee));
                }
                // The menu row of the section is turned into a child index of the visible left list.
                fragment.spareView = fragment.mLeftListView.getChildAt(
                        menuRowForPosition(firstVisibleItem) - fragment.mLeftListView.getFirstVisiblePosition());
                // getChildAt returns null when that menu row is scrolled out of view, and the
                // highlight is then skipped.
                if (fragment.spareView != null) {
                    fragment.spareView.setBackgroundColor(fragment.getResources().getColor(R.color.white));
                }
                // The old text is unbolded even when no new row was found. spareText then keeps
                // pointing at that old text view.
                if (fragment.spareText != null) {
                    fragment.spareText.getPaint().setFakeBoldText(false);
                    fragment.spareText.setTextColor(fragment.context.getResources().getColor(R.color.text_color_9b));
                }
                if (fragment.spareView != null) {
                    fragment.spareText = (TextView) fragment.spareView.findViewById(R.id.menu_tag_tv);
                    fragment.spareText.getPaint().setFakeBoldText(true);
                    fragment.spareText.setTextColor(fragment.context.getResources().getColor(R.color.text_color_26));
                }
            }

            // This is the push-up case. For example, a title height of 40 and a top-row bottom of
            // 25 give a topMargin of -15, so the title slides up as the next section's header
            // approaches. Once the bottom reaches 40, the margin goes back to 0.
            if (nextSecPosition == firstVisibleItem + 1) {
                View childView = view.getChildAt(0);
                if (childView != null) {
                    int titleHeight = fragment.mTitleLayout.getHeight();
                    int bottom = childView.getBottom();
                    MarginLayoutParams params = (MarginLayoutParams) fragment.mTitleLayout.getLayoutParams();
                    if (bottom < titleHeight) {
                        float pushedDistance = bottom - titleHeight;
                        params.topMargin = (int) pushedDistance;
                        fragment.mTitleLayout.setLayoutParams(params);
                    } else {
                        if (params.topMargin != 0) {
                            params.topMargin = 0;
                            fragment.mTitleLayout.setLayoutParams(params);
                        }
                    }
                }
            }
            // The top row is remembered so the next call can skip the title and menu update when
            // it has not moved.
            fragment.selectedIndex = firstVisibleItem;
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    // Counts the section changes up to the position, giving the row of its section in the menu.
    private int menuRowForPosition(int position) {
        int row = 0;
        // For example, rows 0 to 4 with sections 5, 5, 7, 7, 9 give row 2 for position 4, because
        // the section changes at rows 2 and 4.
        for (int i = 1; i <= position; i++) {
            if (fragment.getSectionForPosition(i) != fragment.getSectionForPosition(i - 1)) {
                row++;
            }
        }
        return row;
    }
}
