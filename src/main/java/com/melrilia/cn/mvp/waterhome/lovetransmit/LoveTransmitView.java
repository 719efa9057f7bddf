package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

/**
 * Each method receives the result of one presenter request. showBaseResult receives the
 * postTransmit result.
 */
interface LoveTransmitView extends BaseView {

    void showTopData(LoveTransmitTopDataModel data);

    void showTransmitList(LoveTransmitListModel data);

    void showHelpList(HelpListModel data);

    void showBaseResult(BaseModel data);

    /**
     * A page request failed. A later page is asked for again on the next scroll.
     */
    void onPageFailed();
}
