/*
 * Supplies the rating grid with one cell per level and remembers which cell is selected. A tap on
 * a cell's layout goes through LevelClickListener, which stores the position, redraws the grid and
 * notifies the activity. The activity later reads getSelectedPosition to build the score.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.List;

public class EvaluateLevelAdapter extends BaseAdapter {

    List<EvaluateLevelModel> levels;
    /**
     * Stays -1 until the first tap, and click treats -1 as meaning no rating has been chosen.
     */
    int  selectedPosition = -1;// 选中的位置
    private Context context;
    private LayoutInflater inflater; // 动态布局映射
    OnLevelClickListener listener;
    public int getSelectedPosition() {
        return selectedPosition;
    }
    public interface OnLevelClickListener{
        void onLevelClick(View view, int position);
    }

    public EvaluateLevelAdapter(Context context, List<EvaluateLevelModel> data, OnLevelClickListener listener) {
        this.context = context;
        this.levels = data;
        inflater = LayoutInflater.from(this.context);
        this.listener= listener;
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public Object getItem(int i) {
        return levels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a new item view on each call instead of reusing the passed-in view, then fills the
     * title and icon from the level at this position.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // 将xml文件解析成view
        View v = inflater.inflate(R.layout.item_evaluate_level, null);
        TextView title = (TextView) v.findViewById(R.id.tv_title);
        title.setText(levels.get(position).title);
        ImageView icon = (ImageView) v.findViewById(R.id.iv_image);
        icon.setImageResource(levels.get(position).icon);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.ll_layout);
        layout.setOnClickListener(new LevelClickListener(this, position));
        // Only the selected cell gets the blue background; every other cell gets the gray one,
        // including all cells while nothing is selected.
        if (position == selectedPosition) {
            layout.setBackground(context.getResources().getDrawable(R.drawable.blue_background4));
        }
        else {
            layout.setBackground(context.getResources().getDrawable(R.drawable.gray_background));
        }
        return v;
    }


}
