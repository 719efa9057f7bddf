package com.melrilia.cn.mvp.spell;

import com.melrilia.cn.base.BaseView;

/**
 * View side of the list. showSpells receives one loaded page of groups.
 */
public interface SpellView extends BaseView {

    void showSpells(LoveSpellDataModel model);
}
