/*
 * Feeds an expandable list of help rules. Each group row shows a type and an HTML title split out
 * of one string, and each child row shows optional top and bottom text plus an optional table.
 * Group titles and child lists are parallel lists indexed by group position. Every bind of a child
 * row builds a nested RulesTableAdapter over that item's table, which draws up to five cells per
 * table row and hides the empty ones. Group and child rows reuse recycled views through holder
 * objects stored as view tags.
 */
package com.melrilia.cn.mvp.waterlove.help.accident;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.Html;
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
import com.melrilia.cn.view.MyListView;

import java.util.List;

public class HelpRulesExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Raw group strings in the form "type##html title", one per group.
     */
    private List<String> groupTitles;
    /**
     * Parallel to groupTitles: entry i holds the children of group i, so it needs at least as many
     * entries as there are titles.
     */
    private List<List<HelpRulesItemBean>> childItems;
    private Context context;

    /**
     * Both lists are kept as given, not copied, and are read again on every count or bind call.
     */
    public HelpRulesExpandableAdapter(List<String> groupTitles, List<List<HelpRulesItemBean>> childItems,
                                      Context context) {
        this.groupTitles = groupTitles;
        this.childItems = childItems;
        this.context = context;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws IndexOutOfBoundsException if childItems has no entry for this group position.
        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a group's id shifts when groups are inserted or removed
        // earlier in the list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is unique only inside its group; the combined-id methods below pair it with
        // the group id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout root's layout_ attributes are not
            // applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expert_help_rules_group, null);
            holder = new GroupViewHolder();
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so no findViewById lookups repeat.
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow is set on every bind because a recycled row may come from a group in the other
        // state.
        if (isExpanded) {
            holder.arrowImage.setImageResource(R.mipmap.up_arrow);
        } else {
            holder.arrowImage.setImageResource(R.mipmap.down_arrow);
        }
        // Group title format: "type##html title"
        String[] str = groupTitles.get(groupPosition).split("##");
        // split always returns at least one element, even for an empty string, so str[0] never
        // goes out of range. "Rule##" yields only ["Rule"] because trailing empty parts are
        // dropped, and "A##B##C" shows type "A" and title "B", losing "C".
        holder.typeView.setText(str[0]);
        // Without "##" the title text is cleared. For example, "Rule##<b>Fee</b>" shows type
        // "Rule" and a bold "Fee".
        if (str.length > 1) {
            holder.titleView.setText(Html.fromHtml(str[1]));
        } else {
            holder.titleView.setText("");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expert_help_rules_child, null);
            holder = new ChildViewHolder();
            holder.topContentView = (TextView) convertView.findViewById(R.id.tv_content_top);
            holder.bottomContentView = (TextView) convertView.findViewById(R.id.tv_content_bottom);
            holder.tableList = (MyListView) convertView.findViewById(R.id.list);
            holder.tableLayout = (LinearLayout) convertView.findViewById(R.id.ll_table);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Same parallel-list lookup as getChild.
        HelpRulesItemBean itemBean = childItems.get(groupPosition).get(childPosition);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the view.
        if (!TextUtils.isEmpty(itemBean.topContent)) {
            holder.topContentView.setText(itemBean.topContent);
            holder.topContentView.setVisibility(View.VISIBLE);
        } else {
            holder.topContentView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(itemBean.bottomContent)) {
            holder.bottomContentView.setText(itemBean.bottomContent);
            holder.bottomContentView.setVisibility(View.VISIBLE);
        } else {
            holder.bottomContentView.setVisibility(View.GONE);
        }
        List<HelpRulesItemTableBean> list = itemBean.table;
        // A null table and an empty table both hide the table section.
        if (list != null && list.size() > 0) {
            // A new adapter is made on every bind, so a recycled row never shows the previous
            // item's table.
            holder.tableList.setAdapter(new RulesTableAdapter(context, itemBean.table));
            holder.tableList.setVisibility(View.VISIBLE);
            holder.tableLayout.setVisibility(View.VISIBLE);
        } else {
            // The old adapter stays attached when the row is hidden; it is replaced the next time
            // a table is shown.
            holder.tableList.setVisibility(View.GONE);
            holder.tableLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports as selectable, so taps on child rows are delivered.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask each item whether it is enabled.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, whatever the sizes of the lists.
        return false;
    }

    /**
     * No work on expand or collapse; the arrow follows isExpanded in getGroupView instead.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return super.getCombinedGroupId(groupId);
    }

    /**
     * Holds a group row's child views as the row's tag so recycled rows skip lookups.
     */
    class GroupViewHolder {
        ImageView arrowImage;
        TextView typeView;
        TextView titleView;
    }

    /**
     * Child-row counterpart of GroupViewHolder, also stored as the row tag.
     */
    class ChildViewHolder {
        TextView topContentView;
        TextView bottomContentView;
        MyListView tableList;
        LinearLayout tableLayout;
    }

    /**
     * Fills the table inside one child row; each HelpRulesItemTableBean becomes one row of up to
     * five cells.
     */
    private class RulesTableAdapter extends BaseAdapter {
        public RulesTableAdapter(Context context, List<HelpRulesItemTableBean> list) {
            this.context = context;
            this.tableItems = list;
        }

        Context context;
        List<HelpRulesItemTableBean> tableItems;

        @Override
        public int getCount() {
            return tableItems.size();
        }

        @Override
        public Object getItem(int position) {
            return tableItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on every call and convertView is ignored, so no state
            // carries over from a reused row.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_expert_help_rules_table, null);
            TextView titleView1 = (TextView) itemView.findViewById(R.id.tv_title1);
            TextView titleView2 = (TextView) itemView.findViewById(R.id.tv_title2);
            TextView titleView3 = (TextView) itemView.findViewById(R.id.tv_title3);
            View dividerView2 = itemView.findViewById(R.id.view_divider2);
            TextView titleView4 = (TextView) itemView.findViewById(R.id.tv_title4);
            View dividerView3 = itemView.findViewById(R.id.view_divider3);
            TextView titleView5 = (TextView) itemView.findViewById(R.id.tv_title5);
            View dividerView4 = itemView.findViewById(R.id.view_divider4);

            // Each cell shows when its title is non-empty and is removed from layout (GONE)
            // otherwise, so the remaining cells close up.
            HelpRulesItemTableBean itemBean = tableItems.get(position);
            if (!TextUtils.isEmpty(itemBean.title1)) {
                titleView1.setText(itemBean.title1);
                titleView1.setVisibility(View.VISIBLE);
            } else {
                titleView1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(itemBean.title2)) {
                titleView2.setText(itemBean.title2);
                titleView2.setVisibility(View.VISIBLE);
            } else {
                titleView2.setVisibility(View.GONE);
            }

            // Titles 3 to 5 toggle a divider along with their text (divider2 with title3, divider3
            // with title4, divider4 with title5), while titles 1 and 2 have none. A row with only
            // title1 and title2 set therefore shows no divider views.
            if (!TextUtils.isEmpty(itemBean.title3)) {
                titleView3.setText(itemBean.title3);
                titleView3.setVisibility(View.VISIBLE);
                dividerView2.setVisibility(View.VISIBLE);
            } else {
                titleView3.setVisibility(View.GONE);
                dividerView2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(itemBean.title4)) {
                titleView4.setText(itemBean.title4);
                titleView4.setVisibility(View.VISIBLE);
                dividerView3.setVisibility(View.VISIBLE);
            } else {
                titleView4.setVisibility(View.GONE);
                dividerView3.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itemBean.title5)) {
                titleView5.setText(itemBean.title5);
                titleView5.setVisibility(View.VISIBLE);
                dividerView4.setVisibility(View.VISIBLE);
            } else {
                titleView5.setVisibility(View.GONE);
                dividerView4.setVisibility(View.GONE);
            }
            return itemView;
        }
    }
}
