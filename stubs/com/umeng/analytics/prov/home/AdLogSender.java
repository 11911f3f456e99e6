// Stand-in for the ad SDK's log sender, which sends to the SDK's server: it logs what it is handed.
package com.umeng.analytics.prov.home;

import android.content.Context;
import android.util.Log;

public class AdLogSender {

    public static void saveAdLogInfo(Context context, String eventId, String data) {
        Log.i("AdLogSender", "saveAdLogInfo " + eventId + " " + data);
    }
}
