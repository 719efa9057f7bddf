/*
 * Dialog that shows a given layout and spins its icon with an animation while visible.
 */
package com.melrilia.cn.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.melrilia.cn.R;

public class LoadingDialog extends Dialog {

    private int layoutId;
    private ImageView loadingIcon;
    private Animation rotation;

    public LoadingDialog(Context context, int theme, int layout) {
        super(context, theme);
        this.layoutId = layout;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (rotation != null) {
            rotation.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate inside the first show before super.show returns, so loadingIcon and
        // rotation are set when show starts the animation; the layout must hold an ImageView with
        // id main.
        setContentView(layoutId);
        loadingIcon = (ImageView) findViewById(R.id.main);
        rotation = AnimationUtils.loadAnimation(getContext(), R.anim.load_anim);
    }

    @Override
    public void show() {
        super.show();
        loadingIcon.startAnimation(rotation);
    }
}
