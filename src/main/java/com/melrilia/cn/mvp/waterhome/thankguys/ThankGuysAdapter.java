/*
 * Recycler adapter for the thank-you list. It binds each OnlineServiceModel to a row with a title,
 * author, time, comment count, pinned markers and up to three pictures, and it attaches click
 * handlers for each row. The items list is shared with the activity, which appends to it. onRetry
 * sends a retry request back to the activity through LoadMoreListener. Row and picture taps go
 * through the handlers to ItemClickListener, and the picture button opens the compose screen
 * through SendRescueClickListener.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.RoundLabelTextView;

import java.util.ArrayList;
import java.util.List;

public class ThankGuysAdapter extends BaseLoadMoreAdapter<OnlineServiceModel> {
    /**
     * Package-visible so the listener classes can start activities with it.
     */
    Context mContext;
    private LoadMoreListener loadMoreListener;
    /**
     * Package-visible and possibly null. The row handlers check it before each call.
     */
    ThankGuysAdapter.ItemClickListener itemClickListener;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ThankGuysAdapter(Context context, List<OnlineServiceModel> data, LoadMoreListener loadMoreListener) {
        mContext = context;
        // This is the caller's list instance, so changes the activity makes become visible after a
        // notify.
        items = data;
        this.loadMoreListener = loadMoreListener;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new ThankGuysAdapter.ThankGuysViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_thank_guys, parent, false));
    }

    @Override
    public void onRetry() {
        // Without a load-more listener, a retry does nothing.
        if (loadMoreListener == null) return;
        loadMoreListener.onLoadMore();
    }

    public void setOnItemClickListener(ThankGuysAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every branch below sets both text and visibility, so a recycled row never keeps values
        // from an earlier post.
        OnlineServiceModel model = items.get(position);

        // A null picture list and an empty one both hide the grid.
        if(model.pics != null) {//处理图片列表
            List dataPic = new ArrayList<>();
            List showPic = new ArrayList<>();
            dataPic.addAll(model.pics);
            if(model.pics.size() > 0){
                // Only the first three pictures are shown. With five pictures, indices 0, 1 and 2
                // appear.
                if(model.pics.size() > 3){//大于3张图片
                    for(int i=0; i<3; i++){
                        showPic.add(model.pics.get(i));
                    }
                }else {
                    showPic.addAll(dataPic);
                }

                // A new grid adapter is made on every bind, using the picture list trimmed to at
                // most three.
                ImageGridAdapter pictureAdapter = new ImageGridAdapter(mContext, showPic, ((ThankGuysViewHolder) holder).picGrid);
                ((ThankGuysViewHolder) holder).picGrid.setAdapter(pictureAdapter);
                ((ThankGuysViewHolder) holder).picGrid.setVisibility(View.VISIBLE);
            }else {
                ((ThankGuysViewHolder) holder).picGrid.setVisibility(View.GONE);
            }
        }else {
            ((ThankGuysViewHolder) holder).picGrid.setVisibility(View.GONE);
        }

        // A value of 1 shows the pinned label. Any other value hides it.
        if(1 == model.isTop){
            ((ThankGuysViewHolder) holder).topLabel.setVisibility(View.VISIBLE);
        }else {
            ((ThankGuysViewHolder) holder).topLabel.setVisibility(View.GONE);
        }
        // Empty titles are set to "" so a recycled row does not show an earlier title.
        if(!TextUtils.isEmpty(model.title)) {
            ((ThankGuysViewHolder) holder).titleView.setText(model.title);
        }else {
            ((ThankGuysViewHolder) holder).titleView.setText("");
        }
        // Posts with posterType 0 show the fixed customer-service name and no member details.
        if(model.posterType == 0){//官方发布
            ((ThankGuysViewHolder) holder).nameView.setText("示例社区客服");
            ((ThankGuysViewHolder) holder).nameView.setVisibility(View.VISIBLE);
        }else {
            // For member posts, a non-blank nickname comes first, then a masked phone number, and
            // if neither is set the name is hidden.
            MemberInfo member = model.member;
            if(member != null){
                if(model.member.nickName != null && !TextUtils.isEmpty(model.member.nickName.trim())){//有昵称时
                    ((ThankGuysViewHolder) holder).nameView.setText(model.member.nickName);
                    ((ThankGuysViewHolder) holder).nameView.setVisibility(View.VISIBLE);
                }else if(model.member.mobile != null && !TextUtils.isEmpty(model.member.mobile.trim())){//无昵称时显示电话
                    // The phone number shown is the result of maskPhoneNumber, not the raw mobile
                    // value.
                    String hideMobile = com.melrilia.cn.util.PhoneUtils2.maskPhoneNumber(model.member.mobile);
                    ((ThankGuysViewHolder) holder).nameView.setText(hideMobile);
                    ((ThankGuysViewHolder) holder).nameView.setVisibility(View.VISIBLE);
                }else {
                    ((ThankGuysViewHolder) holder).nameView.setVisibility(View.GONE);
                }
            }else if(member == null){
                ((ThankGuysViewHolder) holder).nameView.setVisibility(View.GONE);
            }
        }

        // An empty time clears the text for the same recycling reason as the title.
        if(!TextUtils.isEmpty(model.time)) {
            ((ThankGuysViewHolder) holder).timeView.setText(model.time);
        }else {
            ((ThankGuysViewHolder) holder).timeView.setText("");
        }
        // The reply count is a string with the suffix added, so "12" becomes "12评论".
        if(!TextUtils.isEmpty(model.validReplyNum)) {
            ((ThankGuysViewHolder) holder).commentView.setText(model.validReplyNum+"评论");
        }else {
            ((ThankGuysViewHolder) holder).commentView.setText("");
        }

        // A second pinned marker, topView, follows the same isTop rule as topLabel.
        if(1 == model.isTop){
            ((ThankGuysViewHolder) holder).topView.setVisibility(View.VISIBLE);
        }else {
            ((ThankGuysViewHolder) holder).topView.setVisibility(View.GONE);
        }


        ((ThankGuysViewHolder) holder).picView.setOnClickListener(new SendRescueClickListener(this));
        ((ThankGuysViewHolder) holder).picGrid.setOnItemClickListener(new PositionItemClickListener(this,position));
        ((ThankGuysViewHolder) holder).itemLayout.setOnClickListener(new PositionClickListener(this,position));
    }

    /**
     * Holds the row views, looked up once when the row is created.
     */
    class ThankGuysViewHolder extends RecyclerView.ViewHolder{
        RoundLabelTextView topLabel;
        TextView titleView,topView,nameView,commentView,timeView;
        ImageView picView;
        MyGridView picGrid;
        LinearLayout itemLayout;

        /**
         * Each view is looked up by its id in item_thank_guys.
         */
        public ThankGuysViewHolder(View itemView) {
            super(itemView);

            topLabel = itemView.findViewById(R.id.tv_is_top);
            titleView = itemView.findViewById(R.id.tv_content);
            topView = itemView.findViewById(R.id.tv_top);
            nameView = itemView.findViewById(R.id.tv_name);
            commentView = itemView.findViewById(R.id.tv_comment);
            timeView = itemView.findViewById(R.id.tv_time);
            picView = itemView.findViewById(R.id.iv_send_rescue);
            picGrid = itemView.findViewById(R.id.grid_look_pic);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
