/*
 * Shows InvitationItem rows in a RecyclerView. onCreateViewHolder inflates item_water_invitation,
 * ViewHolder finds the text and layout views once, and onBindViewHolder writes the item's text and
 * attaches an ItemClickListener for that position. Clicks reach whatever listener
 * setOnItemClickListener stored, which is read at click time.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.invitation;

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

public class InvitationAdapter extends RecyclerView.Adapter<InvitationAdapter.ViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, keeping the same reference
     * rather than a copy, so getItemCount sees any items the caller adds later.
     */
    List<InvitationItem> items = new ArrayList<>();
    InvitationAdapter.OnItemClickListener itemClickListener;

    public InvitationAdapter(Context context, List<InvitationItem> items) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(InvitationAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(InvitationAdapter.ViewHolder holder, int position) {
        holder.contentText.setText(items.get(position).text);

        // A new listener is made on every bind so that the captured position matches the row now
        // shown; setOnClickListener replaces the one left by the view's previous use.
        holder.itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public InvitationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_water_invitation, parent, false);
        return new InvitationAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
