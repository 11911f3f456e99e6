// Stand-in for a helper of the ad SDK that d_2 starts by name: it only logs.
package com.umeng.analytics.prov.home;

import android.content.Context;
import android.util.Log;

public class HDTool {

    public static void init(Context context) {
        Log.i("HDTool", "init");
    }
}
