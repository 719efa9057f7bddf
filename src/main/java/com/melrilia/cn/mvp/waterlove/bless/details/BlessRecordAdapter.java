/*
 * Binds bless record rows of a details screen: bindContentViewHolder reads one BlessRecordModel
 * per position from the inherited items list and fills a BlessRecordViewHolder inflated from
 * item_bless_record. Each bind clears the holder's earlier Glide avatar target, resolves the name
 * and money with fallbacks, rebuilds the candle icons, splits the replies into a visible first
 * three and a collapsed rest, and attaches fresh listeners. These listeners route back into this
 * adapter: the comment icon reaches OnPrayClickListener after a login check, and row taps reach
 * OnRecordItemClickListener. onRetry calls OnLoadMoreListener.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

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
import com.melrilia.cn.mvp.waterlove.rescue.ReplyModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ReplyAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**祝福详情记录列表适配器**/
public class BlessRecordAdapter extends BaseLoadMoreAdapter<BlessRecordModel> {

    Context context;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Called by the comment icon's listener once the user counts as logged in; it is set only
     * through the constructor.
     */
    OnPrayClickListener prayClickListener;

    /**
     * Keeps the caller's list itself rather than a copy, so the rows follow later changes to it.
     */
    public BlessRecordAdapter(Context context,List<BlessRecordModel> items, OnLoadMoreListener loadMoreListener,OnPrayClickListener prayClickListener) {
        this.items = items;
        this.context = context;
        this.loadMoreListener = loadMoreListener;
        this.prayClickListener = prayClickListener;
    }

    /**
     * Calls onLoadMore on the listener from the constructor; a null listener makes retry do
     * nothing.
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

    public interface OnRecordItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read by BlessRecordClickListener when a row is tapped; while it is null, row taps do
     * nothing.
     */
    OnRecordItemClickListener itemClickListener;

    public void setOnItemClickListener(OnRecordItemClickListener listener) {
        itemClickListener = listener;
    }

