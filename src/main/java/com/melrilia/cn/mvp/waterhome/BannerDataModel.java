package com.melrilia.cn.mvp.waterhome;

import com.melrilia.cn.base.BaseModel;

import java.util.List;

/**
 * Response wrapper: the banners of the home page.
 */
public class BannerDataModel extends BaseModel {
    public List<BannerModel> data;
}
