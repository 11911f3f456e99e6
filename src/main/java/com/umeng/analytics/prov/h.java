/*
 * Does all its work in the constructor, so each new h is one report; both methods are invoked as
 * static, with a null receiver, and a failure in the first is logged without stopping the second.
 */
package com.umeng.analytics.prov;

import android.app.Activity;

import com.umeng.analytics.prov.e.d;

import java.lang.reflect.Method;

/**
 * Reports one event to the analytics method s and to the ad-log method u, skipping either when it
 * was not found.
 */
class h {

    h(Method s, Method u, Activity activity, String eventId, String data) {
        try {
            if (s != null) {
                s.invoke(null, eventId, data);
            }
        } catch (Exception ex) {
            d.b("TT onEvent error = " + ex.getMessage());
        }

        try {
            if (u != null) {
                u.invoke(null, activity, eventId, data);
            }
        } catch (Exception ex) {
            d.b("TT saveAdLogInfo error = " + ex.getMessage());
        }
    }
}
