/*
 * Closes the address screen with the tapped place: it hides the keyboard, puts the entry's name in
 * the "address" extra, sets RESULT_OK and finishes.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.util.DensityUtil;

class AddressPickListener implements SuggestionAdapter.ItemClickListener {

    final SpellShowAddressActivity activity;

    AddressPickListener(SpellShowAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        DensityUtil.hideKeyboard(activity.mContentEt, activity);
        Intent data = new Intent();
        // poiList is the adapter's own list, so AdapterItemClickListener has already checked this
        // position against it.
        data.putExtra("address", activity.poiList.get(position).name);
        activity.setResult(SpellShowAddressActivity.RESULT_OK, data);
        activity.finish();

    }

}
