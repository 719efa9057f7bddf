/*
 * Shows a group order's activity log as one-line messages about members joining, quitting, paying
 * or being removed. With more than three entries the adapter reports Integer.MAX_VALUE rows and
 * binds by position modulo the item count, so the list repeats without end; three or fewer are
 * shown once. Each row gets a DynamicItemClickListener carrying its raw adapter position.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;

import java.util.List;

public class SpellDynamicAdapter extends BaseLoadMoreAdapter<SpellDynamicModel> {
    private Activity activity;
    /**
     * No method in this class sets it; DynamicItemClickListener reads it on each click and skips
     * the call while it is null.
     */
    OnDynamicItemClickListener itemClickListener;

    public SpellDynamicAdapter(Activity activity, List<SpellDynamicModel> dataModels) {
        this.activity = activity;
        items = dataModels;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_spell_dynamic, parent, false);
        return new DynamicViewHolder(itemView);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getItemCount() {
        // 超过三条时循环滚动
        if (items.size() > 3) {
            // For example, five entries give Integer.MAX_VALUE rows, and row 7 binds items.get(7 %
            // 5), the third entry.
            return Integer.MAX_VALUE;
        }
        return items.size();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps the modulo below from dividing by zero when the list is empty.
        if (null == items || items.size() <= 0) {
            return;
        }
        SpellDynamicModel model = items.get(position % items.size());
        //类型：0 加入、1 退出、2 和 3 支付、4 被踢出
        String content = "拼友“" + model.nickName + "”";
        // Types 0, 1 and 4 put model.time before the action text, the two payment types do not,
        // and any other value leaves only the nickname prefix.
        if (model.bizType == 0) {
            content += model.time + "加入拼单";
        } else if (1 == model.bizType) {
            content += model.time + "退出拼单";
        } else if (2 == model.bizType) {
            content += "完成了支付";
        } else if (3 == model.bizType) {
            content += "完成了支付";
        } else if (4 == model.bizType) {
            content += model.time + "被踢出拼单";
        }
        ((DynamicViewHolder) holder).contentText.setText(content);
        ((DynamicViewHolder) holder).itemLayout.setOnClickListener(
                new DynamicItemClickListener(this, position));
    }

    class DynamicViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        LinearLayout itemLayout;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_dynamic);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnDynamicItemClickListener {
        void onItemClick(View view, int position);
    }
}
