/*
 * Issues the love-transmit screen's four requests through the inherited apiService. Each request
 * is subscribed with a callback that unpacks the response and forwards it to the view, or shows
 * the error message.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoveTransmitPresenter extends BasePresenter<LoveTransmitView> {

    public LoveTransmitPresenter(LoveTransmitView view) {
        super(view);
    }

    public void loadTopData(String token) {
        subscribe(apiService.getMemberLoveInfo(token),  new TopDataCallback(this, view, 0));
    }

    public void loadTransmitList(String token, int page, int pageSize) {
        // Here pageSize, not a fixed 0, is passed as the callback's reqCode.
        subscribe(apiService.getShareRecordPage(token, page, pageSize),  new TransmitListCallback(this, view, pageSize));
    }

    public void loadHelpList(String token, String flowId) {
        subscribe(apiService.getJoinFriendDonationInfo(token, flowId),  new HelpListCallback(this, view, 0));
    }

    public void postTransmit(String token, String projectId, String memberId) {
        // cache is a presenter-wide field and is cleared first, so keys left by an earlier call
        // are not serialized into this body, which carries projectId and memberId as JSON.
        cache.clear();

        cache.put("projectId", projectId);
        cache.put("memberId", memberId);

        String temp = gson.toJson(cache);

        //建立RequestBody，传递请求Body
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                temp);
        subscribe(apiService.updateShareInfo(token, body),  new BaseModelCallback(this, view, 0));
    }
}
