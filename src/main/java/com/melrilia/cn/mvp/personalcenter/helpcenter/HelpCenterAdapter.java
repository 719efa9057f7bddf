/*
 * Expandable list adapter for help center content. Group rows show a category title with an arrow
 * that reflects whether the group is expanded. Child rows show an article title and its content,
 * rendered as HTML. It reads two parallel lists by index, groupNames and childItems, and keeps the
 * caller's list objects rather than copies. Row views are recycled through view holders stored as
 * tags.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class HelpCenterAdapter extends BaseExpandableListAdapter {
    private List<String> groupNames;
    /**
     * childItems.get(i) must hold the articles for groupNames.get(i). A missing index or a null
     * inner list fails in getChildrenCount.
     */
    private List<List<HelpCenterChildModel>> childItems;
    private Context context;

    public HelpCenterAdapter(List<String> groupNames, List<List<HelpCenterChildModel>> childItems, Context context) {
        this.groupNames = groupNames;
        this.childItems = childItems;
        this.context = context;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are the positions themselves. A child id is unique only within its
        // group, so the base adapter's combined id is what tells children of different groups
        // apart.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * @param groupPosition 分组下标
     * @param isExpanded    true 展开 false 折叠
     * @param convertView   分组view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A row is inflated and its holder cached only when no recycled view is given. A recycled
        // view reuses the holder from its tag, so findViewById runs once per row view.
        if (convertView == null) {
            // With a null parent, the inflater does not apply the layout params declared on the
            // row's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expert_help_center_group, null);
            holder = new GroupViewHolder();
            holder.iconView = convertView.findViewById(R.id.iv_image);
            holder.titleView = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else{
            holder = (GroupViewHolder) convertView.getTag();
        }
        //当前分组展开时
        if (isExpanded) {
            holder.iconView.setImageResource(R.mipmap.up_arrow);
        } else {
            holder.iconView.setImageResource(R.mipmap.down_arrow);
        }
        holder.titleView.setText(groupNames.get(groupPosition));
        return convertView;
    }

    class GroupViewHolder {
        ImageView iconView;
        TextView titleView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expert_help_center_child, null);
            holder = new ChildViewHolder();
            holder.typeView = convertView.findViewById(R.id.tv_type);
            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.contentView = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The title and content are set on every call, because a recycled view may still show
        // another article.
        HelpCenterChildModel childItem = childItems.get(groupPosition).get(childPosition);
        holder.titleView.setText(childItem.title);
        // Article content is treated as HTML and shown as styled text, not as raw markup.
        holder.contentView.setText(Html.fromHtml(childItem.content));
        return convertView;
    }

    //子项可点击
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildViewHolder {
        TextView typeView;
        TextView titleView;
        TextView contentView;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Combined ids come from the base adapter's packing of group and child ids.
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return super.getCombinedGroupId(groupId);
    }
}
