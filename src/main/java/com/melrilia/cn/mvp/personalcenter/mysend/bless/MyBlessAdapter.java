/*
 * Shows the user's bless projects in a load-more RecyclerView list. Each bind fills a row from one
 * WaterBlessModel: avatar through Glide, name, counts, state label, up to three pictures and the
 * amount. It then attaches fresh click listeners that capture that row's model or position. Row
 * taps go to the OnBlessItemClickListener set by the fragment, while the per-button listeners
 * start other screens themselves through mContext. The items list is the fragment's own list, not
 * a copy, so the fragment changes it and then notifies the adapter.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.content.Context;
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
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class MyBlessAdapter extends BaseLoadMoreAdapter<WaterBlessModel> {
    /**
     * Receives onRetry; when it is null, a retry does nothing.
     */
    private LoadMoreListener mLoadMoreListener;
    /**
     * Used for inflation, Glide requests and resources, and by the button listeners to start
     * activities.
     */
    Context mContext;
    /**
     * Read by ItemClickListener and ItemViewClickListener. It is null until setOnItemClickListener
     * is called, and taps are ignored while it is null.
     */
    OnBlessItemClickListener mOnItemClickListener;

    public MyBlessAdapter(Context context, List<WaterBlessModel> datas, LoadMoreListener listener) {
        this.mContext = context;
        // items refers to the caller's list, so additions and clears made by the fragment appear
        // here once it calls a notify method.
        this.items = datas;
        this.mLoadMoreListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView adds the view to the
        // parent itself.
        return new BlessViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_manage_bless, parent, false));
    }

    @Override
    public void onRetry() {
        if (mLoadMoreListener == null) {
            return;
        }
        // A retry runs the same onLoadMore path as a normal load-more request.
        mLoadMoreListener.onLoadMore( );
    }

    public void setOnItemClickListener(OnBlessItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WaterBlessModel model = items.get(position);
        // A load still pending for the holder's previous row is cancelled first.
        if (((BlessViewHolder) holder).avatarTarget != null) {
            // Without this clear, a slower load started for the row this holder showed before
            // could finish later and overwrite this row's avatar. The field is then reset so the
            // next bind does not clear the same target again.
            Glide.clear(((BlessViewHolder) holder).avatarTarget);
            ((BlessViewHolder) holder).avatarTarget = null;
        }
        // A null or empty headerPic skips Glide and shows head_mail directly.
        if (!TextUtils.isEmpty(model.headerPic)) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            ((BlessViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
            // headerPic goes through ImageUrlUtils.getImageUrl before loading. into returns the
            // AvatarLoadTarget it was given, and the holder keeps that target so the next bind can
            // clear it.
            DrawableTypeRequest<String> glide = Glide.with(mContext).load(ImageUrlUtils.getImageUrl(model.headerPic));
            glide.placeholder(R.mipmap.head_mail);
            glide.error(R.mipmap.head_mail);
            ((BlessViewHolder) holder).avatarTarget = glide.into(new AvatarLoadTarget(this, holder));
        } else {
            ((BlessViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
        }

        // The name falls back from nickName, to the masked mobile number, to empty text. A mobile
        // made only of spaces counts as missing, so " " gives empty text.
        if (!TextUtils.isEmpty(model.nickName)) {
            ((BlessViewHolder) holder).nameView.setText(model.nickName);
        } else {
            if (model.mobile != null && !TextUtils.isEmpty(model.mobile.trim( ))) {
                String phoneStar = PhoneUtils2.maskPhoneNumber(model.mobile);
                ((BlessViewHolder) holder).nameView.setText(phoneStar);
            } else {
                ((BlessViewHolder) holder).nameView.setText("");
            }
        }

        // Each text field is set to empty when its value is null or empty, so a recycled row never
        // keeps the previous row's text.
        if (!TextUtils.isEmpty(model.certifierCount)) {
            ((BlessViewHolder) holder).approveView.setText(model.certifierCount);
        } else {
            ((BlessViewHolder) holder).approveView.setText("");
        }

        // isStop 1 takes precedence over isAuth: the row gets the stopped label and the update
        // buttons are hidden. Otherwise the label follows isAuth and the buttons are shown again,
        // which a recycled holder needs after it has shown a stopped row.
        if (1 == model.isStop) {
            //已结束
            ((BlessViewHolder) holder).stateView.setText("已结束");
            ((BlessViewHolder) holder).stateView.setBackground(mContext.getResources().getDrawable(R.drawable.approve_no));
            ((BlessViewHolder) holder).updateLayout.setVisibility(View.GONE);
        } else {
            // isAuth 1 gets the approved background; 0 and 2 get approve_no.
            if (0 == model.isAuth) {
                //未认证
                ((BlessViewHolder) holder).stateView.setText("未认证");
                ((BlessViewHolder) holder).stateView.setBackground(mContext.getResources().getDrawable(R.drawable.approve_no));
            } else if (1 == model.isAuth) {
                //认证通过 进行中
                ((BlessViewHolder) holder).stateView.setText("进行中");
                ((BlessViewHolder) holder).stateView.setBackground(mContext.getResources().getDrawable(R.drawable.approved));
            } else if (2 == model.isAuth) {
                //认证失败
                ((BlessViewHolder) holder).stateView.setText("认证失败");
                ((BlessViewHolder) holder).stateView.setBackground(mContext.getResources().getDrawable(R.drawable.approve_no));
            }
            ((BlessViewHolder) holder).updateLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(model.title)) {
            ((BlessViewHolder) holder).contentView.setText(model.title);
        } else {
            ((BlessViewHolder) holder).contentView.setText("");
        }

        // At most three pictures reach the grid: 5 pictures show the first 3, 2 show both. An
        // empty or null list hides the grid.
        if (model.pics != null) {
            // picList is a full copy of pics, used only when there are three pictures or fewer.
            // With more than three, the first three are copied by index.
            List<String> picList = new ArrayList<>();
            List<String> picTempList = new ArrayList<>();
            picList.addAll(model.pics);
            if (model.pics.size() > 0) {
                if (model.pics.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        picTempList.add(model.pics.get(i));
                    }
                } else {
                    picTempList.addAll(picList);
                }
                // A new ImageGridAdapter is built on every bind and is given the grid view along
                // with the pictures.
                ImageGridAdapter mAdapter = new ImageGridAdapter(mContext, picTempList, ((BlessViewHolder) holder).picGrid);
                ((BlessViewHolder) holder).picGrid.setAdapter(mAdapter);
                ((BlessViewHolder) holder).picGrid.setVisibility(View.VISIBLE);
            } else {
                ((BlessViewHolder) holder).picGrid.setVisibility(View.GONE);
            }
        } else {
            ((BlessViewHolder) holder).picGrid.setVisibility(View.GONE);
        }
        // The amount is shown in the form ImageUrlUtils.formatMoney returns, or cleared if absent.
        if (!TextUtils.isEmpty(model.totalMoney)) {
            String total = ImageUrlUtils.formatMoney(model.totalMoney);
            ((BlessViewHolder) holder).totalView.setText(total);
        } else {
            ((BlessViewHolder) holder).totalView.setText("");
        }
        if (!TextUtils.isEmpty(model.prayCount)) {
            ((BlessViewHolder) holder).supportView.setText(model.prayCount);
        } else {
            ((BlessViewHolder) holder).supportView.setText("");
        }

        //发布动态
        ((BlessViewHolder) holder).updateStateView.setOnClickListener(new UpdateDynamicClickListener(this, model));

        //编辑项目
        ((BlessViewHolder) holder).editProjectView.setOnClickListener(new EditBlessClickListener(this, model));

        //提前结束
        ((BlessViewHolder) holder).earlyEndView.setOnClickListener(new EarlyEndClickListener(this, model));

        ((BlessViewHolder) holder).picGrid.setOnItemClickListener(new ItemClickListener(this, position));


        ((BlessViewHolder) holder).itemLayout.setOnClickListener(new ItemViewClickListener(this, position));
    }

    /**
     * Holds the row's views, looked up once at creation, and avatarTarget, the Glide load last
     * started for this holder or null.
     */
    class BlessViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView nameView;
        TextView approveView;
        TextView stateView;

        TextView contentView;
        MyGridView picGrid;
        TextView totalView;
        TextView supportView;
        LinearLayout updateLayout;
        TextView updateStateView;

        TextView editProjectView;
        TextView earlyEndView;
        LinearLayout itemLayout;
        /**
         * Set in bindContentViewHolder when a load starts, and cleared there before the next load.
         */
        AvatarLoadTarget avatarTarget;

        public BlessViewHolder(View view) {
            super(view);
            // Each id must exist in item_manage_bless with the cast type; otherwise the field
            // stays null or the cast throws ClassCastException.
            avatar = (CircleImageView) view.findViewById(R.id.iv_head);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            approveView = (TextView) view.findViewById(R.id.tv_approve);
            stateView = (TextView) view.findViewById(R.id.tv_state);

            contentView = (TextView) view.findViewById(R.id.tv_content);
            picGrid = (MyGridView) view.findViewById(R.id.grid_look_pic);
            totalView = (TextView) view.findViewById(R.id.tv_total);
            supportView = (TextView) view.findViewById(R.id.tv_support);
            updateLayout = (LinearLayout) view.findViewById(R.id.ll_update);
            updateStateView = (TextView) view.findViewById(R.id.tv_update_state);

            editProjectView = (TextView) view.findViewById(R.id.tv_edit_project);
            earlyEndView = (TextView) view.findViewById(R.id.tv_early_end);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

    /**
     * Implemented by MyBlessFragment, which requests the next page when it is called.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * position is the row's adapter position at bind time, an index into items.
     */
    public interface OnBlessItemClickListener {
        void onItemClick(View view, int position);
    }
}
