// Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk): a small working replacement that talks
// to the backend stand-in's /stub/im/* endpoints (host from assets/config.properties).
package com.yuntongxun.ecsdk;

import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

public interface OnChatReceiveListener {
    void OnReceivedMessage(ECMessage message);

    void OnReceiveGroupNoticeMessage(ECGroupNoticeMessage notice);

    void onReceiveMessageNotify(ECMessageNotify notify);
}
