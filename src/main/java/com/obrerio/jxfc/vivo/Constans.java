/*
 * Groups the ad platform's app and ad slot identifiers as public static strings; none are final,
 * so any code can reassign them.
 */
package com.obrerio.jxfc.vivo;

public class Constans {
    public static String VIVO_APPID = "YOUR_VIVO_APP_ID";

    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

    public static String NATIVE_POSITION_ID = "";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
    public static String VIVO_BANNER_ID = "YOUR_BANNER_POSITION_ID";
    public static String VIVO_INTERSTIAL_ID = "YOUR_INTERSTITIAL_POSITION_ID";
}
