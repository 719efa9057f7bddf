/*
 * Turns spell-show entries into rows of the load-more list used by MerchantSpellFragment. The
 * constructor takes the caller's list as items, so rows follow whatever the fragment adds before
 * it notifies. bindContentViewHolder fills each recycled row with an avatar, text, a gender badge
 * and up to three thumbnails, then attaches a SpellItemClickListener for that position. onRetry
 * forwards to the OnLoadMoreListener, and taps reach the OnItemClickListener passed to
 * setOnItemClickListener.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.spell;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.mvp.waterhome.spellshow.SpellShowModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpellAdapter extends BaseLoadMoreAdapter<SpellShowModel> {

    private Activity activity;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Package-visible so that SpellItemClickListener can read it when a row is tapped; while it is
     * null, taps do nothing.
     */
    OnItemClickListener itemClickListener;


    public SpellAdapter(Activity activity, List<SpellShowModel> list, OnLoadMoreListener loadMoreListener) {
        this.activity = activity;
        // Kept by reference: in MerchantSpellFragment this is the fragment's own spellList.
        this.items = list;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new SpellViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_spell_show2, parent, false));
    }

    @Override
    public void onRetry() {
        // With no listener set, a retry does nothing.
        if (null == loadMoreListener) {
            return;
        }
        loadMoreListener.loadMore();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        SpellShowModel model = items.get(position);
        // A recycled holder may still have an avatar load pending for the row it showed before;
        // clearing it stops that late image from landing on this row.
        if (null != ((SpellViewHolder) viewHolder).headTarget) {
            Glide.clear(((SpellViewHolder) viewHolder).headTarget);
            ((SpellViewHolder) viewHolder).headTarget = null;
        }
        // A null or whitespace-only headImg skips the request and shows the default avatar.
        if (null != model.headImg && !TextUtils.isEmpty(model.headImg.trim())) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((SpellViewHolder) viewHolder).imageHead.setImageResource(R.mipmap.head_mail);
            // The target made from this request is stored on the holder as headTarget, so the next
            // bind of the same holder can clear it.
            DrawableTypeRequest<String> imageBuilder = com.bumptech.glide.Glide.with(activity).load(ImageUrlUtils.getImageUrl(model.headImg));
            imageBuilder.placeholder(R.mipmap.head_mail);
            imageBuilder.error(R.mipmap.head_mail);
            ((SpellViewHolder) viewHolder).headTarget = imageBuilder.into(new SpellHeadImageTarget(this, viewHolder));
        } else {
            ((SpellViewHolder) viewHolder).imageHead.setImageResource(R.mipmap.head_mail);
        }

        // A blank nickname, time or description clears that view's text.
        if (null != model.nickname && !TextUtils.isEmpty(model.nickname.trim())) {
            ((SpellViewHolder) viewHolder).nameTv.setText(model.nickname);
        } else {
            ((SpellViewHolder) viewHolder).nameTv.setText("");
        }
        // Only "1" and "2" set the gender icon and background. Any other value, or null, clears
        // them.
        if ("1".equals(model.gender)) {
            ((SpellViewHolder) viewHolder).genderIv.setImageResource(R.mipmap.male_icon);
            ((SpellViewHolder) viewHolder).genderLl.setBackground(activity.getResources().getDrawable(R.drawable.blue_background3));
        } else if ("2".equals(model.gender)) {
            ((SpellViewHolder) viewHolder).genderIv.setImageResource(R.mipmap.female_icon);
            ((SpellViewHolder) viewHolder).genderLl.setBackground(activity.getResources().getDrawable(R.drawable.pink_background));
        } else {
            ((SpellViewHolder) viewHolder).genderIv.setImageDrawable(null);
            ((SpellViewHolder) viewHolder).genderLl.setBackground(null);
        }

        if (null != model.createTime && !TextUtils.isEmpty(model.createTime.trim())) {
            ((SpellViewHolder) viewHolder).timeTv.setText(model.createTime);
        } else {
            ((SpellViewHolder) viewHolder).timeTv.setText("");
        }

        if (null != model.describe && !TextUtils.isEmpty(model.describe.trim())) {
            ((SpellViewHolder) viewHolder).contentTv.setText(model.describe);
        } else {
            ((SpellViewHolder) viewHolder).contentTv.setText("");
        }

        // pics is a comma-separated string, and the grid gets at most its first three entries. For
        // example, "a,b,c,d" gives four entries and a grid of a, b and c. A string of only commas,
        // such as ",", splits into no entries and hides the grid.
        if (!TextUtils.isEmpty(model.pics)) {
            List<String> pics = new ArrayList<>();
            List<String> smallPics = new ArrayList<>();
            List<String> list = Arrays.asList(model.pics.split(","));
            pics.addAll(list);
            if (list.size() > 0) {
                if (list.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        smallPics.add(list.get(i));
                    }
                } else {
                    smallPics.addAll(pics);
                }
                // Each bind builds a new grid adapter from the list of at most three pictures.
                ImageGridAdapter imageGridAdapter = new ImageGridAdapter(activity, smallPics, ((SpellViewHolder) viewHolder).picsGrid);
                ((SpellViewHolder) viewHolder).picsGrid.setAdapter(imageGridAdapter);
                ((SpellViewHolder) viewHolder).picsGrid.setVisibility(View.VISIBLE);
            } else {
                ((SpellViewHolder) viewHolder).picsGrid.setVisibility(View.GONE);
            }
        } else {
            ((SpellViewHolder) viewHolder).picsGrid.setVisibility(View.GONE);
        }

        ((SpellViewHolder) viewHolder).itemLayout.setOnClickListener(new SpellItemClickListener(this, position));
    }

    /**
     * Holds a row's views, looked up once per inflated row, plus the avatar target currently
     * loading into it, or null when there is none.
     */
    class SpellViewHolder extends RecyclerView.ViewHolder {

        ImageView imageHead;
        TextView nameTv;
        TextView ageTv;
        ImageView genderIv;
        LinearLayout genderLl;
        TextView timeTv;
        TextView contentTv;
        MyGridView picsGrid;
        LinearLayout itemLayout;
        SpellHeadImageTarget headTarget;

        public SpellViewHolder(View view) {
            super(view);

            imageHead = (ImageView) view.findViewById(R.id.iv_head);
            nameTv = (TextView) view.findViewById(R.id.tv_name);
            ageTv = (TextView) view.findViewById(R.id.tv_age);
            genderIv = (ImageView) view.findViewById(R.id.iv_gender);
            genderLl = (LinearLayout) view.findViewById(R.id.ll_gender);
            timeTv = (TextView) view.findViewById(R.id.tv_time);
            contentTv = (TextView) view.findViewById(R.id.tv_content);
            picsGrid = (MyGridView) view.findViewById(R.id.grid_look_pic);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

    /**
     * Called on retry; MerchantSpellFragment implements it to request the next page.
     */
    public interface OnLoadMoreListener {

        void loadMore();

    }

    /**
     * position is the adapter position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
