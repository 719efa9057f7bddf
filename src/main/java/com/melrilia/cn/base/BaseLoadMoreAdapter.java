/*
 * Base RecyclerView adapter for paged lists: subclasses create and bind content rows, and once the
 * list holds at least threshold items a footer row is added at position items.size(). The footer's
 * look follows footerState, which showNoMoreFooter and setAllLoaded change before refreshing that
 * row. In the retry state a click goes to FooterRetryListener, which calls onRetry.
 */
package com.melrilia.cn.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;

import java.util.List;

/**
 * 分页加载基类
 */
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter {

    public List<T> items;
    /**
     * Minimum item count before a footer slot exists.
     */
    private int threshold = 5;
    /**
     * Set while binding the footer: false only in the no-more state, true in the ready, all-loaded
     * and retry states.
     */
    public boolean loading = true;
    public static final int ITEM_VIEW_TYPE_ITEM = 1;
    public static final int ITEM_VIEW_TYPE_FOOTER = 2;
    public boolean allLoaded = false;

    public static final int FOOTER_STATE_READY = 1;
    public static final int FOOTER_STATE_NO_MORE = 2;
    public static final int FOOTER_STATE_RETRY = 3;
    public static final int FOOTER_STATE_ALL_LOADED = 4;

    /**
     * Starts at 0, which matches no case in the bind switch, so a footer bound before any state is
     * set keeps its layout defaults.
     */
    public int footerState;
    /**
     * Zero keeps the layout height; any other value overrides the footer container height in
     * pixels.
     */
    public int footerHeight;
    /**
     * A color resource id resolved through the application context; zero keeps the layout
     * background.
     */
    public int footerBackground;

    /**
     * Read when footer holders are constructed, so it must be set before they exist; when true the
     * plain layout is used and nothing is bound.
     */
    public boolean footerDisabled = false;

    // Item count; one extra slot for the footer once the list reaches the threshold
    @Override
    public int getItemCount() {
        // With threshold 5: 3 items give a count of 3 and no footer, while 5 items give 6, the
        // last slot being the footer.
        return items.size() < threshold ? items.size() : items.size() + 1;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    public int getThreshold() {
        return threshold;
    }

    // View type for a position: the last slot is the footer when one is shown
    @Override
    public int getItemViewType(int position) {
        if (items.size() < threshold) {
            return ITEM_VIEW_TYPE_ITEM;
        } else {
            // With 7 items, position 7 is the footer and positions 0 to 6 are content.
            if (position == items.size()) {
                return ITEM_VIEW_TYPE_FOOTER;
            } else {
                return ITEM_VIEW_TYPE_ITEM;
            }
        }
    }

    // Creates the view holder for the given view type
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_FOOTER){
            if (!footerDisabled){
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_layout, parent, false));
            }else {
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_layout_nomal, parent, false));
            }
        }else {
            return onCreateContentViewHolder(parent, viewType);
        }
    }

    // Binds the footer according to its state, or hands content items to the subclass
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (ITEM_VIEW_TYPE_FOOTER == type){
            // With the footer disabled the holder's view fields are null, so all footer binding is
            // skipped.
            if (!footerDisabled){
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                final ProgressBar progressBar = footerViewHolder.progressBar;
                final TextView title = footerViewHolder.title;
                final ImageView icon = footerViewHolder.icon;
                final LinearLayout linearLayout = footerViewHolder.container;
                if (footerHeight != 0){
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                    layoutParams.height = footerHeight;
                    linearLayout.setLayoutParams(layoutParams);
                }

                if (footerBackground != 0){
                    linearLayout.setBackgroundColor(ContextApplication.appContext.getResources().getColor(footerBackground));
                }

                switch (footerState){
                    case FOOTER_STATE_READY:
                        progressBar.setVisibility(View.VISIBLE);
                        icon.setVisibility(View.GONE);
                        title.setText("加载中");
                        // Holders are recycled, so the listener is cleared; otherwise a footer
                        // once in the retry state would keep its retry click.
                        holder.itemView.setOnClickListener(null);
                        loading = true;
                        break;
                    case FOOTER_STATE_NO_MORE:
                        progressBar.setVisibility(View.GONE);
                        icon.setVisibility(View.VISIBLE);
                        icon.setImageResource(R.mipmap.info_icon);
                        title.setText("没有更多了");
                        holder.itemView.setOnClickListener(null);
                        loading = false;
                        break;
                    case FOOTER_STATE_ALL_LOADED:
                        progressBar.setVisibility(View.GONE);
                        icon.setVisibility(View.GONE);
                        title.setText("");
                        holder.itemView.setOnClickListener(null);
                        loading = true;
                        break;
                    case FOOTER_STATE_RETRY:
                        progressBar.setVisibility(View.GONE);
                        icon.setVisibility(View.VISIBLE);
                        icon.setImageResource(R.mipmap.error_icon);
                        title.setText("加载失败请点击重试");
                        // The listener switches the footer to its loading look and calls onRetry,
                        // but footerState stays RETRY until it is changed and the footer rebound.
                        holder.itemView.setOnClickListener(new FooterRetryListener(this, progressBar, icon, title));
                        loading = true;
                        break;
                }
            }
        }else {
            bindContentViewHolder(holder, position);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, int position);

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;
        ProgressBar progressBar;
        LinearLayout container;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Only the full footer layout is searched; the plain layout leaves all four fields
            // null.
            if (!footerDisabled){
                title = (TextView) itemView.findViewById(R.id.bottom_title);
                icon = (ImageView) itemView.findViewById(R.id.bottom_icon);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
                container = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
            }
        }
    }

    public boolean isAllLoaded() {
        return allLoaded;
    }

    public void showNoMoreFooter() {
        footerState = FOOTER_STATE_NO_MORE;
        // The footer sits at position items.size(), so only that row is rebound with the new
        // state.
        notifyItemChanged(items.size());
    }

    /**
     * Whatever value is passed, the footer moves to the all-loaded state, which hides progress and
     * icon and blanks the text.
     */
    public void setAllLoaded(boolean allLoaded) {
        this.allLoaded = allLoaded;
        footerState = FOOTER_STATE_ALL_LOADED;
        notifyItemChanged(items.size());
    }

    public void setFooterDisabled(boolean footerDisabled){
        this.footerDisabled = footerDisabled;
    }

    /**
     * Called from the retry footer's click listener after it switches the footer to its loading
     * look.
     */
    public abstract void onRetry();
}
