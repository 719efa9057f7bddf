/*
 * RecyclerView adapter for the message list: it inflates one row layout per item and fills it from
 * the shared MessageListModel list, choosing the summary text from the content's bizType and
 * showing an unread badge. Each bind attaches new click handlers that carry the row position back
 * through the adapter's click and delete listener fields, which the handlers read directly along
 * with items.
 */
package com.melrilia.cn.mvp.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;

import java.util.List;

/**
 * Description 消息
 */

public class MessageListAdapter extends BaseLoadMoreAdapter<MessageListModel> {
    /**
     * Empty marker interface; the fragment passes itself as this callback.
     */
    public interface AdapterCallback {
    }
    private AdapterCallback listener;
    /**
     * Package-visible so ItemClickListener and ItemDeleteListener can read the listeners directly.
     */
    OnItemClickListener clickListener;
    OnItemDeleteListener deleteListener;
    private Context context;

    public void setDeleteListener(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * items is stored as the caller's own list, so later changes to it appear here after a notify
     * call.
     */
    public MessageListAdapter(Context context, List<MessageListModel> items, MessageListAdapter.AdapterCallback listener, OnItemClickListener listener1) {
        this.context = context;
        super.items = items;
        this.listener = listener;
        this.clickListener = listener1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onRetry() {

    }
    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(layoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is the adapter position at bind time, and the click handlers created below keep
        // this value.
        final MessageListModel item = items.get(position);

        // Order type 2 shows the merchant name and every other value hides it; the join layout is
        // hidden in both cases.
        switch (item.orderType) {
            case 2:
                ((ViewHolder) holder).tvName.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).llJoin.setVisibility(View.GONE);
                break;
            default:
                ((ViewHolder) holder).llJoin.setVisibility(View.GONE);
                ((ViewHolder) holder).tvName.setVisibility(View.GONE);
                break;
        }
        ((ViewHolder) holder).tvName.setText(item.merchantName);
        ((ViewHolder) holder).tvTitle.setText(item.title);
        ((ViewHolder) holder).tvTime.setText(item.time);

        // A null content and a bizType outside 0 to 9 both set no summary text.
        if (null != item.content) {
            // bizType selects the summary: types 0, 1, 2, 3, 8 and 9 prefix the member's nickname,
            // type 5 appends remainHour, and types 2 and 3 produce the same text.
            switch (item.content.bizType) {
                case 0:
                    ((ViewHolder) holder).tvContent.setText(item.content.bizNickName + "加入了拼单");
                    break;
                case 1:
                    ((ViewHolder) holder).tvContent.setText(item.content.bizNickName + "退出了拼单");
                    break;
                case 2:
                    ((ViewHolder) holder).tvContent.setText(item.content.bizNickName + "发起了支付");
                    break;
                case 3:
                    ((ViewHolder) holder).tvContent.setText(item.content.bizNickName + "发起了支付");
                    break;
                case 4:
                    ((ViewHolder) holder).tvContent.setText("拼单即将到期");
                    break;
                case 5:
                    ((ViewHolder) holder).tvContent.setText("拼单成功，就餐剩余时间：" + item.content.remainHour);
                    break;
                case 6:
                    ((ViewHolder) holder).tvContent.setText("拼单奖励");
                    break;
                case 7:
                    ((ViewHolder) holder).tvContent.setText("收到应该红包");
                    break;
                case 8:
                    ((ViewHolder) holder).tvContent.setText(item.content.bizNickName + "发起拼单秀");
                    break;
                case 9:
                    ((ViewHolder) holder).tvContent.setText(item.content.bizNickName + "对拼单秀进行了评论");
                    break;
            }
        }

        // Unread badge: hidden at 0, the count itself for 1 to 9, and an ellipsis above 9, so 12
        // shows "...".
        if (item.msgNum != 0) {
            if (item.msgNum > 9) {
                ((ViewHolder) holder).tvMessageNotice.setText("...");
            } else {
                ((ViewHolder) holder).tvMessageNotice.setText(item.msgNum + "");
            }
            ((ViewHolder) holder).tvMessageNotice.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).tvMessageNotice.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).tvDelete.setOnClickListener(new ItemClickListener(com.melrilia.cn.mvp.message.MessageListAdapter.this, position));
        ((ViewHolder) holder).itemLayout.setOnClickListener(new ItemDeleteListener(this, position));

    }

    /**
     * Holds the row's views, looked up once by id when the row is created, so binding does not
     * search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvNoticeType;
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;
        TextView tvMessageNotice;

        LinearLayout llJoin;

        TextView tvJoin;

        TextView tvDelete;
        LinearLayout itemLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNoticeType = (TextView) itemView.findViewById(R.id.tv_notice_type);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvMessageNotice = (TextView) itemView.findViewById(R.id.message_notice);
            llJoin = (LinearLayout) itemView.findViewById(R.id.ll_join);
            tvJoin = (TextView) itemView.findViewById(R.id.tv_join);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
    /**
     * Called with the clicked view and the position captured when the row was bound.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(View v, int position);
    }

    /**
     * Called with the clicked view and the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
