/*
 * loadAd reports load and cache at once unless fill is off; showAd covers the activity, then after
 * three seconds reports completion and reward, removes the view and reports the close.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.AdPlaceholder;

/**
 * Stand-in for the vivo ad SDK's rewarded video (an ad service, not rebuilt): a placeholder that
 * plays for a few seconds, then verifies the reward and closes.
 */
public class VivoVideoAd {
    static final long PLAY_MILLIS = 3000;

    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (!AdPlaceholder.filled()) {
            listener.onAdFailed("no fill for " + params.getPositionId());
            return;
        }
        listener.onAdLoad();
        listener.onVideoCached();
    }

    public void showAd(Activity activity) {
        final View view = AdPlaceholder.view(activity, 0xFF3A3A9A, "视频广告");
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onVideoStart();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onVideoCompletion();
                listener.onRewardVerify();
                AdPlaceholder.remove(view);
                listener.onVideoCloseAfterComplete();
            }
        }, PLAY_MILLIS);
    }
}
