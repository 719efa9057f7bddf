/*
 * Binds TransmitHelpModel rows into item_love_transmit_help entries of a load-more RecyclerView.
 * Each row shows a Glide avatar delivered by HolderImageTarget, the nickname, the first
 * space-separated part of addTime and the money amount with a 元 suffix. Each row's layout gets an
 * ItemClickHandler, which reports clicks to itemClickListener when one is set. Holders are reused,
 * so each text field is rewritten on every bind, and left empty when its data is missing.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class TransmitHelpAdapter extends BaseLoadMoreAdapter<TransmitHelpModel> {

    private BaseActivity activity;
    /**
     * ItemClickHandler reads this when a click happens, not when the row is bound, so a listener
     * assigned later still applies to rows already on screen.
     */
    HelpItemClickListener itemClickListener;

    @Override
    public void onRetry() {
        //没有retry功能
    }

    public interface HelpItemClickListener {
        void onItemClick(View view, int position);
    }

    public TransmitHelpAdapter(BaseActivity activity, List<TransmitHelpModel> items) {
        this.activity = activity;
        // The caller's list is kept by reference in the inherited items field.
        this.items = items;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // parent is passed for its layout params, and attaching is left to the RecyclerView.
        return new HelpHolder(LayoutInflater.from(activity).inflate(R.layout.item_love_transmit_help, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransmitHelpModel item = items.get(position);

        // A load still pending for the holder's previous row is cancelled first.
        if(((HelpHolder) viewHolder).headTarget != null)
        {
            // Nulling after the clear means a later bind without an avatar skips the clear.
            Glide.clear(((HelpHolder) viewHolder).headTarget);
            ((HelpHolder) viewHolder).headTarget = null;
        }

        // Null is checked before trim(); a blank path leaves the default head_mail image and
        // starts no request.
        if(item.headerPic != null && !TextUtils.isEmpty(item.headerPic.trim()))
        {
            String headUrl = ImageUrlUtils.getFullUrl(item.headerPic);

            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((HelpHolder) viewHolder).headImage.setImageResource(R.mipmap.head_mail);
            // Glide.with(activity) ties the request to the activity's lifecycle.
            DrawableTypeRequest<String> requestBuilder = Glide
                    .with(activity)
                    .load(headUrl);

            requestBuilder.placeholder(R.mipmap.head_mail);
            requestBuilder.error(R.mipmap.head_mail);//设置默认的图片

            ((HelpHolder) viewHolder).headTarget = requestBuilder.into(new HolderImageTarget(this, viewHolder));
        }
        else
        {
            ((HelpHolder)viewHolder).headImage.setImageResource(R.mipmap.head_mail);
        }

        // A blank nickname clears nameText, so a reused holder does not keep the previous
        // row's name.
        if(item.nickname != null && !TextUtils.isEmpty(item.nickname.trim()))
        {
            ((HelpHolder) viewHolder).nameText.setText(item.nickname);
        }
        else
        {
            ((HelpHolder) viewHolder).nameText.setText("");
        }

        // Only the part before the first space is shown: "a b" shows "a", and a value without
        // spaces shows whole.
        if(!TextUtils.isEmpty(item.addTime)) {
            ((HelpHolder) viewHolder).timeText.setText(item.addTime.split(" ")[0]);
        } else {
            ((HelpHolder) viewHolder).timeText.setText("");
        }

        // money is shown untrimmed with 元 appended, so "12.5" becomes "12.5元"; a null or empty
        // value leaves the field blank.
        if(!TextUtils.isEmpty(item.money))
        {
            ((HelpHolder)viewHolder).moneyText.setText(item.money + "元");
        }
        else
        {
            ((HelpHolder)viewHolder).moneyText.setText("");
        }

        ((HelpHolder) viewHolder).itemLayout.setOnClickListener(new ItemClickHandler(this, position));
    }

    /**
     * Holds the row's views and the avatar target still in flight, which is cancelled on rebind.
     */
    class HelpHolder extends RecyclerView.ViewHolder {

        CircleImageView headImage;
        TextView nameText;
        TextView timeText;
        TextView moneyText;
        LinearLayout itemLayout;
        HolderImageTarget headTarget;

        /**
         * Each id must match a view in item_love_transmit_help; the casts throw if a view has
         * another type.
         */
        public HelpHolder(View itemView) {
            super(itemView);

            headImage = (CircleImageView)itemView.findViewById(R.id.iv_head);
            nameText = (TextView)itemView.findViewById(R.id.tv_name);
            timeText = (TextView)itemView.findViewById(R.id.tv_time);
            moneyText = (TextView)itemView.findViewById(R.id.tv_money);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.item_layout);
        }
    }
}
