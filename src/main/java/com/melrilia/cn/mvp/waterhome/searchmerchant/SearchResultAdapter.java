/*
 * Shows merchant search results in the recycler list, one row per MerchantModel, with every
 * occurrence of the current keyword in the name drawn in grey. Each bound row gets an
 * ItemClickListener for its position, which forwards the tap to the OnResultItemClickListener that
 * the activity sets. setKeyword must be called with a non-null keyword before rows are bound,
 * because String.contains throws on null.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;
import java.util.regex.Pattern;

public class SearchResultAdapter extends BaseLoadMoreAdapter<MerchantModel> {
    private Activity activity;
    /**
     * Read by ItemClickListener; it may stay null, and then row taps do nothing.
     */
    OnResultItemClickListener itemClickListener;

    private String keyword;

    public SearchResultAdapter(Activity activity, List<MerchantModel> items) {
        this.activity = activity;
        // items is the base adapter's list, and the activity's searchResults is held directly, not
        // copied.
        this.items = items;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row layout's parameters apply
        // and the recycler view attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_merchant_search,parent,false);
        return new ResultViewHolder(view);
    }

    public void setItemClickListener(OnResultItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        MerchantModel model = items.get(position);
        String str = "";
        // 将名称中的关键字标成灰色
        if (model.merchantName.contains(keyword) && !model.merchantName.equals(keyword)){
            // Pattern.quote makes regex characters in the keyword literal, and limit -1 keeps
            // empty pieces: for the name "abcab" and the keyword "ab" the pieces are "", "c" and
            // "", which gives a grey "ab", then "c", then a grey "ab".
            String[] b = model.merchantName.split(Pattern.quote(keyword), -1);
            for (int i = 0; i< b.length -1; i++){
                str += b[i] + "<font color=\"#9B9B9B\">" + keyword + "</font>";
            }
            // split with a negative limit keeps trailing empty strings, so a keyword at the very
            // end is already added by the loop above.
            str += b[b.length-1];
        } else {
            // A name that equals the keyword, or lacks it, is shown plain.
            str = model.merchantName;
        }
        ((ResultViewHolder)holder).nameView.setText(Html.fromHtml(str));
        ((ResultViewHolder)holder).avgView.setText("人均 " + activity.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(model.avgCost));
        ((ResultViewHolder)holder).addressView.setText(model.address);
        ((ResultViewHolder)holder).distanceView.setText(model.distance);
        ((ResultViewHolder)holder).itemLayout.setOnClickListener(new ItemClickListener(this,position));
    }

    @Override
    public void onRetry() {

    }

    /**
     * Looks up the row's views once, so binding only sets the texts and the click listener.
     */
    class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView nameView,avgView,addressView,distanceView;
        LinearLayout itemLayout;
        public ResultViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            avgView = (TextView) itemView.findViewById(R.id.tv_avg);
            addressView = (TextView) itemView.findViewById(R.id.tv_address);
            distanceView = (TextView) itemView.findViewById(R.id.tv_distance);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Rows bound after this call use the new keyword; rows already shown keep their old text until
     * they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * ResultClickListener implements this; position is the index into items.
     */
    public interface OnResultItemClickListener{
        void onItemClick(View view ,int position);
    }
}
