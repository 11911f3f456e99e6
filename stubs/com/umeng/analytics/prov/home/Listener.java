// Stand-in for the ad-serving side of the ad SDK: the listener of its interstitial.
package com.umeng.analytics.prov.home;

public interface Listener {
    void onAdFailed(String msg);

    void onAdClosed(String msg);

    void onAdClick(String msg);

    void onAdInitSucessed(String msg);

    void onAdInitFailed(String msg);

    void onAdPresent(String msg);

    void onAdNoAd(String msg);
}
