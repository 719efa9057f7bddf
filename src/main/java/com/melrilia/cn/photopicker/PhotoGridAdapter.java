/*
 * Backs a three-column photo grid, with an optional camera tile at position 0 that shifts every
 * photo position by one. getView inflates the camera layout for view type 0, or reuses a tagged
 * view holder for photos, loads the path with Glide and paints the selection badge from
 * selectedPhotos. The badge number comes from a photo's order in selectedPhotos, and the selection
 * limit is a static value shared by every adapter. Taps on a badge go to CheckViewClickListener
 * with this adapter and the photo.
 */
package com.melrilia.cn.photopicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for photos, with an optional camera tile at position 0.
 */
public class PhotoGridAdapter extends BaseAdapter  {

    private Context context;
    private List<Photo> photos= new ArrayList<>();
    private int itemSize;
    private boolean showCamera=false;
    int sortMode=0;
    OnPhotoSelectListener listener;
    /**
     * Static, so setMaxSelectable on any instance changes the limit for all of them.
     */
    public static  int  maxSelectable=9;

    /**
     * The order of this list sets the badge numbers: the first entry shows 1.
     */
    ArrayList<Photo> selectedPhotos = new ArrayList<>();

    private class ViewHolder{
        private CheckView checkView;
        private FrameLayout wrapLayout;
        private ImageView thumbnail;
        private View mask;
    }

    public PhotoGridAdapter(Context context){
        this.context=context;
        // Three cells share the screen width minus 4 dp; with 1080 px and 4 dp as 12 px, each cell
        // is (1080 - 12) / 3 = 356 px.
        itemSize=(DisplayUtils.getScreenWidth(this.context)-DisplayUtils.dip2px(this.context,4.0f))/3;
    }

    @Override
    public int getCount() {
        // With 5 photos and the camera shown, the grid has 6 cells.
        return showCamera ? photos.size() + 1 : photos.size();
    }

    @Override
    public Photo getItem(int i) {
        // Position 0 is the camera tile and returns null; position 3 maps to photos.get(2).
        if(showCamera){
            if(i==0)
                return  null;
            return photos.get(i-1);
        }
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        Photo photo = getItem(i);
        // The camera tile has no photo, so it gets id -1.
        return photo == null ? -1 : photo.getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Two view types let the list recycle camera and photo cells separately, so a photo cell
        // is never handed a camera view.
        if(position==0&&showCamera)
            return 0;
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if(getItemViewType(i)==0){
            // The camera cell is inflated anew each time and carries no holder.
            convertView= LayoutInflater.from(context).inflate(R.layout.picker_item_camera_layout,null);
            convertView.setTag(null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize,itemSize));
        }
        else{
            ViewHolder holder;
            // Only type-1 views are recycled here, so the tag is always a ViewHolder.
            if(convertView==null){
                holder=new ViewHolder();
                convertView= LayoutInflater.from(context).inflate(R.layout.picker_item_photo_layout,null);
                holder.thumbnail=(ImageView)convertView.findViewById(R.id.imageview_photo);
                holder.checkView=(CheckView)convertView.findViewById(R.id.checkmark);
                holder.mask=  convertView.findViewById(R.id.mask);
                holder.wrapLayout = (FrameLayout)convertView.findViewById(R.id.wrap_layout);
                convertView.setTag(holder);
            }
            else{
                holder=(ViewHolder)convertView.getTag();
            }
            final Photo photo=getItem(i);

            // The placeholder is set first so a recycled cell does not show the previous photo
            // while the new one loads.
            holder.thumbnail.setImageResource(R.mipmap.default_square);
            DrawableRequestBuilder<String> re= com.bumptech.glide.Glide.with(context)
                    .load(photo.getPath());

            re.centerCrop();
            // A version at 10% size is shown first while the full image loads.
            re.thumbnail(0.1f);
            re.into(holder.thumbnail);
            updateCheckState(photo,holder.checkView,holder.mask);

            // A new listener each bind makes the tap act on the photo now shown in a recycled
            // cell.
            holder.checkView.setOnClickListener(new CheckViewClickListener(this, photo));
        }
        return convertView;
    }

    public void setPhotos(List<Photo> photoList){
        // Empties the previous list before replacing it, even if the caller still holds that list,
        // unless the same list is passed again.
        if (photos != photoList)
            photos.clear();
        // A null list makes the next getCount call throw.
        photos=photoList;
        notifyDataSetChanged();
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMaxSelectable(int maxSelectable)
    {
        this.maxSelectable = maxSelectable;
    }
    public void setOnPhotoSelectListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }
    /**
     * Keeps the caller's list itself, so later changes to it show on the next redraw; returns that
     * same list.
     */
    public List<Photo> setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        return this.selectedPhotos= selectedPhotos;

    }

    /**
     * Returns the photo's 1-based place in the selection, e.g. the third selected photo gives 3,
     * or Integer.MIN_VALUE when it is not selected.
     */
    public int getSelectedNumber(Photo sp){
        int selectedNumber = selectedPhotos.indexOf(sp);
        if (selectedNumber == -1) {
            selectedNumber = Integer.MIN_VALUE;
        } else {
            selectedNumber++;
        }
        return selectedNumber;
    }
    /**
     * Three cases: a selected photo shows its number with the mask; once the selection size equals
     * the limit, unselected badges are disabled; otherwise the badge is disabled, unmasked and
     * cleared with Integer.MIN_VALUE.
     */
    private void updateCheckState(Photo sp,CheckView checkView,View mask) {
        checkView.setCountable(true);

        int selectedNumber = getSelectedNumber(sp);

        if (selectedNumber > 0) {
            checkView.setEnabled(true);
            checkView.setCheckedNum(selectedNumber);
            mask.setVisibility(View.VISIBLE);
        } else if (selectedPhotos.size() == maxSelectable) {
            checkView.setEnabled(false);
            checkView.setCheckedNum(Integer.MIN_VALUE);
            mask.setVisibility(View.GONE);
        } else {
            checkView.setEnabled(false);
            mask.setVisibility(View.GONE);
            checkView.setCheckedNum(selectedNumber);
        }
    }

    /**
     * Callback that receives the current list of selected photos.
     */
    public interface OnPhotoSelectListener {
        /**
         * @param selectedPhotos 已选Photo列表
         */
        public void onPhotosSelected(List<Photo> selectedPhotos);
    }

}
