/*
 * Opens GroupChatActivity for one list entry, passing the chat group id, merchantName as title,
 * groupNo as orderNo, merchantId and orderStatus.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatActivity;

class GroupChatClickListener implements View.OnClickListener {

    final MySpellAdapter presenter;
    final MySpellModel model;

    GroupChatClickListener(MySpellAdapter presenter, MySpellModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(presenter.context, GroupChatActivity.class);
        // The chat is identified by imGroupId; groupNo travels separately under "orderNo".
        intent.putExtra("groupId", model.imGroupId);
        intent.putExtra("title", model.merchantName);
        intent.putExtra("orderNo", model.groupNo);
        intent.putExtra("merchantId", model.merchantId);
        intent.putExtra("orderStatus", model.orderStatus);
        presenter.context.startActivity(intent);
    }
}
