/*
 * Scrolls the city list to a letter heading. The tapped position indexes letters, because the
 * letter index adapter was built from that list.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;
import android.widget.AdapterView;

class LetterIndexClickListener implements AdapterView.OnItemClickListener {
    final AddressActivity activity;

    LetterIndexClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Finds the first row equal to the letter and adds 1 for the header view. Example: rows
        // [A, Anshan, B] and a tap on B select list position 3. The popular label has no row, so
        // tapping it does not scroll.
        for (int i = 0; i < activity.indexedNames.size(); i++) {
            if (activity.letters.get(position).equals(activity.indexedNames.get(i))) {
                activity.mRecyclerView.setSelection(i + 1);
                break;
            }
        }
    }
}
