package com.vivo.mobilead.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;

/**
 * Stand-in for the vivo ad SDK's banner (an ad service, not rebuilt): a placeholder strip that the
 * app lays out itself.
 */
public class VivoBannerAd {
    private final IAdListener listener;
    private View view;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        this.listener = listener;
        if (!AdPlaceholder.filled()) {
            listener.onAdFailed(new VivoAdError("no fill for " + params.getPositionId()));
            return;
        }
        Log.i("VivoBannerAd", params.getPositionId() + " refresh " + params.getRefreshIntervalSeconds() + " s");
        view = AdPlaceholder.view(activity, 0xFF1B7A3A, "广告");
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * activity.getResources().getDisplayMetrics().density)));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onAdReady();
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        AdPlaceholder.remove(view);
        listener.onAdClosed();
    }
}
