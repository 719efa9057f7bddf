/*
 * Binds each post to a card and lets the list ask for more pages. The activity supplies the shared
 * item list, a LoadMoreListener and an item click listener. onRetry forwards to the
 * LoadMoreListener, and each bound card gets a PositionClickListener that reports taps back
 * through itemClickListener. Rows are filled from MySendedServiceModel with the first usable
 * picture, the title, the newest reply, the time, the reply count and a status label.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MySendedServiceAdapter extends BaseLoadMoreAdapter<MySendedServiceModel> {

    /**
     * Receives onRetry calls; when it is null, retries do nothing.
     */
    private LoadMoreListener loadMoreListener;
    private Context context;

    public MySendedServiceAdapter(Context context, List<MySendedServiceModel> data, LoadMoreListener listener) {
        this.context = context;
        // Keeps the caller's list itself, so items the activity adds are shown after a notify
        // call.
        this.items = data;
        loadMoreListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {

        // Each content row is inflated from item_my_send_service, and its sub-views are looked up
        // once in MySendedViewHolder.
        return new MySendedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_send_service, parent, false));
    }

    @Override
    public void onRetry() {
        if (loadMoreListener == null){
            return;
        }
        loadMoreListener.loadMore();
    }

    public interface LoadMoreListener {
        void loadMore();
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Package-visible so PositionClickListener can read it when a tap happens; a null value means
     * taps are ignored.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches the row's sub-views so that binding does not search the layout again.
     */
    class MySendedViewHolder extends RecyclerView.ViewHolder {


        TextView title;
        LinearLayout descLayout;
        MyListView replyList;
        TextView commentCount;
        TextView timeText;
        ImageView imageView;
        TextView stateText;
        LinearLayout itemLayout;

        public MySendedViewHolder(View itemView) {
            super(itemView);

            title = (TextView)itemView.findViewById(R.id.tv_content) ;
            descLayout = (LinearLayout)itemView.findViewById(R.id.ll_desc);
            replyList = (MyListView)itemView.findViewById(R.id.list);
            commentCount = (TextView)itemView.findViewById(R.id.tv_comment);
            timeText = (TextView)itemView.findViewById(R.id.tv_time) ;
            imageView = (ImageView)itemView.findViewById(R.id.iv_image);
            stateText = (TextView)itemView.findViewById(R.id.tv_state);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.item_layout);
        }
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {

        MySendedServiceModel model = items.get(position);

        // The image starts hidden and is shown only if some entry is non-empty. For pics ["",
        // "a.jpg"] the first entry is skipped and picHost plus "a.jpg" is loaded.
        if(model.pics != null && model.pics.size() > 0){
            ((MySendedViewHolder)holder).imageView.setVisibility(View.GONE);
            // show the first non-empty picture
            for(int i = 0; i < model.pics.size(); i++){
                if(!TextUtils.isEmpty(model.pics.get(i))){
                    // The default rectangle image is used both while loading and when loading
                    // fails.
                    DrawableRequestBuilder id = com.bumptech.glide.Glide.with(context).load(AppConstants.picHost+model.pics.get(i));
                    id.placeholder(R.mipmap.default_rectangle);
                    id.error(R.mipmap.default_rectangle);
                    id.into(((MySendedViewHolder)holder).imageView);

                    ((MySendedViewHolder)holder).imageView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }else{
            ((MySendedViewHolder)holder).imageView.setVisibility(View.GONE);
        }

        // Empty or null fields are written as empty text, so a recycled row never keeps the
        // previous item's value.
        if(!TextUtils.isEmpty(model.title)){
            ((MySendedViewHolder)holder).title.setText(model.title);
        }else{
            ((MySendedViewHolder)holder).title.setText("");
        }
        // With replies ["r1", "r2", "r3"] only "r3" is passed to a new ReplyAdapter. With no
        // replies, both the reply list and its surrounding layout are hidden.
        if(model.reviewContent != null && model.reviewContent.size() > 0){

            // only the latest reply is shown
            List<String> contents = new ArrayList<>();
            contents.add(model.reviewContent.get(model.reviewContent.size()-1));

            ReplyAdapter replyAdapter = new ReplyAdapter(context,contents);
            ((MySendedViewHolder) holder).replyList.setAdapter(replyAdapter);
            ((MySendedViewHolder)holder).replyList.setVisibility(View.VISIBLE);
            ((MySendedViewHolder)holder).descLayout.setVisibility(View.VISIBLE);
        }else{
            ((MySendedViewHolder)holder).replyList.setVisibility(View.GONE);
            ((MySendedViewHolder)holder).descLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(model.time)){
            ((MySendedViewHolder) holder).timeText.setText(model.time);
        }else{
            ((MySendedViewHolder) holder).timeText.setText("");
        }

        // The count text is the server string with a fixed suffix appended, so "3" gives "3评论".
        if(!TextUtils.isEmpty(model.validReplyNum)){
            ((MySendedViewHolder) holder).commentCount.setText(model.validReplyNum + "评论");
        }else{
            ((MySendedViewHolder) holder).commentCount.setText("");
        }
        // Status 0 and status 10 each get their own label and color; every other value falls into
        // the third label.
        if(model.status == 0){
            ((MySendedViewHolder) holder).stateText.setText("审核中");
            ((MySendedViewHolder) holder).stateText.setTextColor(context.getResources().getColor(R.color.text_color_ff));
        }else if(10 == model.status){
            ((MySendedViewHolder) holder).stateText.setText("已审核");
            ((MySendedViewHolder) holder).stateText.setTextColor(context.getResources().getColor(R.color.text_color_f9));
        }else{
            ((MySendedViewHolder) holder).stateText.setText("不显示");
            ((MySendedViewHolder) holder).stateText.setTextColor(context.getResources().getColor(R.color.text_color_9b));
        }

        ((MySendedViewHolder) holder).itemLayout.setOnClickListener(new PositionClickListener(this,position));

    }
}
