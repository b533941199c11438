/*
 * Shows a landscape splash ad on launch and then moves to the next screen. On Android 6.0 and up,
 * onCreate first asks for missing runtime permissions and onRequestPermissionsResult loads the ad
 * whatever the user chose; older versions load it directly. The ad listener, the catch block and
 * the canJump flag shared by next, onPause and onResume decide when toNextActivity runs: a failed
 * load leaves at once, while a dismissal leaves only once the screen is in the foreground.
 * onDestroy closes the ad if one was built.
 */
package com.obrerio.jxfc.vivo;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    private static final int FETCH_TIME_OUT = 3000;
    public static final int REQUEST_PERMISSIONS_CODE = 100;
    public static final String TAG = "LandSplashActivity";
    private static VivoInterstitialAd mVivoInterstitialAd;

    public SplashAdParams.Builder builder;
    public VivoSplashAd vivoSplashAd;
    public List<String> mNeedRequestPMSList = new ArrayList<String>();
    /**
     * Filled only by checkAndRequestPermission, which onCreate calls once per instance, so it
     * holds each missing permission at most once.
     */
    public List<String> lackedPermission = new ArrayList<>();
    private int mStartedCount = 0;

    //是否可以跳转
    public boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below Android 6.0 permissions are granted at install time, so there is nothing to ask
        // and the ad is fetched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //权限检查
            checkAndRequestPermission();
        } else {
            fetchSplashAd();
        }
    }

    private void fetchSplashAd() {
        try {
            // This local builder hides the field of the same name, so the ad is configured only
            // through it and the field is left untouched.
            SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_LANDSCAPE_SPLASH_POSITION_ID");
            builder.setFetchTimeout(5000);
            builder.setAppTitle("极限飞车");
            builder.setAppDesc("休闲系列");
            builder.setSplashOrientation(2);
            // The callbacks drive navigation: a dismissal goes through next, so leaving waits for
            // the foreground, while presenting and clicking only log.
            vivoSplashAd = new VivoSplashAd(this, new SplashAdListener() {
                @Override
                public void onADDismissed() {
                    Log.i("广告消失", TAG);
                    next();
                }

                @Override
                public void onNoAD(AdError error) {
                    Log.i("广告错误" + error.getErrorMsg(), TAG);
                    // With no ad there is nothing to wait for, so this path closes the ad and
                    // leaves without consulting canJump.
                    vivoSplashAd.close();
                    toNextActivity();
                }

                @Override
                public void onADPresent() {
                    Log.i("广告展示成功", TAG);
                }

                @Override
                public void onADClicked() {
                    Log.i("广告被点击", TAG);
                }
            }, builder.build());
            vivoSplashAd.loadAd();
        } catch (Exception e) {
            // Any exception while building or loading the ad still sends the user on, so a failed
            // ad never leaves the app stuck on this screen.
            Log.w(TAG, "", e);
            toNextActivity();
        }
    }

    private void checkAndRequestPermission() {
        //仅在Android6.0到9.0以下检查READ_PHONE_STATE权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                && ContextCompat.checkSelfPermission(getApplicationContext(), permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(permission.READ_PHONE_STATE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(permission.WRITE_EXTERNAL_STORAGE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(permission.ACCESS_FINE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(permission.ACCESS_COARSE_LOCATION);
        }

        // When nothing is missing no permission request is made and no result callback arrives, so
        // the ad must be fetched here.
        if (lackedPermission.size() == 0) {
            //已经获取了权限
            fetchSplashAd();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The answer comes back in onRequestPermissionsResult with request code 100.
            ActivityCompat.requestPermissions(this, requestPermissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    /**
     * Checks only phone state and storage, not the location permissions also requested; both
     * branches of the caller fetch the ad, so the result does not change the outcome.
     */
    private boolean hasAllPermissionsGranted() {
        return ActivityCompat.checkSelfPermission(this, permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every path, including an unknown request code, ends in fetchSplashAd, so a refusal never
        // blocks the splash ad or the move onward.
        switch (requestCode) {
            case REQUEST_PERMISSIONS_CODE:
                if (hasAllPermissionsGranted()) {
                    //继续请求开屏广告
                    fetchSplashAd();
                } else {
                    //权限申请有一个没有允许
                    fetchSplashAd();
                }
                break;
            default:
                fetchSplashAd();
                break;
        }
    }

    /**
     * Two-step exit. The first call only sets canJump, and a later call closes the ad and leaves.
     * onResume sets the flag and onPause clears it, so a dismissal while the screen is shown
     * leaves at once.
     */
    private void next() {
        if (canJump) {
            vivoSplashAd.close();
            toNextActivity();
        } else {
            //表示跳过开屏广告第一次
            canJump = true;
        }
    }

    /**
     * Reached from next, onNoAD and the catch in fetchSplashAd; finishing removes the splash from
     * the back stack so back cannot return to it.
     */
    private void toNextActivity() {
        startActivity(new Intent(this, qdyActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause clears the flag, so an ad dismissed while this screen is away (an ad click that
        // opened another app) only sets it, and onResume then moves on. The permission dialog's
        // pause thus leaves the ad that loads after it on screen.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true flag here can only come from next running while the screen was not in the
        // foreground, meaning the ad was dismissed then; calling next again now sees the flag set
        // and leaves.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    /**
     * Returning true consumes back and home, so neither key can leave the splash; all other keys
     * get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            System.out.println("按下了back键   onKeyDown()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad is null if the screen goes before it was built (permission prompt, or a failure).
        if (vivoSplashAd != null) {
            vivoSplashAd.close();
        }
        System.out.println("执行 onDestroy()");
    }
}
