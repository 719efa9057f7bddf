/*
 * Shows one list of filter options as text rows, highlighting the selected row and passing taps to
 * a listener. Each bind attaches a fresh FilterItemClickListener for that row. That listener
 * writes selectedPosition, redraws the whole list, and then calls the OnFilterItemClickListener
 * with the row's text.
 */
package com.melrilia.cn.mvp.spell;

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

class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private Context context;
    List<String> items = new ArrayList<>();
    /**
     * Static, so one selected index is shared by every FilterAdapter instance: picking row 1 in
     * one list also highlights row 1 in any other list that rebinds. -1 means no row is
     * highlighted.
     */
    public static int selectedPosition = -1;
    OnFilterItemClickListener itemClickListener;

    public FilterAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnFilterItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Both branches set a colour because a recycled row keeps the colour it had for its
        // previous position.
        if (selectedPosition != -1 && selectedPosition == position) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color_yellow_f91));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color_9b));
        }
        holder.nameText.setText(items.get(position));
        // The listener stores the position as it was at bind time.
        holder.itemLayout.setOnClickListener(new FilterItemClickListener(this,position));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spell_filter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        LinearLayout itemLayout;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Receives the tapped row's index and its text.
     */
    public interface OnFilterItemClickListener {
        void onItemClick(View view, int position, String value);
    }
}
