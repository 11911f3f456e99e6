/*
 * Ignores the message's contents and works through d_2.z, which must still be set when the message
 * arrives; clearing it last keeps the earlier lines from reading null.
 */
package com.umeng.analytics.prov;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * d_2.L: at the end of the splash ad, switches from the splash activity to the main activity.
 */
class f extends Handler {

    @Override
    public void handleMessage(Message msg) {
        d_2.b(d_2.z.getApplicationContext());
        d_2.z.startActivity(new Intent(d_2.z, d_2.w));
        d_2.z.finish();
        d_2.releaseSplash();
        d_2.z = null;
    }
}
