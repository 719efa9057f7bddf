/*
 * Shows a list of PoiInfo entries as title rows, sends row taps to a settable item listener and
 * passes retry requests to an EmptyListener. The list passed in is kept as items itself, so the
 * owner changes the rows by editing that list and then calling notifyDataSetChanged.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;

import java.util.List;

public class SuggestionAdapter extends BaseLoadMoreAdapter<PoiInfo> {

    private Context context;
    private EmptyListener emptyListener;

    public SuggestionAdapter(Context context, List<PoiInfo> list, EmptyListener emptyListener) {
        this.context = context;
        // No copy is made; the caller's list and items are the same object.
        this.items = list;
        this.emptyListener = emptyListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spell_show_address, parent, false));
    }

    @Override
    public void onRetry() {
        // With no listener set, a retry does nothing.
        if (emptyListener == null) {
            return;
        }
        emptyListener.onEmpty();
    }

    /**
     * AdapterItemClickListener reads this field at tap time, so a listener set after the rows were
     * bound still takes effect.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


        @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind attaches a new click listener that carries this bind's position; rows bound
        // again after a list change get the new position.
        PoiInfo poiInfo = items.get(position);
        // An entry with an empty name shows an empty title.
        if (!TextUtils.isEmpty(poiInfo.name)) {
            ((SuggestionViewHolder) holder).titleTv.setText(poiInfo.name);
        } else {
            ((SuggestionViewHolder) holder).titleTv.setText("");
        }
        ((SuggestionViewHolder) holder).itemLayout.setOnClickListener(new AdapterItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface EmptyListener {
        void onEmpty();
    }

    class SuggestionViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        LinearLayout itemLayout;

        public SuggestionViewHolder(View itemView) {
            super(itemView);

            // Both views are looked up once per holder and reused each time the holder is bound
            // again.
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);

        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
