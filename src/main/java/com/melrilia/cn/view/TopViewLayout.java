/*
 * Builds a title bar in code from three children of a RelativeLayout: a back icon pinned left, a
 * title centred in the whole bar, and a right icon hidden until it gets an image. The title and
 * rightMenu attributes are read once in the constructor, and the setters change the same three
 * children later, so attributes and setters end in the same state. The back icon has no click
 * behaviour until setFinishActivity or setBackOnClickListener gives it one.
 */
package com.melrilia.cn.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.util.DensityUtil;

/**
 * The title bar of a screen: a back button on the left, the title (app:title) in the middle and
 * an optional menu icon (app:rightMenu) on the right.
 */
public class TopViewLayout extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final ImageView rightMenuView;

    public TopViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both icons get this padding on every side, which makes the tappable area larger than the
        // image itself.
        int padding = DensityUtil.dp2px(getResources(), 12);
        backView = new ImageView(context);
        backView.setImageResource(R.mipmap.icon_back_black);
        backView.setPadding(padding, padding, padding, padding);
        backView.setContentDescription("返回");
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The title is centred in the whole parent rather than between the icons, so a long title
        // can run beneath them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightMenuView = new ImageView(context);
        rightMenuView.setPadding(padding, padding, padding, padding);
        // GONE keeps the right icon out of layout entirely until setRightMenuRes makes it visible.
        rightMenuView.setVisibility(GONE);
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        menuParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightMenuView, menuParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopViewLayout);
        titleView.setText(a.getString(R.styleable.TopViewLayout_title));
        // A result of 0 means the attribute was not set; the id is read before recycle because a
        // recycled TypedArray must not be read again.
        int menuRes = a.getResourceId(R.styleable.TopViewLayout_rightMenu, 0);
        a.recycle();
        if (menuRes != 0) {
            setRightMenuRes(menuRes);
        }
    }

    /**
     * The back button hides the keyboard and finishes the activity.
     */
    public void setFinishActivity(Activity activity) {
        // This method and setBackOnClickListener set the same single click listener on the back
        // icon, so whichever is called last wins.
        backView.setOnClickListener(new CloseKeyboardListener(this, activity));
    }

    public void setBackOnClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setBackImageRes(int resId) {
        backView.setImageResource(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Giving the icon an image also shows it; nothing in this class hides it again.
     */
    public void setRightMenuRes(int resId) {
        rightMenuView.setImageResource(resId);
        rightMenuView.setVisibility(VISIBLE);
    }

    public void setRightMenuListener(View.OnClickListener listener) {
        rightMenuView.setOnClickListener(listener);
    }
}
