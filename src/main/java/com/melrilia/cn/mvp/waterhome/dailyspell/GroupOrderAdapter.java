/*
 * Binds GroupOrderInfoModel entries into recycled rows of a load-more list. Each bind first
 * cancels the row's pending Glide load, then fills the merchant picture, the text fields, a nested
 * horizontal list of header pictures, the bill-split text and the order state, and finally
 * attaches a click listener that remembers the bound position. The holder keeps its Glide target
 * so a later bind can clear it. The item click listener and the data-ready callback come from
 * outside and are read only when a row is clicked or a retry is requested.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.personalcenter.myorder.details.GroupOrderInfoModel;
import com.melrilia.cn.mvp.spell.SpellGridAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CornerLabelView;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

import java.util.List;

public class GroupOrderAdapter extends BaseLoadMoreAdapter<GroupOrderInfoModel> {

    /**
     * Used for inflating rows, starting Glide loads and reading drawables.
     */
    private Context context;
    /**
     * Package-private so GroupOrderItemLayoutClickListener can read it on click; null until
     * setOnItemClickListener is called, and clicks do nothing while it is null.
     */
    GroupOrderItemClickListener listener;
    /**
     * May be null; onRetry then does nothing.
     */
    private OnDataReadyListener callback;

    /**
     * Rows are inflated against the parent without attaching, as RecyclerView requires, and each
     * holder looks up its child views once.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new GroupOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_love_spell_list, parent, false));
    }

    /**
     * The list reference is stored as given, so later changes to that list are what the adapter
     * shows and what the click listener bounds-checks against.
     */
    public GroupOrderAdapter(Context context, List<GroupOrderInfoModel> items, OnDataReadyListener callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * A retry request is handed to the owner through onDataReady.
     */
    @Override
    public void onRetry() {
        if (null == callback) {
            return;
        }
        callback.onDataReady();
    }

    public void setOnItemClickListener(GroupOrderItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Most fields are written on each bind, blanks included, because holders are reused and would
     * otherwise keep text from the row they showed before.
     */
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupOrderInfoModel groupOrderObject = items.get(position);
        GroupOrderViewHolder viewHolder = (GroupOrderViewHolder) holder;
        // Cancels the Glide request started for this holder's previous row, so a slow earlier
        // image cannot land in the row now being bound.
        if (viewHolder.imageTarget != null) {
            Glide.clear(viewHolder.imageTarget);
            viewHolder.imageTarget = null;
        }
        // merchantPic is null-checked before trim, which would otherwise throw. Whitespace-only
        // values load no picture and show the placeholder.
        if (null != groupOrderObject.merchantPic && !TextUtils.isEmpty(groupOrderObject.merchantPic.trim())) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            viewHolder.image.setImageResource(R.mipmap.head_mail);
            // The stored picture value goes through ImageUrlUtils.getImageUrl before Glide loads
            // it.
            DrawableTypeRequest<String> string = Glide.with(context).load(ImageUrlUtils.getImageUrl(groupOrderObject.merchantPic));
            string.placeholder(R.mipmap.head_mail);
            string.error(R.mipmap.head_mail);
            // into returns the same target, which is kept on the holder so the next bind can clear
            // it.
            viewHolder.imageTarget = string.into(new GroupOrderImageTarget(this, holder));
        } else {
            viewHolder.image.setImageResource(R.mipmap.head_mail);
        }
        if (!TextUtils.isEmpty(groupOrderObject.slogan)) {
            ((GroupOrderViewHolder) holder).slogan.setText(groupOrderObject.slogan);
        }
        if (!TextUtils.isEmpty(groupOrderObject.slogan)) {
            ((GroupOrderViewHolder) holder).slogan.setText(groupOrderObject.slogan);
        } else {
            ((GroupOrderViewHolder) holder).slogan.setText("");
        }
        if (!TextUtils.isEmpty(groupOrderObject.merchantName)) {
            ((GroupOrderViewHolder) holder).shopName.setText(groupOrderObject.merchantName);
        } else {
            ((GroupOrderViewHolder) holder).shopName.setText("");
        }
        if (!TextUtils.isEmpty(groupOrderObject.region)) {
            ((GroupOrderViewHolder) holder).area.setText(groupOrderObject.region);
        } else {
            ((GroupOrderViewHolder) holder).area.setText("");
        }
        // The area is prefixed with "/" so it reads after the region, e.g. region "A" and area "B"
        // show as "A" and "/B".
        if (!TextUtils.isEmpty(groupOrderObject.area)) {
            ((GroupOrderViewHolder) holder).address.setText("/" + groupOrderObject.area);
        } else {
            ((GroupOrderViewHolder) holder).address.setText("");
        }
        // The distance is prefixed with the text for "from you", e.g. "1.2km" becomes "距您1.2km".
        if (!TextUtils.isEmpty(groupOrderObject.distance)) {
            ((GroupOrderViewHolder) holder).distance.setText("距您" + groupOrderObject.distance);
        } else {
            ((GroupOrderViewHolder) holder).distance.setText("");
        }
        // The arrival time is prefixed with the label for the expected dining time.
        if (!TextUtils.isEmpty(groupOrderObject.arrivalTime)) {
            ((GroupOrderViewHolder) holder).time.setText("预计就餐时间：" + groupOrderObject.arrivalTime);
        } else {
            ((GroupOrderViewHolder) holder).time.setText("");
        }
        // The header list gets a new horizontal LinearLayoutManager and a new SpellGridAdapter on
        // every bind; a null or empty list hides the view instead.
        if (null != groupOrderObject.headerPicList && groupOrderObject.headerPicList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((GroupOrderViewHolder) holder).recycleView.setLayoutManager(layoutManager);
            // For example joinNum 5 and num 2 pass 3 to SpellGridAdapter as its third argument.
            int similarHeaders = groupOrderObject.joinNum - groupOrderObject.num;
            BaseLoadMoreAdapter<String> similarSpellAdapter = new SpellGridAdapter(context, groupOrderObject.headerPicList, similarHeaders);
            similarSpellAdapter.showNoMoreFooter();
            similarSpellAdapter.setFooterDisabled(true);
            ((GroupOrderViewHolder) holder).recycleView.setAdapter(similarSpellAdapter);
            ((GroupOrderViewHolder) holder).recycleView.setVisibility(View.VISIBLE);
        } else {
            ((GroupOrderViewHolder) holder).recycleView.setVisibility(View.GONE);
        }
        // "0" shows that the initiator treats, "1" an even split, "2" ladies free and "3"
        // gentlemen free; any other value leaves the text from the holder's previous row.
        if ("0".equals(groupOrderObject.groupType)) {
            ((GroupOrderViewHolder) holder).diningExpenses.setText("发起人请客");
        } else if ("1".equals(groupOrderObject.groupType)) {
            ((GroupOrderViewHolder) holder).diningExpenses.setText("AA制");
        } else if ("2".equals(groupOrderObject.groupType)) {
            ((GroupOrderViewHolder) holder).diningExpenses.setText("女士免单");
        } else if ("3".equals(groupOrderObject.groupType)) {
            ((GroupOrderViewHolder) holder).diningExpenses.setText("男士免单");
        }
        // "0" uses the green drawable and "2" the red one. "1", "3" and "4" share the gray3
        // drawable and label fill colour. Other values leave state and the fill colour as they were, but
        // the label is still enabled and refreshed afterwards.
        if (!TextUtils.isEmpty(groupOrderObject.groupOrderStatus)) {
            // The texts read in progress for "0", cancelled for "1", succeeded for "2", failed for
            // "3" and ended for "4".
            if ("0".equals(groupOrderObject.groupOrderStatus)) {
                ((GroupOrderViewHolder) holder).state.setText("正在拼单");
                ((GroupOrderViewHolder) holder).state.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_green));
                ((GroupOrderViewHolder) holder).label.setFillColor(Color.parseColor("#2A7C0D"));
            } else if ("1".equals(groupOrderObject.groupOrderStatus)) {
                ((GroupOrderViewHolder) holder).state.setText("拼单取消");
                ((GroupOrderViewHolder) holder).state.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_gray3));
                ((GroupOrderViewHolder) holder).label.setFillColor(Color.parseColor("#4E6799"));
            } else if ("2".equals(groupOrderObject.groupOrderStatus)) {
                ((GroupOrderViewHolder) holder).state.setText("拼单成功");
                ((GroupOrderViewHolder) holder).state.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_red));
                ((GroupOrderViewHolder) holder).label.setFillColor(Color.parseColor("#CC245C"));
            } else if ("3".equals(groupOrderObject.groupOrderStatus)) {
                ((GroupOrderViewHolder) holder).state.setText("拼单失败");
                ((GroupOrderViewHolder) holder).state.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_gray3));
                ((GroupOrderViewHolder) holder).label.setFillColor(Color.parseColor("#4E6799"));
            } else if ("4".equals(groupOrderObject.groupOrderStatus)) {
                ((GroupOrderViewHolder) holder).state.setText("拼单结束");
                ((GroupOrderViewHolder) holder).state.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_horizontal_gray3));
                ((GroupOrderViewHolder) holder).label.setFillColor(Color.parseColor("#4E6799"));
            }
        }
        ((GroupOrderViewHolder) holder).label.setLabelEnabled(true);
        ((GroupOrderViewHolder) holder).label.refreshLabel();
        ((GroupOrderViewHolder) holder).itemLayout.setOnClickListener(new GroupOrderItemLayoutClickListener(this, position));
    }

    /**
     * Caches the row's child views, looked up once per inflated row, plus the Glide target of its
     * current image request.
     */
    class GroupOrderViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView slogan;
        TextView shopName;
        TextView area;
        TextView address;
        TextView distance;
        TextView time;
        HeaderRecyclerView recycleView;
        TextView diningExpenses;
        TextView state;
        CornerLabelView label;
        RelativeLayout itemLayout;
        /**
         * Null whenever no image request was started for the current row, as after a bind with no
         * picture.
         */
        GroupOrderImageTarget imageTarget;

        public GroupOrderViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            slogan = (TextView) itemView.findViewById(R.id.tv_slogan);
            shopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            area = (TextView) itemView.findViewById(R.id.tv_area);
            address = (TextView) itemView.findViewById(R.id.tv_address);
            distance = (TextView) itemView.findViewById(R.id.tv_distance);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            recycleView = (HeaderRecyclerView) itemView.findViewById(R.id.recycleview);
            diningExpenses = (TextView) itemView.findViewById(R.id.tv_dining_expenses);
            state = (TextView) itemView.findViewById(R.id.tv_state);
            label = (CornerLabelView) itemView.findViewById(R.id.label);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }

    }

    /**
     * Receives the clicked row view and the adapter position captured when the row was bound.
     */
    public interface GroupOrderItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Invoked by onRetry whenever a callback was supplied.
     */
    public interface OnDataReadyListener {
        void onDataReady();
    }

}
