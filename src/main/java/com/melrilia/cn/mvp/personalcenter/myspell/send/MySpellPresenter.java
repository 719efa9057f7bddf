/*
 * Starts the screen's three requests through the base presenter's subscribe, each paired with a
 * callback that routes the result or error message back to this presenter's view. Only
 * loadSpellList gives its callback a nonzero number, its pageSize.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.base.BasePresenter;

public class MySpellPresenter extends BasePresenter<MySpellView> {

    public MySpellPresenter(MySpellView _view) {
        super(_view);
    }

    public void loadSpellList(String userNo, int groupType, int page, int pageSize) {
        // The API takes page and pageSize before groupType, the reverse of this method's parameter
        // order.
        subscribe(apiService.queryMyGroupOrder(userNo, page, pageSize, groupType),
                new MySpellListCallback(this, view, pageSize));
    }

    public void loadSpellShowDetails(String userNo, String spellShowId, String merchantId) {
        subscribe(apiService.getGroupShowDetails(userNo, ContextApplication.defaultLongitude,
                ContextApplication.defaultLatitude, spellShowId, merchantId), new SpellShowDetailsCallback(this, view, 0));
    }

    public void deleteSpell(String userNo, String groupShowId, String userId) {
        subscribe(apiService.delMyGroupOrder(userNo, groupShowId, userId), new BaseModelCallback(this, view, 0));
    }
}
