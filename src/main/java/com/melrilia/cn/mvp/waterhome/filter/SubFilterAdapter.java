/*
 * Mirrors FilterAdapter for a second list of strings, with its own static selectedPosition, so a
 * selection here leaves FilterAdapter's untouched. Binding tints the selected row, sets its text
 * and attaches a SubFilterItemClickListener for that position. The listener then updates the
 * selection, redraws, and calls the SubFilterItemListener set through setOnItemClickListener.
 */
package com.melrilia.cn.mvp.waterhome.filter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.List;

public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.SubFilterViewHolder> {
    /**
     * Replaced in the constructor by the caller's list, which is read by reference rather than
     * copied.
     */
    List<String> items = new ArrayList<>();
    private Context context;
    SubFilterItemListener listener;
    /**
     * One value shared by all SubFilterAdapter instances; -1 marks no selection.
     */
    public static int selectedPosition = -1;

    public SubFilterAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(SubFilterItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SubFilterViewHolder holder, int position) {
        // The else branch resets the color on recycled holders that last showed the selected row.
        if (selectedPosition != -1 && selectedPosition == position){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color_yellow_f91));
        }else{
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color_4a));
        }
        holder.nameText.setText(items.get(position));
        // The captured position is rebound each time, so clicks follow the row's current position.
        holder.itemLayout.setOnClickListener(new SubFilterItemClickListener(this, position));
    }

    @Override
    public SubFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_filter layout as FilterAdapter, so both lists must find tv_name and
        // item_layout in it.
        return new SubFilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SubFilterViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        LinearLayout itemLayout;

        public SubFilterViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

    public interface SubFilterItemListener {
        /**
         * 当item被点击后回调
         *
         * @param view
         * @param position
         * @param item
         */
        void onItemClick(View view, int position, String item);
    }

}
