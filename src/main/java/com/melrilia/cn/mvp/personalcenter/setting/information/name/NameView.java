/*
 * Contract through which NameCallback hands a successful nickname update back to the screen.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information.name;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface NameView extends BaseView{

    void onNicknameSaved(BaseModel model);
}
