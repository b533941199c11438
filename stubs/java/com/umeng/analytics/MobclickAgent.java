package com.umeng.analytics;

import android.util.Log;

/**
 * Stand-in for Umeng's analytics agent (an outside analytics SDK): the page mode is logged.
 */
public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "page collection " + mode);
    }
}
