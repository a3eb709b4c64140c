/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which is not served: only what the app
 * calls. Picking goes through the system content picker for MediaStore images
 * (ACTION_GET_CONTENT, image/*, multiple when more than one may be chosen) via the activity's
 * ActivityResultRegistry. Each picked Uri becomes a LocalMedia whose real path is the MediaStore
 * file path when readable, otherwise a copy in the app's cache. An empty pick calls onCancel.
 */
package com.luck.picture.lib.basic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureSelectionModel {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;
    private int maxSelectNum = 1;
    private boolean displayCamera;
    private ImageEngine imageEngine;

    PictureSelectionModel(ComponentActivity activity) {
        this.activity = activity;
    }

    /** Kept for the call chain; the system picker offers no camera entry. */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    /** Kept for the call chain; the system picker draws its own thumbnails. */
    public PictureSelectionModel setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        String key = "PictureSelector#" + NEXT_KEY.getAndIncrement();
        if (maxSelectNum > 1) {
            final ActivityResultLauncher<String>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.GetMultipleContents(), uris -> {
                        holder[0].unregister();
                        deliver(uris, listener);
                    });
            holder[0].launch("image/*");
        } else {
            final ActivityResultLauncher<String>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.GetContent(), uri -> {
                        holder[0].unregister();
                        List<Uri> uris = new ArrayList<>();
                        if (uri != null) {
                            uris.add(uri);
                        }
                        deliver(uris, listener);
                    });
            holder[0].launch("image/*");
        }
    }

    private void deliver(List<Uri> uris, OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (uris != null) {
            for (Uri uri : uris) {
                if (result.size() >= maxSelectNum) {
                    break;
                }
                String realPath = realPath(activity, uri);
                if (realPath != null) {
                    result.add(new LocalMedia(uri.toString(), realPath));
                }
            }
        }
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }

    /** The MediaStore file path when it can be read directly, else a cache copy of the content. */
    private static String realPath(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(0);
                if (data != null && new File(data).canRead()) {
                    return data;
                }
            }
        } catch (RuntimeException ignored) {
            // Providers without a _data column fall through to the copy.
        }
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File copy = new File(dir, "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            copy.delete();
            return null;
        }
    }
}
