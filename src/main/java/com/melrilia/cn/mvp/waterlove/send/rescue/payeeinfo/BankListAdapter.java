/*
 * RecyclerView adapter that lists a fixed set of bank names for the payee form's bank dropdown.
 * The list is filled once in the constructor, giving fifteen rows. Each bound row gets a click
 * handler that carries its position. That handler reports the chosen name through the listener
 * field, which the activity replaces each time it opens the popup.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankTypeViewHolder> {
    List<String> banks = new ArrayList();
    private Context context;
    /**
     * Null until setListener is called, and row clicks are ignored while it is null. It is
     * replaced rather than added to, so only the most recent popup's listener receives selections.
     */
    OnBankSelectedListener listener;

    class BankTypeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView nameView;

        public BankTypeViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * The last entry is the catch-all other-bank choice. The activity and BankSelectListener match
     * it by its exact text, so changing its wording here would break that match.
     */
    public BankListAdapter(Context context) {
        banks.add("建设银行");
        banks.add("工商银行");
        banks.add("农业银行");
        banks.add("交通银行");
        banks.add("中国银行");
        banks.add("邮政银行");
        banks.add("光大银行");
        banks.add("招商银行");
        banks.add("中信银行");
        banks.add("民生银行");
        banks.add("兴业银行");
        banks.add("广发银行");
        banks.add("浦发银行");
        banks.add("平安银行");
        banks.add("其它银行");
        this.context = context;
    }

    public void setListener(OnBankSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BankTypeViewHolder holder, int position) {
        holder.nameView.setText(banks.get(position));
        // A new listener is attached on every bind, so a recycled row reports its current
        // position. For example, a holder reused for row 3 reports index 3.
        holder.itemLayout.setOnClickListener(new BankTypeClickListener(this, position));
    }

    @Override
    public BankTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is still passed so that the layout params from the item XML apply.
        return new BankTypeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_bank_type, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.banks.size();
    }

    public interface OnBankSelectedListener {
        void onItemClick(View view, int i, String str);
    }
}
