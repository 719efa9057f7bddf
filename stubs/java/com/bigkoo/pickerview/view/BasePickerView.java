// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): no served build fits here.
// Own code written from the app's calls: a plain dialog with list columns that hands the pick to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog holding a title bar (cancel, title, confirm) and up to six list columns. Subclasses
 * fill the columns and answer the confirm button.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout container;
    protected final LinearLayout columns;
    protected final TextView titleView;
    protected final Button submitButton;
    protected final Button cancelButton;
    private final Dialog dialog;
    boolean isDialog;
    final List<ListView> lists = new ArrayList<>();
    final List<Integer> selected = new ArrayList<>();

    protected BasePickerView(Context context) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        submitButton = new Button(context);
        submitButton.setText("确定");
        bar.addView(cancelButton);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitButton);
        container.addView(bar);
        columns = new LinearLayout(context);
        container.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        dialog = new Dialog(context);
        dialog.setContentView(container);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
    }

    /** Called when the confirm button is tapped, before the dialog closes. */
    protected abstract void onSubmit(View v);

    /** Called after the user picks row {@code position} in column {@code column}. */
    protected void onPicked(int column, int position) {
    }

    /** Sets the rows of one column (adding columns as needed) and selects {@code pick}. */
    protected void setColumn(int column, List<String> rows, int pick) {
        while (lists.size() <= column) {
            final int index = lists.size();
            ListView list = new ListView(context);
            list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected.set(index, position);
                    onPicked(index, position);
                }
            });
            lists.add(list);
            selected.add(0);
            columns.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        int at = rows.isEmpty() ? 0 : Math.max(0, Math.min(pick, rows.size() - 1));
        ListView list = lists.get(column);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, rows));
        if (!rows.isEmpty()) {
            list.setItemChecked(at, true);
            list.setSelection(at);
        }
        selected.set(column, at);
    }

    protected int selectedAt(int column) {
        return column < selected.size() ? selected.get(column) : 0;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The dialog when the builder asked for one (isDialog(true)), else null. */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** Stand-in plumbing for the builders (not a member the app calls). */
    public void applyStyle(String title, int submitColor, int cancelColor, boolean outSideCancelable, boolean isDialog) {
        titleView.setText(title);
        if (submitColor != 0) {
            submitButton.setTextColor(submitColor);
        }
        if (cancelColor != 0) {
            cancelButton.setTextColor(cancelColor);
        }
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        this.isDialog = isDialog;
    }
}
