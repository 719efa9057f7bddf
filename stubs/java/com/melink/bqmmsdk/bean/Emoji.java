// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
package com.melink.bqmmsdk.bean;

public class Emoji {
    private String emoText = "";

    public String getEmoText() {
        return emoText;
    }
}
