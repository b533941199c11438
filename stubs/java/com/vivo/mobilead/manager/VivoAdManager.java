package com.vivo.mobilead.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's manager (an ad service, not rebuilt): init checks the media id.
 */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        if (TextUtils.isEmpty(mediaId)) {
            callback.failed(new VivoAdError("empty media id"));
        } else {
            Log.i("VivoAdManager", "init " + mediaId);
            callback.suceess();
        }
    }
}
