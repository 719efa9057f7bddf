// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
// It keeps the views it is given and leaves their own click and text handling to the app.
package com.melink.bqmmsdk.sdk;

import android.view.View;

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
