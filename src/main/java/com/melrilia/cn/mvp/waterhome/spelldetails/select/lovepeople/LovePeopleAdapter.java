/*
 * Draws MerchantModel rows by overriding BaseLoadMoreAdapter's content hooks and filling its items
 * field. Each bind fills the name, category and distance text and picks the select icon by
 * comparing the row's id with selectedModel. It also attaches a LovePeopleItemClickListener that
 * holds the row's position. That listener updates selectedModel, refreshes every row and then
 * forwards the tap to itemClickListener, so the selection lives here and not in the activity. A
 * retry is passed on to DataListener.onLoadComplete.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select.lovepeople;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;

import java.util.List;

class LovePeopleAdapter extends BaseLoadMoreAdapter<MerchantModel> {

    private Context context;
    private DataListener dataListener;

    /**
     * 点击事件回调
     */
    OnItemClickListener itemClickListener;

    /**
     * 点击事件的回调接口
     */
    public interface OnItemClickListener {
        /**
         * 点击事件回调接口
         *
         * @param view:     点击的View
         * @param position: 点击的位置
         */
        void onItemClick(View view, int position);

    }

    /**
     * The row the user tapped last, or null before the first tap; bind reads it and
     * LovePeopleItemClickListener writes it.
     */
    MerchantModel selectedModel;

    /**
     * 设置点击事件回调
     *
     * @param itemClickListener:点击回调接口
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public LovePeopleAdapter(Context context, List<MerchantModel> items, DataListener dataListener) {
        this.context = context;
        // The caller's list is kept by reference and not copied, so changes the caller makes
        // appear after the next notify.
        this.items = items;
        this.dataListener = dataListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params and RecyclerView attaches it.
        return new PersonViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_love_people, parent, false));
    }

    @Override
    public void onRetry() {
        // With no listener set, a retry is ignored.
        if (dataListener == null) {
            return;
        }

        dataListener.onLoadComplete();
    }


    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        MerchantModel model = items.get(position);

        // An empty field clears the text, so a recycled holder does not keep what it showed before.
        if (!TextUtils.isEmpty(model.merchantName)) {
            ((PersonViewHolder) holder).nameText.setText(model.merchantName);
        } else {
            ((PersonViewHolder) holder).nameText.setText("");
        }

        if (!TextUtils.isEmpty(model.categoryName)) {
            ((PersonViewHolder) holder).typeText.setText(model.categoryName);
        } else {
            ((PersonViewHolder) holder).typeText.setText("");
        }

        if (!TextUtils.isEmpty(model.distance)) {
            ((PersonViewHolder) holder).distanceText.setText(model.distance);
        } else {
            ((PersonViewHolder) holder).distanceText.setText("");
        }

        // Rows are matched by id, not by object identity; with no selection, every row gets the
        // gray image.
        if (selectedModel != null && selectedModel.id == items.get(position).id) {
            ((PersonViewHolder) holder).selectIcon.setImageResource(R.drawable.shape_gender);
        } else {
            ((PersonViewHolder) holder).selectIcon.setImageResource(R.drawable.gray_background);
        }

        ((PersonViewHolder) holder).itemLayout.setOnClickListener(new LovePeopleItemClickListener(this, position));
    }

    class PersonViewHolder extends RecyclerView.ViewHolder {

        ImageView selectIcon;
        ImageView avatarImage;
        TextView nameText;
        TextView typeText;
        TextView distanceText;
        RelativeLayout itemLayout;

        public PersonViewHolder(View view) {
            super(view);

            selectIcon = (ImageView) view.findViewById(R.id.iv_select);
            avatarImage = (ImageView) view.findViewById(R.id.iv_image);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            typeText = (TextView) view.findViewById(R.id.tv_type);
            distanceText = (TextView) view.findViewById(R.id.tv_distance);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
        }
    }

    public interface DataListener {
        void onLoadComplete();
    }

}
