/*
 * Puts remote, local and resource images into ImageViews in a few fixed styles. The URL and Uri
 * avatar methods share CircleTransform, which Glide applies to the decoded bitmap before it is
 * cached and shown. Only displayCorner skips Glide and rounds a resource bitmap directly.
 */
package com.t20000.lvji.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.signature.StringSignature;
import com.t20000.lvji.R;

/**
 * Loads images from URLs into views, through Glide.
 */
public class ImageDisplayUtil {

    public static void displayCircleAvatar(Context context, String url, ImageView imageView) {
        // The default avatar shows while loading and again if the load fails.
        Glide.with(context).load(url).placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * Crops the image to the largest centred circle.
     */
    static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The side is the shorter edge. For a 300×200 source, size is 200 and the shader
            // shifts by -50 on x and 0 on y, so the middle 200×200 square fills the circle of
            // radius 100 centred at (100, 100).
            int size = Math.min(source.getWidth(), source.getHeight());
            // A new ARGB_8888 bitmap starts transparent, so the corners outside the circle stay
            // see-through.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide puts this id in the cache key of transformed results, so a change to how the
            // circle is drawn needs a new id, or stale cached images come back.
            return "circle";
        }
    }

    public static void displayCenterCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void displayWithOutPlaceHolder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A local image as a circle; key names the image's content, so a changed image is not taken
     * from the cache.
     */
    public static void displayCircleAvatar(Context context, Uri uri, ImageView imageView, String key) {
        Glide.with(context).load(uri).signature(new StringSignature(key)).placeholder(R.drawable.ic_default_avatar)
                .transform(new CircleTransform(context)).into(imageView);
    }

    public static void displayCorner(Context context, int resId, ImageView imageView, int radius) {
        // The resource is decoded at full size on the calling thread, with no caching.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(),
                BitmapFactory.decodeResource(context.getResources(), resId));
        // setCornerRadius takes pixels, so a radius in dp must be converted by the caller.
        drawable.setCornerRadius(radius);
        imageView.setImageDrawable(drawable);
    }
}
