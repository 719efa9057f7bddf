/*
 * Supplies picture cells for a grid, one per path, loading AppConstants.picHost plus the path into
 * each cell through Glide and an ImageTarget. Cell size comes from the grid width held in the
 * static imageWidth. The constructor resets it to 0, so cells first wait for a layout pass in
 * which ImageLayoutListener reads the width and sizes them. Once the width is known, cells are
 * sized right away.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> paths;
    private LayoutInflater inflater;
    /**
     * Static, so one width is shared by every instance and reset whenever a new adapter is built.
     */
    static int imageWidth;
    View gridView;

    public ImageGridAdapter(Context mContext, List<String> mPaths, View grid) {
        context = mContext;
        paths = mPaths;
        gridView = grid;
        inflater = LayoutInflater.from(context);
        imageWidth = 0;
    }

    public int getCount() {
        return paths.size();
    }

    public Object getItem(int position) {
        return paths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_look_pic, null);
        RoundImageView imageView = (RoundImageView) view.findViewById(R.id.image);

        adjustItemSize(imageView);

        // A placeholder and error image are requested, but ImageTarget handles only
        // onResourceReady, so the cell's drawable changes only when an image loads.
        DrawableTypeRequest<String> g = Glide.with(context).load(AppConstants.picHost + paths.get(position));
        g.placeholder(R.mipmap.default_square);
        g.error(R.mipmap.default_square);
        g.into(new ImageTarget(this, imageView));

        return view;
    }

    // Sizes the item to a third of the grid width; waits for layout while the width is unknown.
    public void adjustItemSize(View view) {
        // With a grid 750 px wide, margin is 30, width is (750 - 60) / 3 = 230, and height is 230
        // * 68 / 86 = 181 after integer division.
        if (imageWidth == 0) {
            gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLayoutListener(this, view));
        } else {
            ViewGroup.LayoutParams Params = view.getLayoutParams();
            int margin = imageWidth / 25;
            Params.width = (imageWidth - margin - margin) / 3;
            Params.height = Params.width * 68 / 86;
            view.setLayoutParams(Params);
        }
    }

}
