/*
 * Feeds the left-hand category menu. The constructor reduces the product list to distinct title
 * and selectId pairs in first-seen order. getView shows each pair's title, with its selectId in a
 * second text view, which ProductMenuClickListener reads back to find the section.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductMenuAdapter extends BaseAdapter {
    private Context context;//运行上下文
    private List<MenuItem> menuItems = null;//信息集合

    public ProductMenuAdapter(Context context, List<ProductModel> list) {
        this.context = context;
        this.menuItems = buildMenuItems(list);
    }

    /**
     * Duplicates are dropped in two passes: the first relies on MenuItem.equals through contains,
     * and the second relies on hashCode through a HashSet. For example, products A/1, A/1, B/2
     * give the menu A/1, B/2, keeping first-seen order. An empty product list gives an empty menu.
     */
    public List<MenuItem> buildMenuItems(List<ProductModel> list) {
        List<MenuItem> tmp = new ArrayList<MenuItem>();
        for (int i = 0; i < list.size(); i++) {
            if (!tmp.contains(new MenuItem(list.get(i).title, list.get(i).selectId))) {
                tmp.add(new MenuItem(list.get(i).title, list.get(i).selectId));
            }
        }
        Set set = new HashSet();
        List<MenuItem> mMenuItems = new ArrayList<MenuItem>();
        for (MenuItem item : tmp) {
            if (set.add(item))
                mMenuItems.add(item);
        }
        return mMenuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, since menu items carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //自定义视图
        final MenuItem item = menuItems.get(position);

        MenuViewHolder menuViewHolder = null;
        // The row is inflated only when no recycled view is passed in. Its two text views are
        // cached in the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            //获取listview对应的item布局
            menuViewHolder = new MenuViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_menu, null);
            menuViewHolder.menuTagTv = (TextView) convertView.findViewById(R.id.menu_tag_tv);
            menuViewHolder.sectionTv = (TextView) convertView.findViewById(R.id.section_tv);
            convertView.setTag(menuViewHolder);
        } else {
            menuViewHolder = (MenuViewHolder) convertView.getTag();
        }
        Log.i("fuck_getview", "success");

        //设置控件的数据
        menuViewHolder.sectionTv.setText(String.valueOf(item.getSelectId()));
        menuViewHolder.menuTagTv.setText(item.getTitle());
        return convertView;
    }

    //容器 包含每一个item的所有UI控件
    static final class MenuViewHolder {
        TextView menuTagTv;
        TextView sectionTv;
    }

    /**
     * Menu entry. Two entries are equal when both title and selectId match.
     */
    static final class MenuItem {
        //所需要封装的信息
        String title;
        int selectId;

        public MenuItem(String title, int selectId) {
            this.title = title;
            this.selectId = selectId;
        }

        public int getSelectId() {
            return selectId;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object obj) {
            MenuItem object = (MenuItem) obj;
            return this.title.equals(object.title)
                    && this.selectId == object.selectId;
        }

        @Override
        public int hashCode() {
            // Hashes selectId followed by title, so equal entries always hash alike. For example,
            // selectId 3 with title "Tea" hashes the string "3Tea".
            return (this.selectId + this.title).hashCode();
        }
    }
}
