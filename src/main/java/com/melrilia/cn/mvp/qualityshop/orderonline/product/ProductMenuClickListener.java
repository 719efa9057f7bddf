/*
 * Handles a tap on a category menu row. It returns the previously highlighted row to the gray
 * background and normal text, gives the tapped row a white background with bold, darker text, and
 * scrolls the right-hand product list to the first product of the tapped section. The highlighted
 * row and its text view live in the fragment's spareView and spareText, which
 * ProductScrollListener also changes.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melrilia.cn.R;

class ProductMenuClickListener implements AdapterView.OnItemClickListener {
    final ProductFragment fragment;

    ProductMenuClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.spareView != null) {
            fragment.spareView.setBackgroundColor(fragment.getResources().getColor(R.color.text_color_ee));
        }
        if (fragment.spareText != null) {
            fragment.spareText.getPaint().setFakeBoldText(false);
            fragment.spareText.setTextColor(fragment.context.getResources().getColor(R.color.text_color_9b));
        }
        fragment.spareView = view;
        fragment.spareView.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.spareText = (TextView) fragment.spareView.findViewById(R.id.menu_tag_tv);
        fragment.spareText.getPaint().setFakeBoldText(true);
        fragment.spareText.setTextColor(fragment.context.getResources().getColor(R.color.text_color_26));
        TextView titleTextView = (TextView) view.findViewById(R.id.section_tv);
        // The section number is read back from section_tv, where the adapter wrote selectId. A
        // result of -1 means no product has that section, and the list then stays where it is.
        int itemPosition  = fragment.groupAdapter.getPositionForSection(Integer.parseInt(titleTextView.getText().toString()));
        if (itemPosition != -1) {
            fragment.mRightListView.setSelection(itemPosition);
        }
    }
}
