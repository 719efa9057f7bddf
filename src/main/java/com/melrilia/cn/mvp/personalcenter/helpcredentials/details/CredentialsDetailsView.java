/*
 * Contract for a screen that shows one loaded credentials details model.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import com.melrilia.cn.base.BaseView;

public interface CredentialsDetailsView extends BaseView {
    void showDetails(CredentialsDetailsModel model);
}
