// Stand-in for the BQMM emoji SDK (com.melink): a plain stand-in that lets the chat screen run (no sticker store here).
// With no stickers, a mixed message is its plain text parts.
package com.melink.bqmmsdk.sdk;

import com.melink.bqmmsdk.bean.Emoji;

import org.json.JSONArray;

import java.util.List;

public class BQMMMessageHelper {
    public static JSONArray getFaceMessageData(Emoji emoji) {
        JSONArray item = new JSONArray();
        item.put(emoji.getEmoText());
        item.put("2");
        return new JSONArray().put(item);
    }

    public static String getMixedMessageString(List<Object> mixedList) {
        StringBuilder text = new StringBuilder();
        for (Object part : mixedList) {
            text.append(part instanceof Emoji ? "[" + ((Emoji) part).getEmoText() + "]" : String.valueOf(part));
        }
        return text.toString();
    }

    public static JSONArray getMixedMessageData(List<Object> mixedList) {
        JSONArray data = new JSONArray();
        for (Object part : mixedList) {
            JSONArray item = new JSONArray();
            item.put(part instanceof Emoji ? ((Emoji) part).getEmoText() : String.valueOf(part));
            item.put(part instanceof Emoji ? "1" : "0");
            data.put(item);
        }
        return data;
    }
}
