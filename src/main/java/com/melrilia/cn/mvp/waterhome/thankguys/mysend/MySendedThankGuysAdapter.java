/*
 * Binds each sent post to a list row showing a picture grid, the title, the latest review, the
 * time, a reply count and a review-status label, plus a per-row click handler. BaseLoadMoreAdapter
 * provides the footer and the all-loaded flag the activity uses. This class supplies the row views
 * and passes retries to its OnLoadMoreListener. The items list is the caller's own list, so the
 * activity appends to it directly.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.mysend;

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
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.ReplyAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MySendedThankGuysAdapter extends BaseLoadMoreAdapter<MySendedServiceModel> {
    private Context context;
    /**
     * Package-private so ItemClickWrapper can read it. While it is null, row clicks do nothing.
     */
    MySendedThankGuysAdapter.OnItemClickListener itemClickListener;
    private MySendedThankGuysAdapter.OnLoadMoreListener loadMoreListener;

    public MySendedThankGuysAdapter(Context context, List<MySendedServiceModel> items, MySendedThankGuysAdapter.OnLoadMoreListener loadMoreListener) {
        super();
        this.context = context;
        // The list is stored by reference, not copied, so rows the activity adds appear after
        // notifyDataSetChanged.
        this.items = items;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout params come from the RecyclerView, and false leaves
        // attaching the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_send_thank_guys, parent, false));
    }

    @Override
    public void onRetry() {
        // A retry with no listener is ignored. Otherwise it reaches the activity's onLoadMore,
        // which still honors the all-loaded flag.
        if(loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches of every field set a value or a visibility, so a recycled holder never
        // keeps the previous row's content.
        MySendedServiceModel model = items.get(position);
        // A null or empty pics list hides the grid.
        if(model.pics != null) {
            // datalist copies pics and is used only when there are one to three pictures. For
            // example, with 5 pics gridDateList gets entries 0, 1 and 2; with 2 pics it gets both.
            List datalist = new ArrayList<>();
            List gridDateList = new ArrayList<>();
            datalist.addAll(model.pics);
            if(model.pics.size() > 0) {
                // the grid shows at most the first three pictures
                if(model.pics.size() > 3) {
                    for(int i = 0; i < 3; ++i) {
                        gridDateList.add(model.pics.get(i));
                    }
                } else {
                    gridDateList.addAll(datalist);
                }
                // A new ImageGridAdapter is built on each bind from the truncated list.
                ImageGridAdapter adapter = new ImageGridAdapter(context, gridDateList, ((ViewHolder)holder).picGrid);
                ((ViewHolder)holder).picGrid.setAdapter(adapter);
                ((ViewHolder)holder).picGrid.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder)holder).picGrid.setVisibility(View.GONE);
            }
        } else {
            ((ViewHolder)holder).picGrid.setVisibility(View.GONE);
        }
        // An empty or null title clears the text rather than leaving the old row's title.
        if(!TextUtils.isEmpty(model.title)) {
            ((ViewHolder)holder).contentText.setText(model.title);
        } else {
            ((ViewHolder)holder).contentText.setText("");
        }
        // The reply list and descLayout are shown or hidden together.
        if(model.reviewContent != null && model.reviewContent.size() > 0) {
            // only the latest review is shown
            List<String> commentList = new ArrayList<>();
            // The index size minus 1 picks the last entry. For example, with 4 reviews only get(3)
            // goes into the one-item list given to ReplyAdapter.
            commentList.add(model.reviewContent.get(model.reviewContent.size() - 1));
            ReplyAdapter adapter = new ReplyAdapter(context, commentList);
            ((ViewHolder)holder).commentList.setAdapter(adapter);
            ((ViewHolder)holder).commentList.setVisibility(View.VISIBLE);
            ((ViewHolder)holder).descLayout.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder)holder).commentList.setVisibility(View.GONE);
            ((ViewHolder)holder).descLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(model.time)) {
            ((ViewHolder)holder).timeText.setText(model.time);
        } else {
            ((ViewHolder)holder).timeText.setText("");
        }
        // validReplyNum is a string: "12" shows as 12 followed by the word for comments, and null
        // or empty clears the label.
        if(!TextUtils.isEmpty(model.validReplyNum)) {
            ((ViewHolder)holder).commentCountText.setText(model.validReplyNum + "评论");
        } else {
            ((ViewHolder)holder).commentCountText.setText("");
        }
        // Only 0 and 10 have their own labels.
        int status = model.status;

        // Status 0 shows "under review" and 10 shows "reviewed". Any other value, such as 5 or -1,
        // shows "not shown". Each label has its own color.
        if(status == 0) {
            ((ViewHolder)holder).stateText.setText("审核中");
            ((ViewHolder)holder).stateText.setTextColor(context.getResources().getColor(R.color.text_color_ff));
        } else if(10 == status) {
            ((ViewHolder)holder).stateText.setText("已审核");
            ((ViewHolder)holder).stateText.setTextColor(context.getResources().getColor(R.color.text_color_f9));
        } else {
            ((ViewHolder)holder).stateText.setText("不显示");
            ((ViewHolder)holder).stateText.setTextColor(context.getResources().getColor(R.color.text_color_9b));
        }

        ((ViewHolder)holder).itemLayout.setOnClickListener(new ItemClickWrapper(this, position));
    }

    /**
     * Looks up every row view once, when the holder is created, so binding does no findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        LinearLayout descLayout;
        MyListView commentList;
        TextView commentCountText;
        TextView timeText;
        MyGridView picGrid;
        ImageView imageView;
        TextView stateText;
        LinearLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            descLayout = (LinearLayout) view.findViewById(R.id.ll_desc);
            commentList = (MyListView) view.findViewById(R.id.list);
            commentCountText = (TextView) view.findViewById(R.id.tv_comment);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            picGrid = (MyGridView) view.findViewById(R.id.grid_look_pic);
            imageView = (ImageView) view.findViewById(R.id.iv_image);
            stateText = (TextView) view.findViewById(R.id.tv_state);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

    /**
     * Implemented by the activity, and invoked from onRetry.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Receives the clicked row view and its position, as passed by ItemClickWrapper.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
