/*
 * Wraps one private SharedPreferences file that holds the ad switch and, for each ad kind, its
 * typed entries, entry count, current index and count at that index. Callers pass a key constant
 * to the getters and to the int setter. The setter uses apply, which updates the in-memory values
 * at once and writes to disk later.
 */
package com.umeng.analytics.prov.e;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings, kept in SharedPreferences.
 */
public class f {

    private static final String NAME = "prov_settings";

    /** The ad switch: 0 is off, any other value on. */
    public static final String h = "ad_switch";

    /** Key prefixes of each ad kind's type; the index * 2 is appended. */
    public static final String k = "banner_type_";
    /**
     * For splash index 0 the key is splash_type_0, as d_2Test writes it; index 1 would read
     * splash_type_2.
     */
    public static final String l = "splash_type_";
    public static final String m = "interstitial_type_";
    public static final String n = "native_type_";
    public static final String o = "floatwin_type_";

    /** Each ad kind's number of entries. */
    public static final String p = "banner_max";
    public static final String q = "splash_max";
    public static final String r = "interstitial_max";
    public static final String s = "native_max";
    public static final String t = "floatwin_max";

    /** Each ad kind's current index. */
    public static final String u = "banner_index";
    /**
     * d_2Test expects an index of 3 with splash_max 1 to come back as 0, with splash_count also 0.
     */
    public static final String v = "splash_index";
    public static final String w = "interstitial_index";
    public static final String x = "native_index";
    public static final String y = "floatwin_index";

    /** Each ad kind's count at its current index, reset with the index. */
    public static final String z = "banner_count";
    public static final String A = "splash_count";
    public static final String B = "interstitial_count";
    public static final String C = "native_count";
    public static final String D = "floatwin_count";

    /** The class name of the ad-log sender. */
    public static final String K = "ad_log_class";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Both getters return def for a missing key; a key stored with the other type makes the
     * Android getter throw ClassCastException.
     */
    public static int b(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static String b(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void a(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
