// Stand-in for the ad-serving service of the ad SDK: it logs how it was started, and shows no ad.
package com.umeng.analytics.prov.home;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

public class MagicMapService extends Service {

    private static final String TAG = "MagicMapService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand restart=" + intent.getStringExtra("restart"));
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * As AxTool.adSplashShow: shows nothing and ends the splash ad at once.
     */
    public static boolean ad_adSplashShow(Activity activity, Class adSplashActivityCls, Class mainActivityCls,
                                          Handler handler) {
        Log.i(TAG, "ad_adSplashShow " + mainActivityCls.getSimpleName());
        handler.sendEmptyMessage(1);
        return true;
    }
}
