/*
 * Fills a vertical RecyclerView with four fixed text rows through InvitationAdapter and sends row
 * clicks to BlessDetailsClickListener. WaterInvitationFragment_ViewBinding sets mRecyclerView;
 * initViews then builds the list, layout manager, divider and adapter.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.invitation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class WaterInvitationFragment extends BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    private InvitationAdapter adapter;
    /**
     * This list is handed to the adapter by reference, not copied.
     */
    private List<InvitationItem> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_invitation;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        items.add(new InvitationItem("天若有情天亦老"));
        items.add(new InvitationItem("问君能有几多愁"));
        items.add(new InvitationItem("众里寻他千百度"));
        items.add(new InvitationItem("曾经沧海难为水"));

        // LinearLayoutManager defaults to vertical, so rows stack top to bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new ListDividerDecoration(context, 0, true));
        adapter = new InvitationAdapter(context, items);
        mRecyclerView.setAdapter(adapter);
        // Setting the listener after setAdapter still works, because ItemClickListener reads it on
        // each click rather than at bind time.
        adapter.setOnItemClickListener(new BlessDetailsClickListener(this));
    }
}
