/*
 * Application subclass that, when the process starts, initializes the union SDK and then the ad
 * SDK, whose callback only logs success or the error. If the kaiguan native library loads, it logs
 * the results of a.a and a.b. It then publishes itself through a static field, so getInstance
 * returns null until onCreate reaches its last step.
 */
package com.obrerio.jxfc.vivo;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });

        // The native calls run only after a successful load; calling a.a or a.b without the
        // library would throw UnsatisfiedLinkError.
        if (a.loadNativeLibrary()) {
            Log.e("====>", "re:" + a.a("MP2AwVZkfHHGzWknH"));
            Log.e("====>", "re2:" + a.b());
        }
        mApp = this;
    }
    public static MyApp mApp;

    public static MyApp getInstance() {
        return mApp;
    }
}
