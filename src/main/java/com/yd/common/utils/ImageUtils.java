package com.yd.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yd.common.R;

/**
 * Loads image addresses into views with Glide, showing a placeholder until they arrive.
 */
public class ImageUtils {

    public static void setImageUrlDefaultPlaceholder(Context context, ImageView imageView, String url) {
        // The same image serves while loading and on failure, so a bad or missing address leaves
        // the placeholder showing; dontAnimate drops the fade-in.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder)
                .dontAnimate().into(imageView);
    }

    public static void setHeaderImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.mipmap.personalcenter_avatar)
                .error(R.mipmap.personalcenter_avatar).dontAnimate().into(imageView);
    }
}
