/*
 * Adapts Glide to the picker's image-engine interface. One lazily built instance is shared, and
 * each loadImage request follows the Glide lifecycle of the given context.
 */
package com.torvato.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** The image engine handed to PictureSelector: loads images through Glide. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
