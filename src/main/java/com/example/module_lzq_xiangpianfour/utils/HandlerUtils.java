/*
 * One shared handler on the main thread, for posting work from picker callbacks to the UI.
 */
package com.example.module_lzq_xiangpianfour.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {

    private static final HandlerUtils INSTANCE = new HandlerUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HandlerUtils getInstance() {
        return INSTANCE;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
