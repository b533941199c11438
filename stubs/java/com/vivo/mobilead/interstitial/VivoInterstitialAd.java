package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdPlaceholder;

/**
 * Stand-in for the vivo ad SDK's interstitial ad (an ad service, not rebuilt): a placeholder in a
 * dialog.
 */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (AdPlaceholder.filled()) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(new VivoAdError("no fill for " + params.getPositionId()));
        }
    }

    public void showAd() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(AdPlaceholder.view(activity, 0xFFC05000, "广告"));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClosed();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}