    //祝福点击
    public interface OnPrayClickListener {
        /**
         * prayId is the tapped record's id, and position is its index in items.
         */
        void onPrayClick(View view, String prayId, int position);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int type) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_bless_record, parent, false);
        return new BlessRecordViewHolder(view);
    }

    /**
     * Every view is set on each path, whether blank, GONE or rebuilt, because holders are reused
     * and would otherwise keep another record's data.
     */
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlessRecordModel o = items.get(position);
        // Cancels any Glide load this holder started for an earlier record, so its result cannot
        // overwrite this row's avatar.
        if (((BlessRecordViewHolder) holder).headTarget != null) {
            Glide.clear(((BlessRecordViewHolder) holder).headTarget);
            ((BlessRecordViewHolder) holder).headTarget = null;
        }
        // The avatar is loaded only when member and its headerPic are both present; otherwise the
        // default head is shown.
        if (null!= o.member && !TextUtils.isEmpty(o.member.headerPic)) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((BlessRecordViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
            // The request's target is kept on the holder so the next bind can clear it.
            DrawableTypeRequest<String> strBuild = Glide.with(context)
                    .load(ImageUrlUtils.getImageUrl(o.member.headerPic));
            strBuild.placeholder(R.mipmap.head_mail);
            strBuild.error(R.mipmap.head_mail);
            ((BlessRecordViewHolder) holder).headTarget = strBuild.into(new BlessHeaderImageTarget(this, holder));
        } else {
            ((BlessRecordViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
        }

        // Name falls back from member.nickName to member.mobile passed through
        // PhoneUtils2.maskPhoneNumber, then to blank; a null member or a mobile of only spaces
        // gives blank.
        if (null!=o.member && !TextUtils.isEmpty(o.member.nickName)) {
            ((BlessRecordViewHolder) holder).nameText.setText(o.member.nickName);
        }else {
            if (null== o.member || null== o.member.mobile||TextUtils.isEmpty(o.member.mobile.trim())) {
                ((BlessRecordViewHolder) holder).nameText.setText("");
            }else {
                String mobile = PhoneUtils2.maskPhoneNumber(o.member.mobile);
                ((BlessRecordViewHolder) holder).nameText.setText(mobile);
            }
        }

        // Money shows only for values other than null, empty, a single space and "0.00": for
        // example, "0.00" hides the row, while "12.50" is shown through formatMoney. Other zero
        // forms such as "0" still show.
        if (null!= o.money&& !" ".equals(o.money)
                && !"0.00".equals(o.money) && !TextUtils.isEmpty(o.money)) {
            ((BlessRecordViewHolder) holder).moneyText.setText(ImageUrlUtils.formatMoney(o.money));
            ((BlessRecordViewHolder) holder).moneyLayout.setVisibility(View.VISIBLE);
        } else {
            ((BlessRecordViewHolder) holder).moneyLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(o.info)) {
            ((BlessRecordViewHolder) holder).contentText.setText(o.info);
        } else {
            ((BlessRecordViewHolder) holder).contentText.setText("");
        }
        // The candle row is emptied before one candle_1 image is added per candle, so candle 3
        // yields exactly three icons on every bind; a negative count leaves the row empty.
        if (0!= o.candle) {
            ((BlessRecordViewHolder) holder).candleLayout.removeAllViews();
            for (int i = 0; i < o.candle; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.mipmap.candle_1);
                ((BlessRecordViewHolder) holder).candleLayout.addView(imageView);
            }
        }else {
            ((BlessRecordViewHolder) holder).candleLayout.removeAllViews();
        }
        if (!TextUtils.isEmpty(o.time)) {
            ((BlessRecordViewHolder) holder).timeText.setText(o.time);
        } else {
            ((BlessRecordViewHolder) holder).timeText.setText("");
        }

        //动态评论
        if (null!= o.prayReply&& o.prayReply.size()>0) {
            // replies feeds prayList1, which always shows; replies2 feeds the collapsible
            // prayList2.
            List<ReplyModel> replies = new ArrayList<>();
            List<ReplyModel> replies2 = new ArrayList<>();

            // With more than three replies, the first three go to prayList1 and the rest to
            // prayList2, which starts hidden behind openIcon; 5 replies give 3 shown and 2
            // collapsed. Each bind hides prayList2 again, so an expanded list collapses when the
            // row is reused.
            if (o.prayReply.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    replies.add(o.prayReply.get(i));
                }

                for (int i = 3; i < o.prayReply.size(); i++) {
                    replies2.add(o.prayReply.get(i));
                }
                if (replies2.size() > 0) {
                    ReplyAdapter adapter = new ReplyAdapter(context, replies2);
                    ((BlessRecordViewHolder) holder).prayList2.setAdapter(adapter);
                    ((BlessRecordViewHolder) holder).prayList2.setVisibility(View.GONE);
                    ((BlessRecordViewHolder) holder).openIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // Three or fewer replies all go to prayList1, and the expand icon and second list
                // stay hidden.
                replies.addAll(o.prayReply);
                ((BlessRecordViewHolder) holder).openIcon.setVisibility(View.GONE);
                ((BlessRecordViewHolder) holder).prayList2.setVisibility(View.GONE);
            }

            ReplyAdapter adapter = new ReplyAdapter(context, replies);
            ((BlessRecordViewHolder) holder).prayList1.setAdapter(adapter);
            ((BlessRecordViewHolder) holder).dynamicLayout.setVisibility(View.VISIBLE);
            ((BlessRecordViewHolder) holder).prayList1.setVisibility(View.VISIBLE);
        } else {
            ((BlessRecordViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
            ((BlessRecordViewHolder) holder).prayList1.setVisibility(View.GONE);
            ((BlessRecordViewHolder) holder).prayList2.setVisibility(View.GONE);
            ((BlessRecordViewHolder) holder).openIcon.setVisibility(View.GONE);
        }

        ((BlessRecordViewHolder) holder).openIcon.setOnClickListener(new BlessCollapseClickListener(this,holder));
        ((BlessRecordViewHolder) holder).commentIcon.setOnClickListener(new BlessRecordLoginClickListener(this,position));
        //条目点击
        ((BlessRecordViewHolder) holder).itemLayout.setOnClickListener(new BlessRecordClickListener(this,position));
    }

    /**
     * Views of one record row, looked up once per inflated view; headTarget is the Glide target
     * this holder started last, or null.
     */
    class BlessRecordViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headImage;
        TextView nameText;
        TextView moneyText;
        LinearLayout moneyLayout;
        TextView contentText;
        LinearLayout candleLayout;
        TextView timeText;
        ImageView commentIcon;
        /**
         * 更新内容
         **/
        LinearLayout dynamicLayout;
        MyListView prayList1;
        MyListView prayList2;
        ImageView openIcon;
        LinearLayout itemLayout;
        BlessHeaderImageTarget headTarget;

        public BlessRecordViewHolder(View itemView) {
            super(itemView);
            headImage = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            moneyLayout = (LinearLayout) itemView.findViewById(R.id.ll_money);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            candleLayout = (LinearLayout) itemView.findViewById(R.id.ll_candle);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            commentIcon = (ImageView) itemView.findViewById(R.id.iv_comment);
            dynamicLayout = (LinearLayout) itemView.findViewById(R.id.ll_dynamic);
            prayList1 = (MyListView) itemView.findViewById(R.id.lv_fundraise_dynamic1);
            prayList2 = (MyListView) itemView.findViewById(R.id.lv_fundraise_dynamic2);
            openIcon = (ImageView) itemView.findViewById(R.id.iv_open);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
