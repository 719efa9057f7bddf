/*
 * Methods the three callbacks use to deliver a list page, show details or a delete result; errors
 * go through BaseView's showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsDataModel;

interface MySpellView extends BaseView {
    void showSpellList(MySpellListModel mySpellListModel);

    void showSpellShowDetails(SpellShowDetailsDataModel spellShowDetailsDataModel);

    void showDeleteResult(BaseModel baseModel);
}
