/*
 * Gives the BQMM keyboard a drawable for each Unicode emoji code point by forwarding the lookup to
 * EmojiUtil.getEmojiDrawable.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.graphics.drawable.Drawable;

import com.melrilia.cn.ronglianIM.emoji.EmojiUtil;
import com.melink.bqmmsdk.ui.keyboard.IBQMMUnicodeEmojiProvider;

class EmojiDrawableProvider implements IBQMMUnicodeEmojiProvider {
    final GroupChatActivity activity;

    EmojiDrawableProvider(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawableFromCodePoint(int codePoint) {
        return EmojiUtil.getEmojiDrawable(codePoint);
    }
}
