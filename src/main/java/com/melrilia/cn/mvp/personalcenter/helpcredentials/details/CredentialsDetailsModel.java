/*
 * Details response: BaseModel fields plus data, the voucher that showDetails displays when it is
 * non-null.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.HelpCredentialsModel;

public class CredentialsDetailsModel extends BaseModel {
    public HelpCredentialsModel data;
}
