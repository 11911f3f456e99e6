// Stand-in for Xiaomi's mimo ad SDK: no ad is fetched; a worker answers its listener as a served ad would.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * The worker's load answers on the main thread, with onAdFailed for a null or empty position id
 * and onAdLoaded otherwise; show calls onAdPresent at once.
 */
public class AdWorkerFactory {

    private static final String TAG = "MimoAd";

    public static IAdWorker getAdWorker(Context context, ViewGroup container, final MimoAdListener listener,
                                        final AdType type) {
        Log.i(TAG, "getAdWorker " + type);
        return new IAdWorker() {
            @Override
            public void load(final String positionId) {
                Log.i(TAG, "load " + positionId);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (positionId == null || positionId.isEmpty()) {
                            listener.onAdFailed("no position id");
                        } else {
                            listener.onAdLoaded();
                        }
                    }
                });
            }

            @Override
            public void show() {
                Log.i(TAG, "show " + type);
                listener.onAdPresent();
            }
        };
    }
}
