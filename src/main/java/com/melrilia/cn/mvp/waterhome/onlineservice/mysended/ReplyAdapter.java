/*
 * Supplies the reply rows inside a post's card; the adapter passes a one-element list that holds
 * only the newest reply.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseAdapter {

    List<String> replies = new ArrayList<>();
    Context context;

    public ReplyAdapter(Context context , List<String> reply){

        this.replies = reply;
        this.context = context;

    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int i) {
        return replies.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, since the reply strings carry none.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Each call inflates a fresh item_service_reply row and fills its tv_content with the
        // reply at position i.
        view = LayoutInflater.from(context).inflate(R.layout.item_service_reply, null);
        TextView descText = (TextView)view.findViewById(R.id.tv_content) ;
        descText.setText(replies.get(i));
        return view;
    }
}
