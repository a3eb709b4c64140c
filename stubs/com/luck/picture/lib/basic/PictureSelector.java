/* Stand-in for PictureSelector (com.luck.picture.lib), which is not served: only what the app calls. */
package com.luck.picture.lib.basic;

import androidx.activity.ComponentActivity;

public final class PictureSelector {
    private final ComponentActivity activity;

    private PictureSelector(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(ComponentActivity activity) {
        return new PictureSelector(activity);
    }

    /** Only images are supported (SelectMimeType.ofImage()). */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity);
    }
}
