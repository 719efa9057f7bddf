/*
 * Turns a list of ReplyModel into one-line list rows, each showing the author's name and the reply
 * text. DynamicAdapter builds one for each reply list, passing either the first three replies or
 * the remaining ones.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;
import com.melrilia.cn.util.PhoneUtils2;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseAdapter {

    List<ReplyModel> replies = new ArrayList<ReplyModel>();

    Context context;

    public ReplyAdapter(Context mContext, List<ReplyModel> list) {
        this.replies = list;
        this.context = mContext;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fundraise_dynamic, null);
        TextView contentText = (TextView) view.findViewById(R.id.tv_content);
        ReplyModel model = replies.get(position);
        // The name is nickName when that is non-empty, otherwise the text
        // PhoneUtils2.maskPhoneNumber returns for a non-blank mobile, otherwise empty. Unlike
        // mobile, nickName is not trimmed, so spaces alone count as a name.
        String name = "";
        if(!TextUtils.isEmpty(model.nickName)){
            name = model.nickName;
        }else if(model.mobile != null && !TextUtils.isEmpty(model.mobile.trim())){
            name = PhoneUtils2.maskPhoneNumber(model.mobile);
        }

        // Name and info are joined by a fullwidth colon and parsed with Html.fromHtml, so tags in
        // either one show as styled text.
        contentText.setText(Html.fromHtml(name + "\uff1a" + model.info));

        return view;
    }

}
