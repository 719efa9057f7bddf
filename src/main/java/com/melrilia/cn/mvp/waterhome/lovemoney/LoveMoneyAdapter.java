/*
 * Builds one row per payout record. onBindViewHolder picks a record by position modulo the list
 * size, then writes a sentence built from name, optional mobile and money, plus the time and
 * hospital text. The list comes from the constructor by reference, so the activity's appends show
 * once it notifies.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.List;

public class LoveMoneyAdapter extends RecyclerView.Adapter<LoveMoneyAdapter.LoveMoneyViewHolder> {
    private List<LoveMoneyModel> models = new ArrayList<>();
    private Context context;

    public LoveMoneyAdapter(Context context, List<LoveMoneyModel> models) {
        this.models = models;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(LoveMoneyViewHolder holder, int position) {
        // With an empty list nothing is written, and the guard also keeps the modulo below from
        // dividing by zero.
        if (models != null && models.size() > 0) {
            // With 4 records, position 6 reads index 2; positions below the size map to
            // themselves.
            LoveMoneyModel model = models.get(position % models.size());

            if (!TextUtils.isEmpty(model.name)) {
                // When a mobile is present it goes in full-width parentheses after the name; money
                // is joined into the sentence as given.
                if (model.mobile != null && !TextUtils.isEmpty(model.mobile)) {
                    holder.nameText.setText(model.name + "（" + model.mobile + "），已成功发放" + model.money + "元爱心款，请注意查收！");
                } else {
                    holder.nameText.setText(model.name + "，已成功发放" + model.money + "元爱心款，请注意查收！");
                }
            } else {
                // An empty name blanks the whole line even if mobile and money are set, and every
                // field is written on both paths so a recycled row keeps no old text.
                holder.nameText.setText("");
            }

            if (!TextUtils.isEmpty(model.opeTime)) {
                holder.timeText.setText(model.opeTime);
            } else {
                holder.timeText.setText("");
            }

            if (!TextUtils.isEmpty(model.hospitalName)) {
                holder.hospitalText.setText(model.hospitalName);
            } else {
                holder.hospitalText.setText("");
            }

        }

    }

    @Override
    public LoveMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoveMoneyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_love_money, parent, false));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class LoveMoneyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, timeText, hospitalText;
        LinearLayout itemLayout;

        public LoveMoneyViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            hospitalText = (TextView) view.findViewById(R.id.tv_hospital);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }

}
