/*
 * Shows one avatar cell per header picture followed by requestNum placeholder cells, all of the
 * same view type. Each bind first cancels the holder's previous image load and resets the default
 * head, then starts a new load only for a filled position with a non-empty picture.
 */
package com.melrilia.cn.mvp.spell;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

/**
 * The avatars of a spell's members in a row, then one empty seat for each member still wanted.
 */
public class SpellGridAdapter extends BaseLoadMoreAdapter<String> {
    private final Context context;
    private final int requestNum;

    public SpellGridAdapter(Context context, List<String> headerPics, int requestNum) {
        this.context = context;
        this.items = headerPics;
        // Negative counts are clamped to zero so getItemCount never drops below the avatar count.
        this.requestNum = Math.max(0, requestNum);
    }

    @Override
    public int getItemCount() {
        // Three avatars with requestNum 2 give five cells; positions 3 and 4 are placeholders.
        return items.size() + requestNum;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the plain item type, placeholders included.
        return ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_spell_grid, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Holders are recycled, so a pending load for an earlier position is cleared before it can
        // land in this cell.
        if (itemHolder.headTarget != null) {
            Glide.clear(itemHolder.headTarget);
            itemHolder.headTarget = null;
        }
        itemHolder.headImage.setImageResource(R.mipmap.head_mail);
        if (position < items.size() && !TextUtils.isEmpty(items.get(position))) {
            DrawableTypeRequest<String> load = Glide.with(context).load(ImageUrlUtils.getImageUrl(items.get(position)));
            load.placeholder(R.mipmap.head_mail);
            load.error(R.mipmap.head_mail);
            itemHolder.headTarget = load.into(new HeaderImageTarget(this, holder));
        }
    }

    @Override
    public void onRetry() {
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView headImage;
        HeaderImageTarget headTarget;

        ItemHolder(View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.iv_head);
        }
    }
}
