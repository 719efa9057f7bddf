package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

/**
 * View contract that adds the exit-success callback invoked by ExitSpellCallback.
 */
interface ExitSpellView extends BaseView {

    void onExitSpellSuccess(BaseModel model);
}
