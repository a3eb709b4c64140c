/* Stand-in for PictureSelector (com.luck.picture.lib), which is not served: only what the app calls. */
package com.luck.picture.lib.entity;

/** One picked image: its content Uri string and a readable file path. */
public class LocalMedia {
    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }
}
