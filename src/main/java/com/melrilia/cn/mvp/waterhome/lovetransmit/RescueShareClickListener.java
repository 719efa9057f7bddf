/*
 * Opens the share popup for a row after first storing the row's id as the adapter's selectedId,
 * which the activity's onEventShare reads when a ShareEvent arrives. The link is the adapter's
 * detailUrl with the id appended, and the image is picHost plus indexPic.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.View;

import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.utils.share.ShareHelper;

class RescueShareClickListener implements View.OnClickListener {
    final LoveTransmitAdapter adapter;
    final WaterRescueModel model;

    RescueShareClickListener(LoveTransmitAdapter adapter, WaterRescueModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedId = model.id;
        ShareHelper.showSharePopup(adapter.activity, adapter.detailUrl + model.id,
                "【暖阳公益】已审核-" + model.title, model.description,
                AppConstants.picHost + model.indexPic, false);
    }
}
