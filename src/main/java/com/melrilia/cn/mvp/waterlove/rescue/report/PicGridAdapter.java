/*
 * Feeds a grid of picture cells from a shared list of strings. Fixed tag strings stand for the
 * sample cell and the add buttons; any other string is a picture path, remote when it starts with
 * urlPrefix. getView matches each entry against the tags to pick a layout, loads pictures through
 * Glide into the two image targets, and sizes cells with adjustItemHeight. adjustItemHeight defers
 * to ItemSizeLayoutListener until the grid width is known. The list is the caller's own object, so
 * deletions made here show in the caller and the caller's insertions show here after
 * notifyDataSetChanged. pictureType picks the sample images and the add caption, and
 * setRemainingCount forces it to 4.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;

import java.io.File;
import java.util.List;

public class PicGridAdapter extends BaseAdapter {

    /**
     * An entry equal to one of these tags is drawn as a fixed cell instead of a picture. Matching
     * uses equals, so any string equal to a tag takes that branch.
     */
    public static String sampleTag = "add_sample";
    public static String addPicTag = "add_pic";

    public static String addPic1Tag = "add_pic_1";
    public static String addPic2Tag = "add_pic_2";
    public static String addPic3Tag = "add_pic_3";

    /**
     * Marks a remote picture. getView removes every occurrence of it with replace and builds the
     * URL from the rest; entries without it load as local files.
     */
    public static String urlPrefix = "###";


    /**
     * Same list object the caller passed in. It is read on every getView and shrunk by
     * DeleteClickListener.
     */
    List<String> picPaths;
    private LayoutInflater inflater;
    private Context context;
    View gridView;
    /**
     * Stays 0 until ItemSizeLayoutListener reads the grid's width; 0 is what makes
     * adjustItemHeight defer.
     */
    int gridWidth;

    /**
     * Values 1 to 3 pick the sample image and the add caption, and 4 shows the remaining count.
     * Any other value, including the default 0, leaves both as the layouts define them.
     */
    private int pictureType;

    private int remainingCount;

    /**
     * May be null; DeleteClickListener checks it before calling.
     */
    OnItemDeleteListener listener;

    public PicGridAdapter(Context context, List<String> picPaths, View gridView) {
        this.context = context;
        this.picPaths = picPaths;
        this.gridView = gridView;
        inflater = LayoutInflater.from(this.context);
        gridWidth = 0;
    }

    @Override
    public int getCount() {
        return picPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return picPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not used. Each call inflates a new cell, so listeners and sizing are set
        // up for the current position every time.
        View inflate = null;

        if (PicGridAdapter.sampleTag.equals(picPaths.get(position))) {
            // 示例
            inflate = inflater.inflate(R.layout.item_grid_look_pic, null);

            ImageView iv_sample = inflate.findViewById(R.id.iv_sample);

            // Sized before the image is chosen. If the grid width is still unknown, the real
            // resize happens later in a layout callback.
            adjustItemHeight(iv_sample);

            if (1 == pictureType) {
                iv_sample.setImageResource(R.mipmap.id_card_sample_small);
            } else if (2 == pictureType) {
                iv_sample.setImageResource(R.mipmap.birth_sample_small);
            } else if (3 == pictureType) {
                iv_sample.setImageResource(R.mipmap.diagnose_sample_small);
            }

            iv_sample.setOnClickListener(new SampleClickListener(this));

        } else if (PicGridAdapter.addPicTag.equals(picPaths.get(position))) {
            // 添加按钮
            inflate = inflater.inflate(R.layout.item_grid_add_pic, null);

            LinearLayout ll_add_pic = inflate.findViewById(R.id.ll_add_pic);
            adjustItemHeight(ll_add_pic);

            TextView tv_add_pic = inflate.findViewById(R.id.tv_add_pic);
            ImageView iv_add_pic = inflate.findViewById(R.id.iv_add_pic);

            if (1 == pictureType) {
                tv_add_pic.setText("上传手持\n身份证照片");
            } else if (2 == pictureType) {
                tv_add_pic.setText("上传出生\n证照片");
            } else if (3 == pictureType) {
                tv_add_pic.setText("上传医疗\n诊断照片");
            } else if (4 == pictureType) {
                // Only type 4, set by setRemainingCount, reaches this branch, and the caption
                // embeds the number, for example 3.
                tv_add_pic.setText("还可以上传" + remainingCount + "张");
            }
        }else if (PicGridAdapter.addPic1Tag.equals(picPaths.get(position))) {
            // 添加按钮
            inflate = inflater.inflate(R.layout.item_grid_add_pic1, null);
        }else if (PicGridAdapter.addPic2Tag.equals(picPaths.get(position))) {
            // 添加按钮
            inflate = inflater.inflate(R.layout.item_grid_add_pic2, null);
        }else if (PicGridAdapter.addPic3Tag.equals(picPaths.get(position))) {
            // 添加按钮
            inflate = inflater.inflate(R.layout.item_grid_add_pic3, null);
        } else {
            inflate = inflater.inflate(R.layout.item_grid_pic, null);

            ImageView imageView = inflate.findViewById(R.id.image);
            // A leading urlPrefix means a remote picture whose URL comes from
            // ImageUrlUtils.buildImageUrl; otherwise the entry is read as a file path.
            if (picPaths.get(position).startsWith(PicGridAdapter.urlPrefix)) {
                DrawableTypeRequest<String> request = Glide.with(context)
                        .load(ImageUrlUtils.buildImageUrl(picPaths.get(position).replace(PicGridAdapter.urlPrefix, "")));
                // The same image shows while loading and when the load fails.
                request.placeholder(R.mipmap.head_mail);
                request.error(R.mipmap.head_mail);
                request.into(new UrlImageTarget(this,imageView));
            } else {
                DrawableTypeRequest<File> request = Glide.with(context)
                        .load(new File(picPaths.get(position)));
                request.placeholder(R.mipmap.head_mail);
                request.error(R.mipmap.head_mail);
                request.into(new FileImageTarget(this,imageView));
            }

            ImageView iv_delete = inflate.findViewById(R.id.iv_delete);
            // Captures the position at bind time. After a deletion, notifyDataSetChanged rebuilds
            // the cells, so each gets its new index.
            iv_delete.setOnClickListener(new DeleteClickListener(this,position));

            adjustItemHeight(imageView);
        }
        return inflate;
    }


    /**
     * Called before the entry is removed, with the path and index it had at that moment.
     */
    public static interface OnItemDeleteListener {
        public void onDelete(View view, String path, int position);
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener){
        this.listener = listener;
    }

    /**
     * Sets a cell to a third of the grid width after taking off two twenty-fifths of it, with a
     * height of 68/86 of that width. Example: gridWidth 750 gives 750-30-30=690, /3 = 230 wide,
     * and 230*68/86 = 181 high. While gridWidth is 0 it registers a one-shot
     * ItemSizeLayoutListener for this view instead.
     */
    public void adjustItemHeight(View view) {

        // Each deferred call adds its own listener, so every cell bound before the first layout is
        // resized when it happens.
        if (gridWidth==0){
            ViewTreeObserver viewTreeObserver = gridView.getViewTreeObserver();

            viewTreeObserver.addOnGlobalLayoutListener(new ItemSizeLayoutListener(this,view));
        }else {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (gridWidth - (gridWidth / 25) - (gridWidth / 25))/3;
            params.height = params.width * 68 / 86;
            view.setLayoutParams(params);
        }
    }

    /**
     * Shows the full-size sample that matches pictureType in a focusable full-screen popup. Its
     * confirm text closes it through DismissClickListener.
     */
    final void showLookPicPopup() {

        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_look_pic, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        //设置点击popwindow其他地方是否可以消失，也就相当于是模态和非模态
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside touchable, which PopupWindow needs in
        // order to react to touches outside its content.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new InterceptTouchListener(this));
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        ImageView iv_pic = popupView.findViewById(R.id.iv_pic);
        if (1 == pictureType) {
            iv_pic.setImageResource(R.mipmap.id_card_sample);
        } else if (2 == pictureType) {
            iv_pic.setImageResource(R.mipmap.birth_sample);
        } else if (3 == pictureType) {
            iv_pic.setImageResource(R.mipmap.diagnose_sample);
        }

        TextView sure = popupView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new DismissClickListener(this,popupWindow));
    }

    /**
     * Overrides pictureType with 4. A later setPictureType call replaces it again, and the count
     * caption is lost.
     */
    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
        pictureType = 4;
    }
}
