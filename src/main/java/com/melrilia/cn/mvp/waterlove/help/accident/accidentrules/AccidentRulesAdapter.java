/*
 * Supplies an ExpandableListView with titled groups whose children each show up to three text
 * blocks and two tables. Group titles and child entries sit in two parallel lists indexed by group
 * position, so childItems must hold one inner list per title, or getChildrenCount and getChildView
 * fail for the missing position. Rows are recycled through a holder kept in the view's tag, so
 * every optional part is set to shown or hidden on each bind. Each non-empty table gets a fresh
 * RulesTableAdapter, which fills one row per entry and hides blank columns together with their
 * dividers.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.accidentrules;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.help.accident.HelpRulesItemTableBean;
import com.melrilia.cn.view.MyListView;

import java.util.List;

public class AccidentRulesAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<String> groupTitles;

    /**
     * Outer index is the group position and inner index the child position; the list is read on
     * every bind and is held by reference, not copied.
     */
    private List<List<AccidentRulesBean>> childItems;

    public AccidentRulesAdapter(List<String> groupTitles, List<List<AccidentRulesBean>> childItems, Context context) {
        this.groupTitles = groupTitles;
        this.childItems = childItems;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return childItems.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return groupTitles.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return childItems.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child IDs restart at 0 in every group, so child 0 of each group has ID 0; the combined
        // ID from the base class pairs it with the group ID to tell child 1 of group 0 from child
        // 1 of group 2.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        AccidentRulesGroupHolder holder = null;

        // A null view means nothing is being recycled, so the row is inflated and its views looked
        // up once and kept in a holder in the tag; a recycled view hands that holder back without
        // further lookups.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_expert_convention_group, null);
            holder = new AccidentRulesGroupHolder();
            holder.arrowImage = (ImageView) view.findViewById(R.id.iv_image);
            holder.titleText = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (AccidentRulesGroupHolder) view.getTag();
        }

        // b is the expanded flag: an expanded group shows the up arrow, a collapsed one the down
        // arrow.
        if(b) {
            holder.arrowImage.setImageResource(R.mipmap.up_arrow);
        } else {
            holder.arrowImage.setImageResource(R.mipmap.down_arrow);
        }

        holder.titleText.setText(groupTitles.get(i));

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        AccidentRulesChildHolder holder = null;

        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_expert_accident_rules_child, null);
            holder = new AccidentRulesChildHolder();
            holder.topText = (TextView) view.findViewById(R.id.tv_content_top);
            holder.centerText = (TextView) view.findViewById(R.id.tv_content_center);
            holder.bottomText = (TextView) view.findViewById(R.id.tv_content_bottom);
            holder.table1List = (MyListView) view.findViewById(R.id.list);
            holder.table1Layout = (LinearLayout) view.findViewById(R.id.ll_table);
            holder.table2List = (MyListView) view.findViewById(R.id.list2);
            holder.table2Layout = (LinearLayout) view.findViewById(R.id.ll_table2);
            view.setTag(holder);
        } else {
            holder = (AccidentRulesChildHolder) view.getTag();
        }

        // Each optional part is set both ways because a recycled view may still show the previous
        // entry; a view that showed a top text and is reused for an entry with an empty topContent
        // must have topText hidden.
        AccidentRulesBean bean = childItems.get(i).get(i1);

        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the block.
        if(!TextUtils.isEmpty(bean.topContent)) {
            holder.topText.setText(bean.topContent);
            holder.topText.setVisibility(View.VISIBLE);
        } else {
            holder.topText.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.centerContent)) {
            holder.centerText.setText(bean.centerContent);
            holder.centerText.setVisibility(View.VISIBLE);
        } else {
            holder.centerText.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.bottomContent)) {
            holder.bottomText.setText(bean.bottomContent);
            holder.bottomText.setVisibility(View.VISIBLE);
        } else {
            holder.bottomText.setVisibility(View.GONE);
        }

        // A table shows only when its list is non-null with at least one row, and its list and
        // wrapping layout are shown or hidden together; a new adapter is set on each bind so a
        // recycled view does not keep the old entry's rows.
        if(bean.table1 != null && bean.table1.size() > 0) {
            holder.table1List.setAdapter(new RulesTableAdapter(context, bean.table1));
            holder.table1List.setVisibility(View.VISIBLE);
            holder.table1Layout.setVisibility(View.VISIBLE);
        } else {
            holder.table1List.setVisibility(View.GONE);
            holder.table1Layout.setVisibility(View.GONE);
        }

        // The second table follows the same rule on its own, so an entry may have table2 without
        // table1.
        if(bean.table2 != null && bean.table2.size() > 0) {
            holder.table2List.setAdapter(new RulesTableAdapter(context, bean.table2));
            holder.table2List.setVisibility(View.VISIBLE);
            holder.table2Layout.setVisibility(View.VISIBLE);
        } else {
            holder.table2List.setVisibility(View.GONE);
            holder.table2Layout.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        super.unregisterDataSetObserver(dataSetObserver);
    }

    /**
     * Nothing extra happens here; the arrow image is picked in getGroupView from the expanded
     * flag.
     */
    @Override
    public void onGroupExpanded(int i) {

    }

    @Override
    public void onGroupCollapsed(int i) {

    }

    @Override
    public long getCombinedChildId(long l, long l1) {
        return super.getCombinedChildId(l, l1);
    }

    @Override
    public long getCombinedGroupId(long l) {
        return super.getCombinedGroupId(l);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Caches a group row's arrow and title views so a recycled view is refilled without lookups.
     */
    class AccidentRulesGroupHolder {
        public ImageView arrowImage;

        public TextView titleText;
    }

    /**
     * Caches a child row's three text views and, for each table, its list and the layout wrapping
     * it.
     */
    class AccidentRulesChildHolder {
        public TextView topText;

        public TextView centerText;

        public LinearLayout table1Layout;

        public MyListView table1List;

        public LinearLayout table2Layout;

        public MyListView table2List;

        public TextView bottomText;
    }

    /**
     * Adapter for one table: each entry in rows becomes one table row.
     */
    private class RulesTableAdapter extends BaseAdapter {

        Context context;

        List<HelpRulesItemTableBean> rows;

        public RulesTableAdapter(Context context, List<HelpRulesItemTableBean> rows) {
            this.context = context;
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int i) {
            return rows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A row view is inflated on each call and filled from the entry at position i.
            View tableItemView = LayoutInflater.from(context).inflate(R.layout.item_expert_help_rules_table, null);
            TextView title1 = (TextView) tableItemView.findViewById(R.id.tv_title1);
            TextView title2 = (TextView) tableItemView.findViewById(R.id.tv_title2);
            TextView title3 = (TextView) tableItemView.findViewById(R.id.tv_title3);
            View divider2 = tableItemView.findViewById(R.id.view_divider2);
            TextView title4 = (TextView) tableItemView.findViewById(R.id.tv_title4);
            View divider3 = tableItemView.findViewById(R.id.view_divider3);
            TextView title5 = (TextView) tableItemView.findViewById(R.id.tv_title5);
            View divider4 = tableItemView.findViewById(R.id.view_divider4);

            // Columns with no text are hidden. title1 and title2 have no divider of their own,
            // while title3, title4 and title5 take divider2, divider3 and divider4 with them, so a
            // hidden column leaves no stray line; for a row with only title1 to title3 set,
            // title4, title5, divider3 and divider4 are gone.
            HelpRulesItemTableBean bean = rows.get(i);
            if(!TextUtils.isEmpty(bean.title1)) {
                title1.setText(bean.title1);
                title1.setVisibility(View.VISIBLE);
            } else {
                title1.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.title2)) {
                title2.setText(bean.title2);
                title2.setVisibility(View.VISIBLE);
            } else {
                title2.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.title3)) {
                title3.setText(bean.title3);
                title3.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
            } else {
                title3.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.title4)) {
                title4.setText(bean.title4);
                title4.setVisibility(View.VISIBLE);
                divider3.setVisibility(View.VISIBLE);
            } else {
                title4.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.title5)) {
                title5.setText(bean.title5);
                title5.setVisibility(View.VISIBLE);
                divider4.setVisibility(View.VISIBLE);
            } else {
                title5.setVisibility(View.GONE);
                divider4.setVisibility(View.GONE);
            }

            return tableItemView;
        }
    }
}
