/*
 * Glide transformation that centre-crops the photo and rounds its corners by the given radius (dp).
 */
package com.example.module_lzq_xiangpianfour.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, computed once from dp. The subclass reuses it through
     * super.transform.
     */
    protected final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the screen density: 8 dp on a density-3.0 screen gives a 24
        // px radius.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first gives a bitmap of exactly outWidth by outHeight, so the rounded rect
        // drawn below covers the whole output.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's BitmapPool.get returns a bitmap erased to transparent, so the pixels outside the
        // rounded rect stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rect equals the source size, so the shader paints the cropped photo pixel for pixel
        // inside the rounded shape.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Putting the radius in the key makes Glide cache different radii apart. getClass() is the
        // runtime class, so a subclass gets its own key prefix.
        messageDigest.update((getClass().getName() + radius).getBytes());
    }
}
