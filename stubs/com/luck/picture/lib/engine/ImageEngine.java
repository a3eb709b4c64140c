/* Stand-in for PictureSelector (com.luck.picture.lib), which is not served: only what the app calls. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image into a view; the picker is handed one through setImageEngine. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
