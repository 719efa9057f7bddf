package com.melrilia.cn.mvp.spell;

import com.melrilia.cn.base.BaseView;

/**
 * View side of the list. showSpells receives one loaded page of groups.
 */
public interface SpellView extends BaseView {

    void showSpells(LoveSpellDataModel model);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
