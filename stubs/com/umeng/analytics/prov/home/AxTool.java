// Stand-in for the ad-serving side of the ad SDK: no ad is fetched or drawn; each call is logged and
// its listener or handler is answered as a shown ad would answer it.
package com.umeng.analytics.prov.home;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.umeng.analytics.prov.d_2;

public class AxTool {

    static final String TAG = "AxTool";
    private static Listener intervalListener;

    public static void adInit(Activity activity) {
        Log.i(TAG, "adInit " + activity.getClass().getSimpleName());
        d_2.a(activity);
    }

    public static void adIntervalInit(Activity activity, Listener listener) {
        Log.i(TAG, "adIntervalInit " + activity.getClass().getSimpleName());
        intervalListener = listener;
        listener.onAdInitSucessed("interval");
    }

    public static void adIntervalShow(Activity activity, int index) {
        Log.i(TAG, "adIntervalShow " + index);
        intervalListener.onAdPresent("interval");
        intervalListener.onAdClosed("interval");
    }

    public static void initMethod(Activity activity) {
        Log.i(TAG, "initMethod " + activity.getClass().getSimpleName());
    }

    public static boolean adSplashShow(Activity activity, Class adSplashActivityCls, Class mainActivityCls,
                                       Handler handler) {
        Log.i(TAG, "adSplashShow " + mainActivityCls.getSimpleName());
        handler.sendEmptyMessage(1);
        return true;
    }
}
