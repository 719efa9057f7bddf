/*
 * Binds the user's own rescue projects into RecyclerView rows, each showing the owner's avatar and
 * name, a status label, the title, up to three pictures, amounts and counts, plus action buttons.
 * The load-more base class creates rows through onCreateContentViewHolder and fills them through
 * bindContentViewHolder. onRetry forwards to the DataChangeListener given at construction. Each
 * holder keeps its avatar request in headTarget, so a recycled row clears the old request before
 * starting a new one. Missing text values are set to blank so that a recycled row does not keep
 * the previous item's text.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class MyRescueAdapter extends BaseLoadMoreAdapter<WaterRescueModel> {

    /**
     * Used to inflate rows, start Glide requests and read drawables, so it must be non-null before
     * the first bind.
     */
    Context context;
    /**
     * Receives onRetry. It may be null, in which case a retry does nothing.
     */
    private DataChangeListener callback;
    /**
     * Stored by setItemClickListener. The listener objects built in bindContentViewHolder are each
     * handed this adapter.
     */
    OnItemClickListener itemClickListener;

    /**
     * Assigns the caller's list to the inherited items field by reference, so later changes to
     * that list are what bind reads; positions passed to bind index into it.
     */
    public MyRescueAdapter(Context context, List<WaterRescueModel> items, DataChangeListener callback){
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Every content row uses the item_manage_project layout whatever the viewType. Passing
        // attachToRoot false leaves attaching the view to RecyclerView.
        return new RescueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_manage_project, parent, false));
    }

    /**
     * A retry does not reload anything here; it only notifies the listener, which decides how to
     * fetch again.
     */
    @Override
    public void onRetry() {
        if (callback == null) {
            return;
        }

        callback.onDataChanged();
    }

    /**
     * Implemented by the owner to refresh its data when the list asks for a retry.
     */
    public interface DataChangeListener{
        void onDataChanged();
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    /**
     * Looks up the row's views once, when the row is created, so binding does not search the
     * hierarchy again. headTarget is null when no avatar request is pending or when the default
     * head was set directly.
     */
    class RescueViewHolder extends RecyclerView.ViewHolder{
        CircleImageView headImage;
        TextView nameText;
        TextView approveText;
        TextView stateText;
        TextView contentText;
        TextView totalText;
        TextView raisedText;
        TextView supportText;
        TextView updateStateBtn;
        TextView editProjectBtn;
        TextView approveProjectBtn;
        TextView earlyEndBtn;
        MyGridView picGrid;
        LinearLayout updateLayout;
        LinearLayout itemLayout;
        RescueImageTarget headTarget;
        public RescueViewHolder(View itemView) {
            super(itemView);

            headImage = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            approveText = (TextView) itemView.findViewById(R.id.tv_approve);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            totalText = (TextView) itemView.findViewById(R.id.tv_total);
            raisedText = (TextView) itemView.findViewById(R.id.tv_raised);
            supportText = (TextView) itemView.findViewById(R.id.tv_support);
            updateStateBtn = (TextView) itemView.findViewById(R.id.tv_update_state);
            editProjectBtn = (TextView) itemView.findViewById(R.id.tv_edit_project);
            approveProjectBtn = (TextView) itemView.findViewById(R.id.tv_approve_project);
            earlyEndBtn = (TextView) itemView.findViewById(R.id.tv_early_end);
            picGrid = (MyGridView) itemView.findViewById(R.id.grid_look_pic);
            updateLayout = (LinearLayout) itemView.findViewById(R.id.ll_update);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Fills one row from items at position. The four button listeners capture the item itself,
     * while the picture grid and row listeners capture the position as it was at bind time.
     */
    @Override
    protected void bindContentViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast below always holds, because onCreateContentViewHolder creates only
        // RescueViewHolder rows.
        final WaterRescueModel item = items.get(position);
        // A load still pending for the row's previous item is cancelled. The avatar is requested
        // only when headerPic is non-empty; otherwise the default head is shown. The result goes to
        // RescueImageTarget, which is given this holder.
        if(((RescueViewHolder) holder).headTarget != null){
            com.bumptech.glide.Glide.clear(((RescueViewHolder) holder).headTarget);
            ((RescueViewHolder) holder).headTarget = null;
        }
        if(!TextUtils.isEmpty(item.headerPic)){
            // headerPic is passed through ImageUrlUtils.getImageUrl before it is loaded.
            DrawableTypeRequest<String> requestCreator = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(item.headerPic));
            // The default head serves both as the placeholder while loading and as the image shown
            // if the load fails.
            requestCreator.placeholder(R.mipmap.head_mail);
            requestCreator.error(R.mipmap.head_mail);
            ((RescueViewHolder) holder).headTarget = requestCreator.into(new RescueImageTarget(this, holder));
        }else{
            ((RescueViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
        }
        // Names are chosen in this order: the nickname, then the masked mobile number, then blank.
        // A mobile number made only of spaces counts as missing, because it is trimmed before the
        // emptiness check.
        if(!TextUtils.isEmpty(item.nickName)){
            ((RescueViewHolder) holder).nameText.setText(item.nickName);
        }else{
            if(item.mobileNum != null&&!TextUtils.isEmpty(item.mobileNum.trim())){
                String tel = PhoneUtils2.maskPhoneNumber(item.mobileNum);
                ((RescueViewHolder) holder).nameText.setText(tel);
            }else{
                ((RescueViewHolder) holder).nameText.setText("");
            }

        }
        // Blank is set explicitly for a missing value, so a recycled row does not show the
        // previous item's count.
        if(!TextUtils.isEmpty(item.certifierCount)){
            ((RescueViewHolder) holder).approveText.setText(item.certifierCount);
        }else{
            ((RescueViewHolder) holder).approveText.setText("");
        }
        // An ended project (isStop 1) takes priority over its certification state. It gets the
        // ended label on the approve_no background, and the update row is hidden. Otherwise isAuth
        // picks the label: 0 is not certified, 1 is in progress and 2 is certification failed.
        if(1 == item.isStop){
            ((RescueViewHolder) holder).stateText.setText("已结束");
            ((RescueViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.approve_no));
            ((RescueViewHolder) holder).updateLayout.setVisibility(View.GONE);
        }else{
            // An isAuth value other than 0, 1 or 2 sets no label, leaving the text and background
            // the view already had, while the update row is still shown.
            if(item.isAuth == 0){
                ((RescueViewHolder) holder).stateText.setText("未认证");
                ((RescueViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.approve_no));
            }else if(1 == item.isAuth){
                ((RescueViewHolder) holder).stateText.setText("进行中");
                ((RescueViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.approved));
            }else if(2 == item.isAuth){
                ((RescueViewHolder) holder).stateText.setText("认证失败");
                ((RescueViewHolder) holder).stateText.setBackground(context.getResources().getDrawable(R.drawable.approve_no));
            }
            ((RescueViewHolder) holder).updateLayout.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(item.title)){
            ((RescueViewHolder) holder).contentText.setText(item.title);
        }else{
            ((RescueViewHolder) holder).contentText.setText("");
        }
        // The grid shows at most the first three pictures; for example, 5 pics show pics 0 to 2.
        // A null or empty list hides the grid.
        if(item.pics != null){
            // picList is a copy of all the pictures. toPicList receives only the pictures shown
            // and is what the grid adapter gets.
            List<String> picList = new ArrayList<>();
            List<String> toPicList = new ArrayList<>();
            picList.addAll(item.pics);
            if(item.pics.size() > 0){
                // Example: with 5 pictures, indices 0, 1 and 2 are added. With 2 pictures, both
                // are copied over through picList.
                if(item.pics.size() > 3){
                    for(int i = 0; i< 3; i++){
                        toPicList.add(item.pics.get(i));
                    }
                }else{
                    toPicList.addAll(picList);
                }
                // A new grid adapter is built on each bind, tied to this row's grid view.
                ImageGridAdapter imadapter = new ImageGridAdapter(context, toPicList, ((RescueViewHolder) holder).picGrid);
                ((RescueViewHolder) holder).picGrid.setAdapter(imadapter);
                ((RescueViewHolder) holder).picGrid.setVisibility(View.VISIBLE);
            }else{
                ((RescueViewHolder) holder).picGrid.setVisibility(View.GONE);
            }
        }else{
            ((RescueViewHolder) holder).picGrid.setVisibility(View.GONE);
        }
        ((RescueViewHolder) holder).totalText.setText(ImageUrlUtils.formatMoney(ImageUrlUtils.formatMoney("" +item.totalAmount)));
        ((RescueViewHolder) holder).raisedText.setText(ImageUrlUtils.formatMoney(ImageUrlUtils.formatMoney("" + item.totalMoney)));
        // The support count is shown as given, and a missing count becomes blank.
        if(!TextUtils.isEmpty(item.totalNum)){
            ((RescueViewHolder) holder).supportText.setText(item.totalNum);
        }else{
            ((RescueViewHolder) holder).supportText.setText("");
        }
        ((RescueViewHolder) holder).updateStateBtn.setOnClickListener(new UpdateDynamicClickListener(this, item));
        ((RescueViewHolder) holder).editProjectBtn.setOnClickListener(new EditRescueClickListener(this, item));
        ((RescueViewHolder) holder).approveProjectBtn.setOnClickListener(new ProveRescueClickListener(this, item));
        ((RescueViewHolder) holder).earlyEndBtn.setOnClickListener(new EarlyEndClickListener(this, item));
        ((RescueViewHolder) holder).picGrid.setOnItemClickListener(new RescueItemClickListener(this, position));
        ((RescueViewHolder) holder).itemLayout.setOnClickListener(new RescueViewClickListener(this, position));
    }



    /**
     * Called when a row is tapped, with the tapped view and the position the row was bound at.
     * RescueItemClickHandler implements it.
     */
    public  interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
