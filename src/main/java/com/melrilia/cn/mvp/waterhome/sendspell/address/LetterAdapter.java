/*
 * Supplies a list view with one row per letter string. Each row is a freshly inflated item_letter
 * layout whose TextView shows that letter; getItem returns the letter, and the item id is the
 * position.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

/**
 * Description:
 * 字母适配器
 */

public class LetterAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Activity activity;

    /**
     * 字母列表
     */
    private List<String> letters;

    /**
     * 布局器
     */
    private LayoutInflater inflater;

    private int selectedPosition = -1;

    public LetterAdapter(Activity activity, List<String> letters) {
        this.activity = activity;
        this.letters = letters;
        inflater = LayoutInflater.from(this.activity);
    }


    @Override
    public int getCount() {
        return letters.size();
    }

    @Override
    public Object getItem(int position) {
        return letters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row and no text carries over from a
        // recycled row.
        View v = inflater.inflate(R.layout.item_letter, null);
        TextView textView = (TextView) v.findViewById(R.id.tv_letter);
        textView.setText(letters.get(position));
        return v;
    }

}
