// Stand-in for the lemuellabs payment and tag service: it starts no payment, calls no listener method,
// and enables only the comma-separated tags in the system property unitedpay.tags.
package com.lemuellabs.payment;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class UnitedPay {

    private static final String TAG = "UnitedPay";
    private static final UnitedPay INSTANCE = new UnitedPay();

    public static UnitedPay getInstance() {
        return INSTANCE;
    }

    public void create(Activity activity, String label) {
        Log.i(TAG, "create " + activity.getClass().getSimpleName() + " label=" + label);
    }

    public void setUnitedListener(UnitedListener listener) {
        Log.i(TAG, "setUnitedListener " + listener.getClass().getSimpleName());
    }

    public boolean serviceTagEnabled(String tag) {
        String tags = System.getProperty("unitedpay.tags", "");
        return Arrays.asList(tags.split(",")).contains(tag);
    }
}
