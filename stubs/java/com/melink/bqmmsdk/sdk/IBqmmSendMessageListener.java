// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
package com.melink.bqmmsdk.sdk;

import com.melink.bqmmsdk.bean.Emoji;

import java.util.List;

public interface IBqmmSendMessageListener {
    void onSendFace(Emoji emoji);

    void onSendMixedMessage(List<Object> mixedList, boolean isContainExpression);
}
