/*
 * Response wrapper whose data holds the shop's detail. When data is null, showData disables
 * buying.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import com.melrilia.cn.base.BaseModel;

public class DailySpellExhibiteDataModel extends BaseModel {
    public DailySpellExhibiteModel data;
}
