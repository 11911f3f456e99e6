/*
 * Hosts the Unity player as the whole content view, forwards lifecycle, focus, configuration, key
 * and motion events to it, and sets up analytics, the UnitedPay object and the JfAdUtil ad helper
 * in onCreate. onCreate stores the activity in the static mActivity, which the static entry points
 * OnShowAd and QuiteGame read, so those two must not run before onCreate. OnShowAd checks per-slot
 * service tags and, when the "k" tag is on, shows an interstitial on the UI thread, handing the
 * slot to XiaoMiChanel when the helper reports a channel fallback. QuiteGame implements
 * press-twice-to-exit with a two-second window.
 */
package com.bralabex.demogame1;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.lemuellabs.payment.ResultCallback;
import com.lemuellabs.payment.UnitedListener;
import com.lemuellabs.payment.UnitedPay;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import game.qyg.sdk.jfad.JfAdUtil;
import game.qyg.sdk.jfad.LogUtil;
import game.qyg.sdk.jfad.listener.JfAdShowResultListener;

public class UnityPlayerActivity extends Activity implements UnitedListener {

    protected UnityPlayer mUnityPlayer;
    /**
     * Time in milliseconds of the last exit prompt; starting at 0 makes the first QuiteGame call
     * always prompt, since the current time minus 0 is far above 2000.
     */
    private static long exitTime = 0;

    /**
     * Static so the static methods, which have no activity of their own, can reach the one set in
     * onCreate.
     */
    private static Activity mActivity;

    /**
     * Tag names are built from the slot, so slot 3 checks "gg3k" and "gg3g"; only the "k" tag
     * decides whether an ad is shown, the "g" tag is only logged. The ad call is posted to the UI
     * thread whatever thread calls this.
     */
    public static void OnShowAd(final int adIndex) {
        boolean ggk = UnitedPay.getInstance().serviceTagEnabled("gg" + adIndex + "k");
        boolean ggg = UnitedPay.getInstance().serviceTagEnabled("gg" + adIndex + "g");
        LogUtil.qygad("广告位：" + adIndex + "》》》》》ggk:" + ggk);
        LogUtil.qygad("广告位：" + adIndex + "》》》》》ggg:" + ggg);
        if (ggk) {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    JfAdUtil.getInstance().showChaPingAd(adIndex, new JfAdShowResultListener() {

                        @Override
                        public void showSuccess() {
                            LogUtil.qygad("jf显示成功：" + adIndex);
                        }

                        // Left empty, so a failure reported through this callback shows no
                        // fallback ad.
                        @Override
                        public void showFailed(String str) {

                        }

                        // The same slot index goes to XiaoMiChanel, which uses it to index
                        // Constant.miAds; getInstance only uses mActivity the first time it is
                        // called.
                        @Override
                        public void showQuDao(String str) {
                            LogUtil.qygad("jf显示失败：" + adIndex + str);
                            XiaoMiChanel.getInstance(mActivity).showQuDaoAd(adIndex);
                        }
                    });
                }
            });

        }
    }

    private void callBack() {
        // UnitySendMessage targets the GameObject "SDK" and its method "callBack", passing the
        // fixed string as the message.
        UnityPlayer.UnitySendMessage("SDK", "callBack", "rywwwww");
    }

    // Setup activity layout
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // Assigned first so every later step here, and the static entry points, can use it.
        mActivity = this;

        getWindow().setFormat(PixelFormat.RGBX_8888);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        //get apk version
        try {
            // The version name ends up in Constant.APP_VERSION, which is passed below as the game
            // server; if the lookup fails, APP_VERSION keeps whatever value it already had.
            PackageInfo pi = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(),
                    0);
            Constant.APP_VERSION = pi.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // The analytics account is keyed by the device id, so no login is needed; both TD_APPID
        // and element 1 of CHANNE_ID come from Constant.
        TalkingDataGA.init(mActivity, Constant.TD_APPID, Constant.CHANNE_ID[1]);
        TDGAAccount acc = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
        /**
         * 初始化用户账户，不需要用户登录的游戏可以使用设备ID作为用户ID初始化
         * 设置账户类型为匿名账户
         */
        acc.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
        acc.setGameServer(Constant.APP_VERSION);

        // UnitedPay must be created here before OnShowAd calls serviceTagEnabled on the same
        // instance.
        UnitedPay.getInstance().create(mActivity, Constant.BIAOQIAN_NAME[1]);//参数1为activity，参数2为“联合标签”
        UnitedPay.getInstance().setUnitedListener(this);

        LogUtil.qygad("联合标签：" + Constant.BIAOQIAN_NAME[1]);

        JfAdUtil.getInstance().init(mActivity);
    }

    @Override
    protected void onDestroy() {
        // The player is shut down before the activity's own teardown.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    // Notify Unity of configuration changes.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // Force injection of ACTION_MULTIPLE key events by overriding dispatchKeyEvent().
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events go straight to the player here; all others take the normal
        // dispatch path, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The player's return value tells Android whether the event was consumed.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * All three UnitedListener callbacks are empty, so payment results are not acted on here.
     */
    @Override
    public void cancel(int index) {

    }

    @Override
    public void complete(int index, boolean arg1) {

    }

    @Override
    public void pay(int index, int arg1, int arg2, ResultCallback arg3) {

    }

    /**
     * Trace: a call at time 10000 shows the toast and sets exitTime to 10000; a call at 11500
     * gives 1500, not above 2000, so it finishes the activity and exits the process with status 1;
     * a second call at 12500 instead gives 2500 and prompts again.
     */
    public static void QuiteGame() {
        Log.e("ryw", "退出");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(mActivity, "再按一次退出游戏", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {

                    mActivity.finish();
                    System.exit(1);
                }
            }
        });
    }
}
