/*
 * Contract through which the presenter delivers the submission response.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

public interface ProveView extends BaseView {
    void onProveResult(BaseModel model);
}
