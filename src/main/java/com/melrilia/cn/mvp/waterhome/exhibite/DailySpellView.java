/*
 * View contract for the shop detail screen, which displays the fetched detail.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import com.melrilia.cn.base.BaseView;

interface DailySpellView extends BaseView {

    void showData(DailySpellExhibiteDataModel spellDetail);
}
