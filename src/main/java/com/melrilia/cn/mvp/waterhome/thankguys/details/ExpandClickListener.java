/*
 * Toggles a comment row's second reply list between hidden and shown, and swaps the icon to match.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.R;

//展开或收起其余回复
class ExpandClickListener implements View.OnClickListener {
    final ThankGuysCommentAdapter owner;
    final RecyclerView.ViewHolder holder;

    ExpandClickListener(ThankGuysCommentAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // Only GONE counts as collapsed, so a list that is INVISIBLE is treated as open and gets
        // hidden. Binding sets replyList2 to GONE whenever the row has more than three replies, so
        // each fresh bind starts collapsed, and the collapse icon is shown while the list is open.
        if (View.GONE == ((ThankGuysCommentAdapter.CommentViewHolder) holder).replyList2.getVisibility()) {
            ((ThankGuysCommentAdapter.CommentViewHolder) holder).replyList2.setVisibility(View.VISIBLE);
            ((ThankGuysCommentAdapter.CommentViewHolder) holder).expandIcon.setImageResource(R.mipmap.textview_collapse);
        } else {
            ((ThankGuysCommentAdapter.CommentViewHolder) holder).replyList2.setVisibility(View.GONE);
            ((ThankGuysCommentAdapter.CommentViewHolder) holder).expandIcon.setImageResource(R.mipmap.textview_expand);
        }
    }
}
