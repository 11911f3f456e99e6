// Stand-in for Xiaomi's mimo ad listener.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdLoaded();

    void onAdFailed(String reason);
}
