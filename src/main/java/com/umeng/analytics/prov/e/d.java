/*
 * Writes debug lines under the tag prov, which d_2Test reads back.
 */
package com.umeng.analytics.prov.e;

import android.util.Log;

/**
 * The SDK's log.
 */
public class d {

    public static void b(String msg) {
        Log.d("prov", msg);
    }
}
