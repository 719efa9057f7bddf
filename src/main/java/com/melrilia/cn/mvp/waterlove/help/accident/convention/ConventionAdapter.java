/*
 * Supplies an ExpandableListView with titled groups whose children are single lines of text.
 * Titles and child texts are parallel lists indexed by group position, so childItems needs one
 * inner list per title. Group and child rows are inflated once, kept in a holder in the view's tag
 * and refilled when recycled, and the group arrow points up while expanded and down while
 * collapsed.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.convention;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class ConventionAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<String> groupTitles;

    /**
     * Outer index is the group position; each inner list holds that group's child texts in display
     * order.
     */
    private List<List<String>> childItems;

    public ConventionAdapter(List<String> groupTitles, List<List<String>> childItems, Context context) {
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
        // Child IDs restart at 0 in every group; the combined ID from the base class pairs them
        // with the group ID, so child 1 of group 0 and child 1 of group 2 still differ.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ConventionGroupHolder holder = null;
        // Views are inflated and looked up only when nothing is recycled; otherwise the holder
        // from the tag is reused.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_expert_convention_group, null);
            holder = new ConventionGroupHolder();
            holder.arrowImage = (ImageView) view.findViewById(R.id.iv_image);
            holder.titleText = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (ConventionGroupHolder) view.getTag();
        }

        // b is the expanded flag and picks the arrow image.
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
        ConventionChildHolder holder = null;
        // Child rows use the same recycling, and since only the one text view changes, no
        // visibility needs resetting.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_expert_convention_child, null);
            holder = new ConventionChildHolder();
            holder.contentText = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ConventionChildHolder) view.getTag();
        }

        holder.contentText.setText(childItems.get(i).get(i1));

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
     * Cache for a group row's arrow and title views.
     */
    class ConventionGroupHolder {
        public ImageView arrowImage;

        public TextView titleText;
    }

    /**
     * Cache for a child row's single text view.
     */
    class ConventionChildHolder {
        public TextView contentText;
    }
}
