/*
 * Loads URL images into ImageViews through Glide bound to the application context, so the loads
 * are not tied to any activity's lifecycle.
 */
package com.dallevex.kolornumber.util.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dallevex.kolornumber.MyApplication;

public class GlideImageLoader {
    /**
     * One shared cross-fade transition, reused by every placeholder load.
     */
    public static DrawableTransitionOptions crossFade = new DrawableTransitionOptions().crossFade();

    public static void load(ImageView imageView, String url) {
        GlideApp.with(MyApplication.getInstance())
                .loadFromString(url)
                .into(imageView);
    }

    /**
     * The same resource is the placeholder while loading and the error image when the load fails.
     */
    public static void loadWithPlaceholder(ImageView imageView, String url, int resId) {
        GlideApp.with(MyApplication.getInstance())
                .loadFromString(url)
                .withTransition(crossFade)
                .withPlaceholderDrawable(MyApplication.getInstance().getResources().getDrawable(resId))
                .withErrorResource(resId).into(imageView);
    }
}
