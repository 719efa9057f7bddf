/*
 * Adapts the folder list for a list view. setDirectories swaps in a new list and redraws. Each row
 * shows the folder name, its picture count with a "张" suffix, and a cover loaded through Glide.
 */
package com.melrilia.cn.photopicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders of the device's pictures: cover, name and number of pictures.
 */
public class FolderAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty so getCount is 0 before setDirectories; afterwards the caller's list is held by
     * reference.
     */
    private List<PhotoDirectory> directories = new ArrayList<>();

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setDirectories(List<PhotoDirectory> directories) {
        this.directories = directories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public PhotoDirectory getItem(int position) {
        return directories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; attachToRoot is false
            // because the list view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.picker_item_folder, parent, false);
        }
        PhotoDirectory directory = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(directory.getName());
        ((TextView) convertView.findViewById(R.id.tv_count)).setText(directory.getPhotos().size() + "张");
        ImageView cover = (ImageView) convertView.findViewById(R.id.iv_cover);
        // The cover is the folder's first photo path rather than its stored coverPath.
        if (directory.getPhotos().size() > 0) {
            Glide.with(context).load(directory.getPhotoPaths().get(0)).placeholder(R.mipmap.default_square).centerCrop().into(cover);
        } else {
            // An empty folder gets the default image explicitly, so a recycled row does not keep
            // the previous folder's cover.
            cover.setImageResource(R.mipmap.default_square);
        }
        return convertView;
    }
}
