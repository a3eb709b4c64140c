/*
 * Glide transformation that rounds the photo's corners and then clips it to the template's mask
 * bitmap: only the photo pixels under the mask's opaque pixels stay.
 */
package com.example.module_lzq_xiangpianfour.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class GlideRoundTransform_zhezhao extends GlideRoundTransform {

    private final Bitmap mask;

    public GlideRoundTransform_zhezhao(Context context, int dp, Bitmap mask) {
        super(context, dp);
        this.mask = mask;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = super.transform(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(result).drawBitmap(mask, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }
}
