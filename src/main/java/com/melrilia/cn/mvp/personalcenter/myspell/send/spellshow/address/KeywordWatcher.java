/*
 * Sends a place-suggestion request, limited to one fixed city, whenever the search box text
 * changes; the replies arrive later in the activity's onGetSuggestionResult.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

class KeywordWatcher implements TextWatcher {

    final SpellShowAddressActivity activity;

    KeywordWatcher(SpellShowAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Emptying the box sends no request, so the previous suggestions stay on screen.
        if (s.length() <= 0) {
            return;
        }
        // The list is emptied when the results arrive, so the new suggestions replace the old ones.
        activity.suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .keyword(s.toString())
                .city("贵阳市"));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
