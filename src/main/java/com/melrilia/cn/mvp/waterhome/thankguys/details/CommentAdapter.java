/*
 * Builds the rows of a plain ListView adapter for one page of replies under a comment. Each row
 * inflates item_comment and shows one HTML line: a display name followed by the reply content
 * inside a font-color tag. ThankGuysCommentAdapter creates one instance for each reply page and
 * passes in a list it built, and this adapter only reads that list.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.PhoneUtils2;

import java.util.ArrayList;
import java.util.List;

//评论适配器
public class CommentAdapter extends BaseAdapter {
    List<CommentModel> comments = new ArrayList<>();
    Context context;

    /**
     * The list must not be null, because getCount calls size on it.
     */
    public CommentAdapter(Context context, List<CommentModel> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an id follows the position and not the reply.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated on every call, whatever view is passed in for reuse.
        view = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tContent = view.findViewById(R.id.tv_content);
        CommentModel commentModel = comments.get(i);
        // The name falls back from member nickName to the masked member mobile, and a mobile of
        // only spaces is skipped by the trim. Without a member, the reply's own nickname and then
        // its mobile are used in the same order, and a nickname here may already hold HTML written
        // by ThankGuysCommentAdapter.
        String nickName = "";
        if (null != commentModel.member) {
            if (!TextUtils.isEmpty(commentModel.member.nickName)) {
                nickName = commentModel.member.nickName;
            } else if (commentModel.member.mobile != null && !TextUtils.isEmpty(commentModel.member.mobile.trim())) {
                nickName = PhoneUtils2.maskPhoneNumber(commentModel.member.mobile);
            }
        } else {
            if (!TextUtils.isEmpty(commentModel.nickname)) {
                nickName = commentModel.nickname;
            } else if (!TextUtils.isEmpty(commentModel.mobile)) {
                nickName = PhoneUtils2.maskPhoneNumber(commentModel.mobile);
            }
        }
        // Name and content both pass through Html.fromHtml, so markup in either is interpreted. A
        // null content is concatenated as the text null.
        tvName.setText(Html.fromHtml(nickName + "：<font color=\"#4A4A4A\">" + commentModel.content + "</font>"));
        return view;
    }
}
