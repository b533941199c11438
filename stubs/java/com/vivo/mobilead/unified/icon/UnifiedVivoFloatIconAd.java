/*
 * loadAd reports ready or failed by the fill setting alone; showAd then adds one 120-pixel
 * placeholder at left and top margins x, y, and does nothing more until destroy removes it.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;

/**
 * Stand-in for the vivo ad SDK's float icon (an ad service, not rebuilt): a placeholder icon laid
 * over the activity at the given place.
 */
public class UnifiedVivoFloatIconAd {
    private static final int SIZE = 120;

    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View view;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (AdPlaceholder.filled()) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(new VivoAdError("no fill for " + params.getPositionId()));
        }
    }

    public void showAd(Activity activity, int x, int y) {
        if (view != null) {
            return;
        }
        view = AdPlaceholder.view(activity, 0xFFB0202A, "广告");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SIZE, SIZE);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        activity.addContentView(view, layoutParams);
        listener.onAdShow();
    }

    public void destroy() {
        AdPlaceholder.remove(view);
        view = null;
    }
}
