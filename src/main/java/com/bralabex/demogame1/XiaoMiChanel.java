/*
 * Lazily builds one Xiaomi interstitial ad worker attached to the activity's decor view and, on
 * request, loads the ad for a slot; the static listener shows it as soon as loading finishes and
 * then calls MndjAds.showCloseDialog. All state is static, so the activity passed to the first
 * getInstance call is used for every later call.
 */
package com.bralabex.demogame1;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import game.qyg.sdk.jfad.LogUtil;

/**
 * 小米渠道
 */
public class XiaoMiChanel {

    private static XiaoMiChanel instance;
    private static Activity mActivity;
    private static IAdWorker myAdWorker;
    /**
     * Last slot passed to showQuDaoAd; -1 until the first request.
     */
    private static int ggid = -1;

    public static XiaoMiChanel getInstance(Activity activity) {
        if (instance == null) {
            MndjAds.Init(activity, "xiaomi");
            instance = new XiaoMiChanel();
            mActivity = activity;
            try {
                // instance is assigned before this try, so if the worker cannot be built,
                // myAdWorker stays null, creation is never retried, and each later load throws
                // inside showQuDaoAd's try and is only logged.
                myAdWorker = AdWorkerFactory.getAdWorker(mActivity, (ViewGroup) mActivity.getWindow().getDecorView(), mimoAdListener, AdType.AD_INTERSTITIAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }


    public void showQuDaoAd(int ggId) {
        ggid = ggId;
        LogUtil.qygad("调用小米渠道广告");
        try {
            // An index outside Constant.miAds throws ArrayIndexOutOfBoundsException, which the
            // catch below logs.
            myAdWorker.load(Constant.miAds[ggid]);
        } catch (Exception e) {
            LogUtil.qygad("小米渠道广告显示异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Static initializers run before any static method, so this listener already exists when
     * getInstance passes it to the factory.
     */
    static MimoAdListener mimoAdListener = new MimoAdListener() {
        @Override
        public void onAdPresent() {
            LogUtil.qygad("小米渠道广告显示成功");
        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdDismissed() {

        }

        @Override
        public void onAdLoaded() {
            try {
                // Load, then this callback, then show: showing only after onAdLoaded ensures there
                // is an ad to present.
                myAdWorker.show();// 及时展示广告
                MndjAds.showCloseDialog();
            } catch (Exception e) {
                LogUtil.qygad("小米渠道广告显示异常：onAdLoaded" + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailed(String s) {
            LogUtil.qygad("小米渠道广告显示失败：失败原因：》》" + s);
        }
    };


}
