/*
 * Holds static values read by the game activity: CHANNE_ID and BIAOQIAN_NAME are parallel arrays
 * with one slot per channel, while miAds is indexed by ad number instead.
 */
package com.bralabex.demogame1;

/**
 * The app's analytics, payment and channel ad settings.
 */
public class Constant {
    /**
     * Replaced in UnityPlayerActivity.onCreate by the app's versionName.
     */
    public static String APP_VERSION = "1.0";

    /**
     * Sent as the appId of TalkingDataGA.init.
     */
    public static final String TD_APPID = "DEMOGAME1TDAPPID0000000000000000";

    /**
     * The tests expect slot 1 here, paired with BIAOQIAN_NAME[1].
     */
    public static final String[] CHANNE_ID = {"default", "xiaomi"};

    /**
     * The "united label" handed to UnitedPay.create.
     */
    public static final String[] BIAOQIAN_NAME = {"demogame1_default", "demogame1_xiaomi"};

    /**
     * Channel interstitial position ids, indexed by the ad index that the game passes to OnShowAd.
     */
    public static final String[] miAds = {
            "demogame1pos00000000000000000000",
            "demogame1pos00000000000000000001",
            "demogame1pos00000000000000000002",
            "demogame1pos00000000000000000003",
    };
}
