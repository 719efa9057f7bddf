/*
 * Upload reply; the activity keeps only the first string of data.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

public class UploadPictureDataModel extends BaseModel {

    public List<String> data;
    public int position;

}
