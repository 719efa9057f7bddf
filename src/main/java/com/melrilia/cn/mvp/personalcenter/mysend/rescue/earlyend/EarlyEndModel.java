/*
 * Reply to the early-end request; data carries a string alongside the inherited base fields.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend;

import com.melrilia.cn.base.BaseModel;

public class EarlyEndModel extends BaseModel {

    public String data;
}
