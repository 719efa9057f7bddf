/*
 * Reruns the city search on every edit of the search box. onTextChanged clears the activity's
 * searchResults and then calls searchCities with the whole current text, so results follow the
 * full string rather than the single change.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final AddressSearchActivity activity;

    SearchTextWatcher(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This clear is what lets searchCities start from an empty list, since that method only
        // appends.
        activity.searchResults.clear();
        activity.searchCities(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
