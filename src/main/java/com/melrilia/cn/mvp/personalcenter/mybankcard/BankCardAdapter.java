/*
 * Shows bank card models as rows of a RecyclerView: holder name, ID number, bank, branch address
 * and card number. onCreateViewHolder inflates a row, and its holder looks up the views once.
 * onBindViewHolder fills those views from the model at the row's position and attaches an
 * ItemClickListener that carries the position. The constructor keeps the caller's list itself, not
 * a copy, so the activity edits that same list and then calls notifyDataSetChanged.
 * ItemClickListener reads the listener and the list from this adapter's package-visible fields and
 * only then forwards a click.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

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

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankCardViewHolder> {

    Context context;
    /**
     * Set through setOnItemClickListener. While it is null, ItemClickListener drops every click.
     */
    OnItemClickListener listener;
    /**
     * The constructor replaces this empty list with the caller's list, so the row count always
     * follows whatever that list holds right now.
     */
    List<BankCardModel> bankCards = new ArrayList<>();

    public BankCardAdapter(Context context, List<BankCardModel> bankCards) {
        this.bankCards = bankCards;
        this.context = context;
    }

    @Override
    public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row gets layout params that fit it.
        return new BankCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bandcard_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return bankCards.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BankCardViewHolder holder, int position) {
        final BankCardModel model = bankCards.get(position);

        // Each view is reset to its layout text first, so an empty field shows as on a new row.
        holder.cardName.setText("");
        holder.idNumber.setText("");
        holder.bankName.setText("选择银行");
        holder.bankAddress.setText("");
        holder.bankCardNo.setText("");
        if (!TextUtils.isEmpty(model.cardName)) {
            holder.cardName.setText(model.cardName);
        }

        if (!TextUtils.isEmpty(model.idNumber)) {
            holder.idNumber.setText(model.idNumber);
        }

        // For the "其它银行" (other bank) entry the row shows the typed otherBank name. If that name
        // is empty, the placeholder set above stays.
        if ("其它银行".equals(model.bank)) {
            if (!TextUtils.isEmpty(model.otherBank)) {
                holder.bankName.setText(model.otherBank);
            }
        } else {
            if (!TextUtils.isEmpty(model.bank)) {
                holder.bankName.setText(model.bank);
            }
        }

        if (!TextUtils.isEmpty(model.cardAddress)) {
            holder.bankAddress.setText(model.cardAddress);
        }

        if (!TextUtils.isEmpty(model.cardNo)) {
            holder.bankCardNo.setText(model.cardNo);
        }

        // Each bind creates a new listener with this row's position. Holders are recycled, so
        // rebinding replaces the listener left by the previous row.
        holder.itemLayout.setOnClickListener(new ItemClickListener(this,position));
    }

    /**
     * Holds one inflated row's views, looked up by id once, so later binds don't search the view
     * tree again.
     */
    class BankCardViewHolder extends RecyclerView.ViewHolder {

        TextView cardName;
        TextView idNumber;
        TextView bankName;
        TextView bankAddress;
        TextView bankCardNo;
        LinearLayout itemLayout;

        public BankCardViewHolder(View itemView) {
            super(itemView);
            cardName = itemView.findViewById(R.id.tv_name);
            idNumber = itemView.findViewById(R.id.tv_id_card);
            bankName = itemView.findViewById(R.id.tv_bank_name);
            bankAddress = itemView.findViewById(R.id.tv_bank_address);
            bankCardNo = itemView.findViewById(R.id.tv_bank_card);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * Gets the clicked row view and the position the row was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
