// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
// It keeps the views it is given; like the SDK's own send button, a tap on the send button hands the
// edit view's text (no stickers here: one plain part) to the send listener as a mixed message.
package com.melink.bqmmsdk.sdk;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.ui.keyboard.IBQMMUnicodeEmojiProvider;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;

public class BQMM {
    private static final BQMM INSTANCE = new BQMM();
    private BQMMEditView editView;
    private BQMMKeyboard keyboard;
    private BQMMSendButton sendButton;
    private IBQMMUnicodeEmojiProvider emojiProvider;
    private IBqmmSendMessageListener sendListener;

    public static BQMM getInstance() {
        return INSTANCE;
    }

    public void setEditView(BQMMEditView editView) {
        this.editView = editView;
    }

    public void setKeyboard(BQMMKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    public void setSendButton(BQMMSendButton sendButton) {
        this.sendButton = sendButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendListener == null || editView == null) return;
                List<Object> mixedList = new ArrayList<>();
                mixedList.add(editView.getText().toString());
                sendListener.onSendMixedMessage(mixedList, false);
            }
        });
    }

    public void setUnicodeEmojiProvider(IBQMMUnicodeEmojiProvider provider) {
        emojiProvider = provider;
    }

    public void setBqmmSendMsgListener(IBqmmSendMessageListener listener) {
        sendListener = listener;
    }

    public void load() {
    }

    /** No shortcut stickers exist here, so no popup opens. */
    public void startShortcutPopupWindowByoffset(String text, View anchor, int xOffset, int yOffset) {
    }
}
