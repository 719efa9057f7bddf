/*
 * Binds bless-list rows in a RecyclerView: bindContentViewHolder reads one WaterBlessModel per
 * position from the inherited items list and fills a WaterBlessViewHolder inflated from
 * item_water_bless. Each bind shows up to three pictures in a grid and loads the header picture
 * through Glide into a per-holder target that is cleared before reuse. It picks the name and
 * content text from fallbacks and attaches new click listeners that capture the position. onRetry
 * forwards to the OnLoadMoreListener given at construction, and an OnItemClickListener can be set
 * at any time.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**祝福列表适配器**/
public class WaterBlessAdapter extends BaseLoadMoreAdapter<WaterBlessModel> {

    Context context;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Appended to frontTitle when behindTitle is null or empty; for example, frontTitle "X" with
     * no behindTitle shows "X" followed by this text.
     */
    private String defaultSuffix = "，为了给TA增强治病信心，与晨光爱心社一起来为TA祈福吧！";

    /**
     * Keeps the caller's list itself rather than a copy, so the rows follow whatever that list
     * holds when the view is rebound.
     */
    public WaterBlessAdapter(Context context,List<WaterBlessModel> items, OnLoadMoreListener loadMoreListener) {
        this.items = items;
        this.context = context;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int type) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_water_bless, parent, false);
        return new WaterBlessViewHolder(view);
    }

    /**
     * Retry calls onLoadMore on the listener given at construction; with a null listener it
     * returns without doing anything.
     */
    @Override
    public void onRetry() {
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Every path below writes each view, with blank text, GONE visibility or a new value, because
     * a recycled holder would otherwise keep the previous row's data.
     */
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        WaterBlessModel o = items.get(position);
        if (null!= o.pics) {
            //用于展示相片设置的列表
            List<String> pics = new ArrayList<>();
            // uris is a full copy of pics; only the branch with three or fewer pictures reads it.
            List<String> uris = new ArrayList<>();
            uris.addAll(o.pics);
            // The grid shows at most the first three pictures. For example, 5 pics show indexes 0
            // to 2 and 2 pics show both. A null or empty list hides the grid.
            if (o.pics.size() > 0) {
                if (o.pics.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        pics.add(o.pics.get(i));
                    }
                } else {
                    pics.addAll(uris);
                }
                // A new ImageGridAdapter is built on each bind from the trimmed list and the grid
                // view itself.
                ImageGridAdapter imageGridAdapter = new ImageGridAdapter(context, pics,((WaterBlessViewHolder) holder).gridPics);
                ((WaterBlessViewHolder) holder).gridPics.setAdapter(imageGridAdapter);
                ((WaterBlessViewHolder) holder).gridPics.setVisibility(View.VISIBLE);

            } else {
                ((WaterBlessViewHolder) holder).gridPics.setVisibility(View.GONE);
            }
        } else {
            ((WaterBlessViewHolder) holder).gridPics.setVisibility(View.GONE);
        }
        // Cancels the Glide request this holder started for an earlier row, so a late result for
        // that row cannot land in this one; headTarget is nulled so the no-picture branch leaves
        // no stale target behind.
        if (((WaterBlessViewHolder) holder).headTarget != null) {
            Glide.clear(((WaterBlessViewHolder) holder).headTarget);
            ((WaterBlessViewHolder) holder).headTarget = null;
        }
        if (!TextUtils.isEmpty(o.headerPic)) {
            // The target ignores Glide's placeholder and error, so the row shows default_square first.
            ((WaterBlessViewHolder) holder).headImage.setImageResource(R.mipmap.default_square);
            // getImageUrl turns headerPic into the URL Glide loads; the returned target is stored
            // in headTarget so the next bind of this holder can clear it.
            DrawableTypeRequest<String> strBuild = Glide.with(context)
                    .load(ImageUrlUtils.getImageUrl(o.headerPic));
            strBuild.placeholder(R.mipmap.default_square);
            strBuild.error(R.mipmap.default_square);
            ((WaterBlessViewHolder) holder).headTarget = strBuild.into(new ImageDrawableTarget(this, holder));
        } else {
            ((WaterBlessViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
        }

        // Name fallback: nickName, else the mobile passed through PhoneUtils2.maskPhoneNumber,
        // else blank; a mobile of only spaces counts as missing, so "  " gives an empty name.
        if (!TextUtils.isEmpty(o.nickName)) {
            ((WaterBlessViewHolder) holder).nameText.setText(o.nickName);
        }else {
            if (null== o.mobile||TextUtils.isEmpty(o.mobile.trim())) {
                ((WaterBlessViewHolder) holder).nameText.setText("");
            }else {
                String mobile = PhoneUtils2.maskPhoneNumber(o.mobile);
                ((WaterBlessViewHolder) holder).nameText.setText(mobile);
            }
        }

        // Content is frontTitle plus behindTitle, or frontTitle plus defaultSuffix when
        // behindTitle is missing; title is used only when frontTitle is empty, whatever
        // behindTitle holds.
        if (!TextUtils.isEmpty(o.frontTitle)) {
            if (null!= o.behindTitle && !TextUtils.isEmpty(o.behindTitle)) {
                ((WaterBlessViewHolder) holder).contentText.setText(o.frontTitle+o.behindTitle);
            }else {
                ((WaterBlessViewHolder) holder).contentText.setText(o.frontTitle+defaultSuffix);
            }
        } else {
            ((WaterBlessViewHolder) holder).contentText.setText(o.title);
        }

        if (!TextUtils.isEmpty(o.addTime)) {
            ((WaterBlessViewHolder) holder).timeText.setText(o.addTime);
        } else {
            ((WaterBlessViewHolder) holder).timeText.setText("");
        }
        // The raised amount is shown through ImageUrlUtils.formatMoney applied to totalMoney, and
        // is blank when totalMoney is empty.
        if (!TextUtils.isEmpty(o.totalMoney)) {
            ((WaterBlessViewHolder) holder).raisedText.setText(ImageUrlUtils.formatMoney(o.totalMoney));
        } else {
            ((WaterBlessViewHolder) holder).raisedText.setText("");
        }
        if (!TextUtils.isEmpty(o.totalNum)) {
            ((WaterBlessViewHolder) holder).blessCountText.setText(o.totalNum);
        } else {
            ((WaterBlessViewHolder) holder).blessCountText.setText("");
        }
        // itemType 0 selects the project bless label; any other value gets the personal bless
        // label.
        if (0== o.itemType) {
            ((WaterBlessViewHolder) holder).typeText.setText("项目祈福");
        }else {
            ((WaterBlessViewHolder) holder).typeText.setText("个人祈福");
        }

        ((WaterBlessViewHolder) holder).gridPics.setOnItemClickListener(new AdapterItemClickListener(this,position));

        //头像点击事件
        ((WaterBlessViewHolder) holder).headImage.setOnClickListener(new EmptyClickListener(this));

        //条目点击
        ((WaterBlessViewHolder) holder).itemLayout.setOnClickListener(new ItemViewClickListener(this,position));
    }

    /**
     * Holds one row's views, looked up once per inflated view, plus headTarget, the Glide target
     * of the last header load this holder started, or null.
     */
    class WaterBlessViewHolder extends RecyclerView.ViewHolder {
        MyGridView gridPics;
        ImageView headImage;
        /**
         * 内容
         */
        TextView contentText;
        /**
         * 时间
         */
        TextView timeText;
        /**
         * 祈福数量
         */
        TextView blessCountText;
        /**
         * 筹集资金
         */
        TextView raisedText;
        /**
         * 名字
         **/
        TextView nameText;
        /**
         * 祝福类型
         **/
        TextView typeText;
        /** 条目**/
        LinearLayout itemLayout;
        ImageDrawableTarget headTarget;

        public WaterBlessViewHolder(View itemView) {
            super(itemView);
            gridPics = (MyGridView) itemView.findViewById(R.id.grid_look_pic);
            headImage = (ImageView) itemView.findViewById(R.id.iv_head);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            blessCountText = (TextView) itemView.findViewById(R.id.tv_bless_number);
            raisedText = (TextView) itemView.findViewById(R.id.tv_raised);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            typeText = (TextView) itemView.findViewById(R.id.tv_bless_type);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Returns the size of the shared items list, so the row count follows that list directly.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
