/*
 * ListView adapter for the exit reasons: each non-empty item is a selectable title row, and an
 * empty item becomes an EditText for a custom reason. selectedIndex and inputReason are state
 * shared with the focus listener, row click listener and text watcher, which change them. The
 * activity reads both on submit. Every change calls notifyDataSetChanged, which re-runs getView
 * for all rows.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class ExitSpellAdapter extends BaseAdapter {

    Activity activity;
    /**
     * Starts at 0, so the first reason is selected before any tap.
     */
    int selectedIndex = 0;
    /**
     * Null until the user types or a row click resets it to "".
     */
    String inputReason;
    List<String> items;
    private LayoutInflater inflater;

    public ExitSpellAdapter(Activity context, List<String> items) {
        activity = context;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so each refresh builds new rows and new listeners, and typed
        // text must be restored from inputReason.
        convertView = inflater.inflate(R.layout.item_exit_spell, null);

        ImageView ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        EditText etContent = (EditText) convertView.findViewById(R.id.et_content);
        LinearLayout llLine = (LinearLayout) convertView.findViewById(R.id.ll_line);

        if (selectedIndex == position) {
            ivSelect.setImageResource(R.drawable.exit_spell_select);
        } else {
            ivSelect.setImageResource(R.drawable.exit_spell_no_select);
        }
        // When the free-text entry is selected, its field takes focus again after each rebuild.
        if (selectedIndex == items.size() - 1) {
            etContent.requestFocus();
        }

        // An empty entry shows the input field instead of a title
        if (!TextUtils.isEmpty(items.get(position))) {
            tvTitle.setText(items.get(position));
            tvTitle.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.GONE);
            llLine.setVisibility(View.GONE);
            etContent.setVisibility(View.VISIBLE);
            // Restores the typed text, which the text watcher copies back unchanged, then moves
            // the cursor to the end.
            etContent.setText(inputReason);
            etContent.setSelection(etContent.getText().length());
        }
        etContent.setOnFocusChangeListener(new ExitSpellFocusListener(this));
        etContent.addTextChangedListener(new ExitSpellTextWatcher(this));
        // A row click selects that position and clears any typed reason.
        convertView.setOnClickListener(new ExitSpellItemClickListener(this, position, etContent));


        return convertView;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getInputReason() {
        return inputReason;
    }
}
