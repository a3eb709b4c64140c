/* Stand-in for PictureSelector (com.luck.picture.lib), which is not served: only what the app calls. */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
