/*
 * Shows WaterRescueModel items as list rows on top of BaseLoadMoreAdapter, which calls
 * onCreateContentViewHolder and bindContentViewHolder for content rows and onRetry when a reload
 * is asked for. Each bind loads the cover and avatar with Glide, fills every text with an
 * empty-string fallback so recycled rows keep nothing stale, caps the percentage at 100, and posts
 * ProgressLabelAligner and ProgressPointAligner to place the label and point once widths are
 * known. Avatar taps open the member's profile through MemberClickListener. Row taps reach the
 * ItemClickListener set with setItemClickListener, through ItemLayoutClickListener.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class WaterRescueAdapter extends BaseLoadMoreAdapter<WaterRescueModel> {
    /**
     * Package-visible so MemberClickListener and ProgressLabelAligner can start activities and
     * read resources through it.
     */
    Activity activity;
    /**
     * May be null; onRetry then does nothing.
     */
    private DataChangeListener dataChangeListener;
    /**
     * Read by ItemLayoutClickListener when a tap happens, not when the row is bound.
     */
    ItemClickListener itemClickListener;
    /**
     * Loaded once from assets in the constructor and applied to both amount texts on every bind.
     */
    private Typeface typeface;

    /**
     * Caches the row's views from item_water_rescue, plus the pending avatar target.
     */
    class RescueViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        CircleImageView headImage;
        TextView contentText;
        ProgressBar progressBar;
        TextView progressValue;
        TextView progressPoint;
        RelativeLayout progressLayout;
        TextView totalAmountText;
        TextView totalMoneyText;
        TextView totalNumText;
        TextView nickNameText;
        TextView certifierCountText;
        LinearLayout itemLayout;
        /**
         * Target of the last avatar request for this row. Each bind clears it and sets it to null,
         * so a slow load started for an earlier item cannot overwrite the new avatar.
         */
        RescueImageTarget headTarget;

        public RescueViewHolder(View itemView) {
            super(itemView);
            this.pic = (ImageView) itemView.findViewById(R.id.iv_image);
            this.headImage = (CircleImageView) itemView.findViewById(R.id.iv_head);
            this.contentText = (TextView) itemView.findViewById(R.id.tv_content);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
            this.progressValue = (TextView) itemView.findViewById(R.id.tv_progress_value);
            this.progressPoint = (TextView) itemView.findViewById(R.id.tv_progress_point);
            this.progressLayout = (RelativeLayout) itemView.findViewById(R.id.ll_progress);
            this.totalAmountText = (TextView) itemView.findViewById(R.id.tv_target);
            this.totalMoneyText = (TextView) itemView.findViewById(R.id.tv_raised);
            this.totalNumText = (TextView) itemView.findViewById(R.id.tv_support);
            this.nickNameText = (TextView) itemView.findViewById(R.id.tv_name);
            this.certifierCountText = (TextView) itemView.findViewById(R.id.tv_confirmed);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Called by onRetry so the owner can reload the list.
     */
    public interface DataChangeListener {
        void onRefresh();
    }

    /**
     * Receives the tapped row's view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int i);
    }

    public WaterRescueAdapter(Activity activity, List<WaterRescueModel> data, DataChangeListener dataChangeListener) {
        this.activity = activity;
        // Stores the caller's list reference as items, so later changes to that list are what gets
        // bound.
        this.items = data;
        this.dataChangeListener = dataChangeListener;
        this.typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/DINCond-Bold.otf");
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the row itself.
        return new RescueViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_water_rescue, parent, false));
    }

    @Override
    public void onRetry() {
        if (this.dataChangeListener != null) {
            this.dataChangeListener.onRefresh();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes items directly.
        WaterRescueModel item = this.items.get(position);
        // A blank or whitespace-only pic starts no image request and shows the default picture.
        if (!(item.pic == null || TextUtils.isEmpty(item.pic.trim()))) {
            // pic is a path added to AppConstants.picHost. default_rectangle shows while the image
            // loads and when the load fails.
            DrawableRequestBuilder mBitmapRequestBuilder = Glide.with(this.activity).load(AppConstants.picHost + item.pic);
            mBitmapRequestBuilder.placeholder(R.mipmap.default_rectangle);
            mBitmapRequestBuilder.error(R.mipmap.default_rectangle);
            mBitmapRequestBuilder.into(((RescueViewHolder) holder).pic);
        } else {
            // Clearing first cancels any load still running for the item this recycled row showed
            // before; otherwise it could replace the default picture.
            Glide.clear(((RescueViewHolder) holder).pic);
            ((RescueViewHolder) holder).pic.setImageResource(R.mipmap.default_rectangle);
        }
        // Runs before the header branch, so both outcomes start with no avatar request pending.
        if (((RescueViewHolder) holder).headTarget != null) {
            Glide.clear(((RescueViewHolder) holder).headTarget);
            ((RescueViewHolder) holder).headTarget = null;
        }
        // A blank headerPic falls back to head_mail. Header URLs go through
        // ImageUrlUtils.buildImageUrl, while pic is prefixed with AppConstants.picHost.
        if (item.headerPic == null || TextUtils.isEmpty(item.headerPic.trim())) {
            ((RescueViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
        } else {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((RescueViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
            DrawableTypeRequest<String> requestBuilder = Glide.with(this.activity).load(ImageUrlUtils.buildImageUrl(item.headerPic));
            requestBuilder.placeholder(R.mipmap.head_mail);
            requestBuilder.error(R.mipmap.head_mail);
            ((RescueViewHolder) holder).headTarget = requestBuilder.into(new RescueImageTarget(this, holder));
        }
        // The name falls back to the masked mobile number, then to empty text.
        if (item.nickName == null || TextUtils.isEmpty(item.nickName.trim())) {
            if (item.mobileNum == null || TextUtils.isEmpty(item.mobileNum.trim())) {
                ((RescueViewHolder) holder).nickNameText.setText("");
            } else {
                ((RescueViewHolder) holder).nickNameText.setText(PhoneUtils2.maskPhoneNumber(item.mobileNum));
            }
        } else {
            ((RescueViewHolder) holder).nickNameText.setText(item.nickName);
        }
        if (!(item.title == null || TextUtils.isEmpty(item.title.trim()))) {
            ((RescueViewHolder) holder).contentText.setText(item.title);
        } else {
            ((RescueViewHolder) holder).contentText.setText("");
        }
        // Changes the model itself, so a value of 130 is stored and shown as 100%; values below 0
        // pass through unchanged. The aligners are posted afterwards because widths read during
        // binding may not reflect this row's layout.
        if (item.precent > 100) {
            item.precent = 100;
        }
        ((RescueViewHolder) holder).progressBar.setProgress(item.precent);
        ((RescueViewHolder) holder).progressValue.setText(item.precent + "%");
        ((RescueViewHolder) holder).progressLayout.post(new ProgressLabelAligner(this, holder));
        ((RescueViewHolder) holder).progressPoint.post(new ProgressPointAligner(this, holder));
        ((RescueViewHolder) holder).totalMoneyText.setText(ImageUrlUtils.formatDisplay(ImageUrlUtils.formatAmount(item.totalMoney + "")));
        ((RescueViewHolder) holder).totalMoneyText.setTypeface(this.typeface);
        ((RescueViewHolder) holder).totalAmountText.setText(ImageUrlUtils.formatDisplay(ImageUrlUtils.formatAmount(item.totalAmount + "")));
        ((RescueViewHolder) holder).totalAmountText.setTypeface(this.typeface);
        // Blank counts become empty text, so a recycled row never shows an earlier item's number.
        if (!(item.totalNum == null || TextUtils.isEmpty(item.totalNum.trim()))) {
            ((RescueViewHolder) holder).totalNumText.setText(item.totalNum);
        } else {
            ((RescueViewHolder) holder).totalNumText.setText("");
        }
        if (!(item.certifierCount == null || TextUtils.isEmpty(item.certifierCount.trim()))) {
            ((RescueViewHolder) holder).certifierCountText.setText(item.certifierCount);
        } else {
            ((RescueViewHolder) holder).certifierCountText.setText("");
        }
        ((RescueViewHolder) holder).headImage.setOnClickListener(new MemberClickListener(this, item));
        ((RescueViewHolder) holder).itemLayout.setOnClickListener(new ItemLayoutClickListener(this, position));
    }
}
