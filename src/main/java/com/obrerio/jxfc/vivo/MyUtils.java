/*
 * Static bridge that Unity code calls to drive ads and reward dialogs and to send button events
 * back to Unity. Each ad call posts a task to the UI thread of UnityPlayer.currentActivity and
 * returns at once; that task then calls gameActivity. adkaiguankongzhi turns an event code into an
 * ad action according to the lock level from a.b. For video codes it stores in pendingReward which
 * of two reward messages jiangli later sends to the Unity object MyTT. shouBUT maps button names
 * to the he and se messages for the same object.
 */
package com.obrerio.jxfc.vivo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class MyUtils {
    //定时器
    public static Timer timer1 = new Timer();
    public static TimerTask task1;
    /**
     * Holds the last instance built; every constructor call replaces it.
     */
    private static MyUtils ins;
    public static String TAG = "I/Unitybutton";
    /**
     * Starts at 3 and keeps that value until a.b first succeeds; it also keeps its last value
     * whenever the native library fails to load.
     */
    public static int lockNumber = 3;

    public MyUtils() {
        ins = this;
    }

    //刷新PP
    public static void shoubanner() {
        // Posts to the UI thread and returns before the banner is touched; destroyBanner and
        // myBanner run one after the other inside the same task.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gameActivity.destroyBanner();
                gameActivity.myBanner();
            }
        });
    }

    public static void xiaohuishoubanner() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only destroys the banner and shows no new one.
                gameActivity.destroyBanner();
            }
        });
    }

    public static void shiping() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gameActivity.shiping();
            }
        });
    }

    public static void yuansheng() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gameActivity.chaping();
            }
        });
    }

    public static void iconadmy() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // xiaohuiiconAd1 runs before iconad, inside one UI task.
                gameActivity.xiaohuiiconAd1();
                gameActivity.iconad();
            }
        });
    }

    public static void uniconadmy() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                gameActivity.xiaohuiiconAd1();

            }
        });
    }

    /**
     * s must not be null, since equals is called on it. Names match exactly, case included: the
     * first group sends hhe through he, the second sends sse through se, and any other name is
     * only logged.
     */
    public static void shouBUT(String s) {

        Log.d(TAG, s);

        if (s.equals("BtnRestart:Main") || s.equals("BtnResume:Main") || s.equals("ButtonArmory:PanelMainMenu") || s.equals("ButtonOptions:PanelMainMenu")) {
            he();
        } else if (s.equals("ButtonBack:PanelCampaingSelect") || s.equals("ButtonBack:SkillsPanel") || s.equals("ButtonExitArm:BottomPart") || s.equals("ButtonBack:PanelOptions") || s.equals("ButtonBack:PanelCreateMission")) {
            se();
        }
        // This check is separate from the chain above; Button1:Main matches neither group, so it
        // only gets an extra log line.
        if (s.equals("Button1:Main")) {
            Log.d(TAG, s + "Button1");
        }

    }

    public static void he() {
        Log.d(TAG, "he:]");
        // Sends the method name hhe, with an empty argument, to the Unity GameObject MyTT.
        UnityPlayer.UnitySendMessage("MyTT", "hhe", "");
    }

    public static void se() {
        Log.d(TAG, "se: []");
        UnityPlayer.UnitySendMessage("MyTT", "sse", "");
    }

    public static void ob() {
        // Has the same effect as se.
        se();
    }

    public static void tuichu() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                gameActivity.tuichu();
            }
        });
    }

    /**
     * Creates an instance only when none is stored; every field is static, so the instance carries
     * no state of its own.
     */
    public static MyUtils getInstance() {
        if (ins == null) {
            ins = new MyUtils();
        }
        System.out.println("gameActivity222222   gameActivitygameActivitygameActivity()");
        return ins;
    }


    /**
     * 0 means no reward is waiting; adkaiguankongzhi sets 1 or 2 before opening the video dialog,
     * and the value picks the message jiangli sends.
     */
    private static int pendingReward;

    /**
     * Example: after code 41, pendingReward is 2, so a call sends jiangli2 and resets the value to
     * 0; a second call then sends nothing. Any value other than 1 or 2 sends nothing but is still
     * cleared.
     */
    public static void jiangli() {
        Log.i(TAG, "给用户发放奖励");
        if (pendingReward == 1) {
            Log.i(TAG, "给用户发放奖励11111");
            UnityPlayer.UnitySendMessage("MyTT", "jiangli1", "");
        }
        if (pendingReward == 2) {
            Log.i(TAG, "给用户发放奖励22222");
            UnityPlayer.UnitySendMessage("MyTT", "jiangli2", "");
        }
        // Clearing here makes each stored reward go out only once.
        pendingReward = 0;


    }

    /**
     * The video starts only if the user confirms. Cancel leaves pendingReward set, so it stays
     * pending until the next request overwrites it or jiangli clears it.
     */
    public static void shipingduihuak() {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.i("unity", "showInputDialog");

                // The dialog binds to whichever activity is current when the task runs, and it is
                // built on the UI thread because runOnUiThread posted the task.
                AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
                //构建一个弹出框
                builder.setTitle("视频广告提示");
                builder.setMessage("点击观看视频广告，领取额外奖励");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // shiping posts a further UI task instead of starting the video
                                // inside this click handler.
                                shiping();
                                Log.i("unity", "showInputDialog11");

                            }
                        }
                );

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Log.i("unity", "showInputDialog1222");
                    }
                });
                // show returns at once; the user's choice arrives later through the listeners.
                builder.show();
            }
        });
    }

    public static void Openopposdk() {

        // Only logs.
        Log.i("IGIG", "Openopposdk");

    }


    //-------------------------- 这里是对数据锁的判断 ----------------------
    public static void adkaiguankongzhi(int i) {

        // The lock level is read again from native code on every call. Only levels 0 to 4 act; any
        // other value shows nothing.
        // Without the library the level keeps its last value (3 at first); a.b would throw.
        if (a.loadNativeLibrary()) {
            lockNumber = a.b();
        }
        // Example: i = 41 at level 0 sets pendingReward to 2 and opens the video dialog; i = 5 at
        // level 0 does nothing.
        Log.i("abc=", "" + i);
        Log.i("lockNumber=", "" + lockNumber);
        // The level blocks are separate ifs, but nothing inside them changes lockNumber, so at
        // most one runs per call. Their first switch is the same at every level: 3 calls
        // yuansheng, 4 and 6 store reward 1 and open the dialog, 7 refreshes the banner, 9 shows
        // the icon ad and 41 stores reward 2. Codes without a case do nothing.
        if (lockNumber == 0) {
            Log.i("000000", "0000000");
            switch (i) {
                case 3:
                    yuansheng();
                    break;
                case 4:
                    // Must be set before shipingduihuak, because the dialog returns at once and
                    // jiangli reads the reward type later.
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 6:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 7:
                    shoubanner();
                    break;
                case 9:
                    iconadmy();
                    break;
                case 41:
                    pendingReward = 2;
                    shipingduihuak();
                    break;
            }
        }

        // Level 1 adds a chance that codes 2, 5, 8 and 10 reach yuansheng; the fixed cases in the
        // first switch still act on every call.
        if (lockNumber == 1) {
            switch (i) {
                case 3:
                    yuansheng();
                    break;
                case 4:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 6:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 7:
                    shoubanner();
                    break;
                case 9:
                    iconadmy();
                    break;
                case 41:
                    pendingReward = 2;
                    shipingduihuak();
                    break;
            }

            // roll is uniform over 1..9. Cases 2, 5, 8 and 10 show the interstitial with chance 2/9
            // here, 4/9 at level 2 and 8/9 at level 3. They never show at level 0.
            int roll = (int) (Math.random() * 9 + 1);
            if (roll == 1 || roll == 2) {
                Log.i("22222", "222222");
                switch (i) {
                    case 2:
                        yuansheng();
                        break;
                    case 5:
                        yuansheng();
                        break;
                    case 8:
                        yuansheng();
                        break;
                    case 10:
                        yuansheng();
                        break;
                }
            }


        }


        if (lockNumber == 2) {
            switch (i) {
                case 3:
                    yuansheng();
                    break;
                case 4:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 6:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 7:
                    shoubanner();
                    break;
                case 9:
                    iconadmy();
                    break;
                case 41:
                    pendingReward = 2;
                    shipingduihuak();
                    break;

            }
            int roll = (int) (Math.random() * 9 + 1);
            if (roll == 1 || roll == 2 || roll == 3 || roll == 4) {
                Log.i("22222", "222222");
                switch (i) {
                    case 2:
                        yuansheng();
                        break;
                    case 5:
                        yuansheng();
                        break;
                    case 8:
                        yuansheng();
                        break;
                    case 10:
                        yuansheng();
                        break;
                }

            }
        }

        if (lockNumber == 3) {
            switch (i) {
                case 3:
                    yuansheng();
                    break;
                case 4:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 6:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 7:
                    shoubanner();
                    break;
                case 9:
                    iconadmy();
                    break;
                case 41:
                    pendingReward = 2;
                    shipingduihuak();
                    break;

            }
            int roll = (int) (Math.random() * 9 + 1);
            if (roll == 1 || roll == 2 || roll == 3 || roll == 4 || roll == 5 || roll == 6 || roll == 7 || roll == 8) {
                Log.i("22222", "222222");
                switch (i) {
                    case 2:
                        yuansheng();
                        break;
                    case 5:
                        yuansheng();
                        break;
                    case 8:
                        yuansheng();
                        break;
                    case 10:
                        yuansheng();
                        break;
                }
            }
        }

        // Level 4 has no roll: codes 2, 5, 8 and 10 reach yuansheng on every call, beside the same
        // fixed cases as the other levels.
        if (lockNumber == 4) {
            switch (i) {
                case 3:
                    yuansheng();
                    break;
                case 4:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 6:
                    pendingReward = 1;
                    shipingduihuak();
                    break;
                case 7:
                    shoubanner();
                    break;
                case 9:
                    iconadmy();
                    break;
                case 41:
                    pendingReward = 2;
                    shipingduihuak();
                    break;
                case 2:
                    yuansheng();
                    break;
                case 5:
                    yuansheng();
                    break;
                case 8:
                    yuansheng();
                    break;
                case 10:
                    yuansheng();
                    break;

            }
        }

    }

    //-------------------------- 这里是对数据锁结束的判断 ----------------------

    public static String gps(String str) {

        // Returns its argument unchanged, null included.
        return str;
    }

}
