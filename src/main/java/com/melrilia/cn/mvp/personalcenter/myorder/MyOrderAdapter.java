/*
 * Binds each MyOrderModel in items to an item_my_order row of the order list.
 * bindContentViewHolder reads the row's model, starts the merchant picture load through Glide into
 * a target kept on the holder, and fills the text fields. It then chooses button labels and
 * visibility from type, groupStatus, orderStatus, code and isFirst. Every bind attaches new click
 * listeners that carry this adapter plus the row's model or position. onRetry, an override from
 * the load-more base adapter, forwards to the OnRefreshListener given at construction.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class MyOrderAdapter extends BaseLoadMoreAdapter<MyOrderModel> {

    /**
     * Used to inflate rows, to read the money symbol string, and as the Glide request context.
     */
    Context context;
    MyOrderFragment fragment;
    /**
     * May be null, in which case onRetry does nothing.
     */
    private OnRefreshListener listener;

    public MyOrderAdapter(Context mContext, MyOrderFragment fragment, List<MyOrderModel> items, OnRefreshListener listener) {
        this.context = mContext;
        this.fragment = fragment;
        // The caller's list reference is kept, so bind reads whatever that list holds at bind
        // time, and positions index it directly.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onRetry() {
        if(listener == null) return;
        listener.onRefresh();
    }

    /**
     * Implemented by the owner that reloads the list when the adapter's retry is triggered.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * bindContentViewHolder does not read this field itself; the row click goes to an
     * OrderItemClickListener that is given this adapter and the position.
     */
    OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves adding the row to RecyclerView while still applying the
        // parent's layout params.
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    protected void bindContentViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // position must fall within items; the row's content comes only from this model.
        MyOrderModel model = items.get(position);
        // A load still pending for the order this row showed before is cancelled. An image is
        // requested only when merchantPic is non-empty.
        if (((OrderViewHolder) holder).imageTarget != null) {
            // imageTarget is null on the holder's first bind, so there is nothing to clear then.
            Glide.clear(((OrderViewHolder) holder).imageTarget);
        }
        if (!TextUtils.isEmpty(model.merchantPic)) {
            // The target ignores Glide's placeholder and error, so the row shows the default first.
            ((OrderViewHolder) holder).image.setImageResource(R.mipmap.default_square);
            // The target returned by into() is kept on the holder so that the next bind of this
            // row can clear it.
            DrawableTypeRequest<String> glideRequest = Glide.with(context).load(ImageUrlUtils.getImageUrl(model.merchantPic));
            // placeholder and error are set on the request before into(), which is the call that
            // starts the load.
            glideRequest.placeholder(R.mipmap.default_square);
            glideRequest.error(R.mipmap.default_square);
            ((OrderViewHolder) holder).imageTarget = glideRequest.into(new OrderImageTarget(this, holder));
        } else {
            ((OrderViewHolder) holder).image.setImageResource(R.mipmap.default_square);
        }
        // Each empty or null text field writes an empty string rather than being skipped, so a
        // reused row cannot keep the previous order's text.
        if (!TextUtils.isEmpty(model.merchantName)) {
            ((OrderViewHolder) holder).nameText.setText(model.merchantName);
        } else {
            ((OrderViewHolder) holder).nameText.setText("");
        }
        // E.g. num "3" shows as 数量：3.
        if (!TextUtils.isEmpty(model.num)) {
            ((OrderViewHolder) holder).numText.setText("数量：" + model.num);
        } else {
            ((OrderViewHolder) holder).numText.setText("");
        }
        // The price string is formatted by ImageUrlUtils.formatPrice and prefixed with 总价： and the
        // money symbol resource.
        if (!TextUtils.isEmpty(model.price)) {
            ((OrderViewHolder) holder).moneyText.setText("总价：" + context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(model.price));
        } else {
            ((OrderViewHolder) holder).moneyText.setText("");
        }
        // groupChatLayout is hidden for groupStatus "0" and for order statuses "5" and "6", and
        // shown again otherwise, so a recycled row does not keep it hidden.
        if ("0".equals(model.groupStatus)) {
            ((OrderViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
        } else {
            ((OrderViewHolder) holder).groupChatLayout.setVisibility(View.VISIBLE);
        }
        //订单类型
        if ("2".equals(model.type)) {
            ((OrderViewHolder) holder).spellText.setText("拼单");
            ((OrderViewHolder) holder).spellText.setVisibility(View.VISIBLE);
        } else if ("3".equals(model.type)) {
            ((OrderViewHolder) holder).spellText.setText("拼团");
            ((OrderViewHolder) holder).spellText.setVisibility(View.VISIBLE);
        } else {
            ((OrderViewHolder) holder).spellText.setVisibility(View.GONE);
        }
        //订单状态
        if ("0".equals(model.orderStatus)) {
            ((OrderViewHolder) holder).payStateText.setText("待支付");
            ((OrderViewHolder) holder).payButton.setVisibility(View.VISIBLE);
            ((OrderViewHolder) holder).deleteButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).applyRefundText.setVisibility(View.GONE);
        } else if ("1".equals(model.orderStatus)) {
            ((OrderViewHolder) holder).payStateText.setText("待消费");
            ((OrderViewHolder) holder).payButton.setVisibility(View.GONE);

            // In status "1" the action button is relabelled 查看券码 and can only show when the order
            // has a code; without a code it is hidden whatever the type.
            if (!TextUtils.isEmpty(model.code)) {
                ((OrderViewHolder) holder).deleteButton.setText("查看券码");
                // Type "2" shows it only when isFirst is "0", types "0" and "3" always show it,
                // and any other type hides it; e.g. type "2" with isFirst "1" hides the button.
                if ("2".equals(model.type) && "0".equals(model.isFirst)) {
                    ((OrderViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
                }else if("0".equals(model.type) || "3".equals(model.type)){
                    ((OrderViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
                }else {
                    ((OrderViewHolder) holder).deleteButton.setVisibility(View.GONE);
                }
            } else {
                ((OrderViewHolder) holder).deleteButton.setVisibility(View.GONE);
            }
            // The refund link shows in status "1" for type "0", and for type "3" only when
            // groupStatus is "2"; e.g. type "3" with groupStatus "1" hides it.
            if("0".equals(model.type) || ("3".equals(model.type) && "2".equals(model.groupStatus))){
                ((OrderViewHolder) holder).applyRefundText.setVisibility(View.VISIBLE);
            }else {
                ((OrderViewHolder) holder).applyRefundText.setVisibility(View.GONE);
            }

        } else if ("2".equals(model.orderStatus)) {
            ((OrderViewHolder) holder).payStateText.setText("退款中");
            ((OrderViewHolder) holder).payButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).deleteButton.setText("退款进度");
            ((OrderViewHolder) holder).deleteButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).applyRefundText.setVisibility(View.GONE);
        } else if ("3".equals(model.orderStatus)) {
            ((OrderViewHolder) holder).payStateText.setText("已退款");
            ((OrderViewHolder) holder).payButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).deleteButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).applyRefundText.setVisibility(View.GONE);
        } else if ("4".equals(model.orderStatus)) {
            ((OrderViewHolder) holder).payStateText.setText("待评价");
            ((OrderViewHolder) holder).payButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).deleteButton.setText("去评价");
            ((OrderViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
            ((OrderViewHolder) holder).applyRefundText.setVisibility(View.GONE);
        } else if ("5".equals(model.orderStatus)) {
            ((OrderViewHolder) holder).payStateText.setText("已评价");
            ((OrderViewHolder) holder).payButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).deleteButton.setText("删除");
            ((OrderViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
            ((OrderViewHolder) holder).applyRefundText.setVisibility(View.GONE);
            ((OrderViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
        } else if ("6".equals(model.orderStatus)) {
            ((OrderViewHolder) holder).payStateText.setText("已关闭");
            ((OrderViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
            ((OrderViewHolder) holder).payButton.setVisibility(View.GONE);
            ((OrderViewHolder) holder).deleteButton.setText("删除");
            ((OrderViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
            ((OrderViewHolder) holder).applyRefundText.setVisibility(View.GONE);
            ((OrderViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
        }
        ((OrderViewHolder) holder).payButton.setOnClickListener(new OrderDetailsClickListener(this, model));
        //操作
        ((OrderViewHolder) holder).deleteButton.setOnClickListener(new OrderActionClickListener(this, model));
        //拼单聊天
        ((OrderViewHolder) holder).groupChatText.setOnClickListener(new GroupChatClickListener(this, model));
        //申请退款
        ((OrderViewHolder) holder).applyRefundText.setOnClickListener(new ApplyRefundClickListener(this, model));
        ((OrderViewHolder) holder).itemLayout.setOnClickListener(new OrderItemClickListener(this, position));
    }

    /**
     * Holds the row's views, found once when the row is inflated; imageTarget is the only field
     * that bind writes.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        TextView nameText;
        TextView payStateText;
        TextView numText;
        TextView moneyText;
        TextView spellText;
        TextView payButton;
        TextView deleteButton;
        RelativeLayout groupChatLayout;
        TextView groupChatText;
        TextView applyRefundText;
        LinearLayout itemLayout;
        /**
         * The Glide target of the last picture load for this row, or null before the first one.
         */
        OrderImageTarget imageTarget;

        /**
         * Only silences lint's WrongViewCast check; a cast that does not match the layout's view
         * class still throws ClassCastException at runtime.
         */
        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View v) {
            super(v);
            // Every ID must exist in item_my_order; a missing one leaves its field null, and the
            // first bind that uses it throws NullPointerException.
            this.image = (RoundImageView) v.findViewById(R.id.iv_image);
            this.nameText = (TextView) v.findViewById(R.id.tv_name);
            this.payStateText = (TextView) v.findViewById(R.id.tv_pay_state);
            this.numText = (TextView) v.findViewById(R.id.tv_num);
            this.moneyText = (TextView) v.findViewById(R.id.tv_money);
            this.spellText = (TextView) v.findViewById(R.id.tv_is_spell);
            this.payButton = (TextView) v.findViewById(R.id.tv_to_pay);
            this.deleteButton = (TextView) v.findViewById(R.id.tv_delete);
            this.groupChatLayout = (RelativeLayout) v.findViewById(R.id.rl_group_chat);
            this.groupChatText = (TextView) v.findViewById(R.id.tv_group_chat);
            this.applyRefundText = (TextView) v.findViewById(R.id.tv_apply_refund);
            this.itemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
        }
    }
}
