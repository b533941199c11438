/*
 * loadAd reports no fill when the vivo.ad.fill property is false; otherwise it lays a full-screen
 * placeholder over the activity, reports it present, and three seconds later closes it and reports
 * dismissal, a timer that close cancels.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.AdPlaceholder;

/**
 * Stand-in for the vivo ad SDK's splash ad (an ad service, not rebuilt): a placeholder over the
 * activity, dismissed after a few seconds.
 */
public class VivoSplashAd {
    static final long SHOW_MILLIS = 3000;

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            close();
            listener.onADDismissed();
        }
    };
    private View view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.i("VivoSplashAd", "load " + params);
        if (!AdPlaceholder.filled()) {
            listener.onNoAD(new AdError("no fill for " + params.getPositionId()));
            return;
        }
        view = AdPlaceholder.view(activity, 0xFF5A2D82,
                "广告\n" + params.getAppTitle() + " " + params.getAppDesc());
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        handler.postDelayed(dismiss, SHOW_MILLIS);
    }

    public void close() {
        handler.removeCallbacks(dismiss);
        AdPlaceholder.remove(view);
        view = null;
    }
}
