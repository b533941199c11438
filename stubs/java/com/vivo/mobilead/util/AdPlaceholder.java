package com.vivo.mobilead.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Part of the stand-ins for the vivo ad SDK (an ad service, not rebuilt), not a class of the SDK:
 * the ad network's fill and the plain placeholder that shows where an ad would.
 */
public final class AdPlaceholder {
    private AdPlaceholder() {
    }

    /**
     * The setting vivo.ad.fill, a system property: true when unset, false means no ad fills.
     */
    public static boolean filled() {
        return Boolean.parseBoolean(System.getProperty("vivo.ad.fill", "true"));
    }

    /**
     * One solid colour, with a word in white on it.
     */
    public static TextView view(Context context, int color, String word) {
        TextView view = new TextView(context);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(word);
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
