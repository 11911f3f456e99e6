// Stand-in for the Lotuseed analytics SDK: it logs each event and sends nothing.
package com.lotuseed.android;

import android.util.Log;

public class Lotuseed {

    public static void onEvent(String eventId, String data) {
        Log.i("Lotuseed", "onEvent " + eventId + " " + data);
    }
}
