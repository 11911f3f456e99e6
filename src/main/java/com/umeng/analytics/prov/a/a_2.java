/*
 * A plain class-name string, so moving or renaming AdLogSender must update it.
 */
package com.umeng.analytics.prov.a;

public class a_2 {

    /**
     * The ad-log sender used when the settings name none.
     */
    public static String q = "com.umeng.analytics.prov.home.AdLogSender";
}
