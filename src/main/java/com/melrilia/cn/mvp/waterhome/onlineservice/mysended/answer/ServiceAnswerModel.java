/*
 * Extends BaseModel with a name set by the constructor and a public answer field.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import com.melrilia.cn.base.BaseModel;

public class ServiceAnswerModel extends BaseModel {
    public String name;
    public String answer;

    public ServiceAnswerModel(String name) {
        this.name = name;
    }
}
