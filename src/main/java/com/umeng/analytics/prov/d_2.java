/*
 * Holds the shared static state of the splash-ad flow and the helpers around it. a(Activity,
 * Class, Class) or b(Activity) records the splash activity in z, stamps the start time G and posts
 * message 1 to handler K or M; e_2, the class behind K, then polls k() and l() and reads and
 * writes the type, index and max fields kept here. k() and l() fill D by falling back through y,
 * z, A, B and C, and releaseSplash clears D while it still points at a splash being finished.
 * b(Activity, String, String) resolves two event methods by reflection, caching them in s and u,
 * and constructs h with them.
 */
package com.umeng.analytics.prov;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.umeng.analytics.prov.e.d;

import java.lang.reflect.Method;

public class d_2 {

    static Activity y;
    static Activity z;  // 开屏Activity
    private static Activity A;
    private static Activity B;
    private static Activity C;
    private static Activity D;  // 当前可用的Activity
    /**
     * Start time in milliseconds of the current splash wait, compared with H in e_2.
     */
    static long G;
    /**
     * With e_2 retrying every 100 ms, a 5000 ms limit means about 50 checks before it gives up.
     */
    static long H = 5 * 1000;  // 超时时间（毫秒）
    /**
     * Last value returned by k(); -1 means the setting is not ready yet or no activity is
     * available.
     */
    static int I = -1;
    static int a, b, c, d_3, e;  // banner、开屏、插屏、原生、浮窗的广告类型
    static int f_3, g, h, i, j;  // 对应的索引
    static int k, l, m, n, o;  // 对应的最大数
    /**
     * v and w hold the splash and main activity classes; r and t cache reflectively loaded
     * classes, with s and u their methods, so each lookup succeeds once and is then reused.
     */
    static Class r, t, v, w;
    static Method s, u;
    /**
     * Class name read from storage and loaded into t.
     */
    private static String x = "";
    private static boolean E;
    private static boolean F;
    /**
     * Activity returned by l() at the latest e_2 check.
     */
    static Activity J;

    /**
     * 广告类型取值范围表：起始值，终止值
     */
    static final int[][] p = {
            {1, 99},     // BANNER_SDK
            {101, 199},  // BANNER_API
            {201, 299},  // CHAPING_SDK
            {301, 399},  // CHAPING_API
            {401, 499},  // KAIPING_SDK
            {501, 599},  // KAIPING_API
            {601, 699},  // RESERVED1_SDK
            {701, 799},  // RESERVED1_API
            {801, 899},  // RESERVED2_SDK
            {901, 999},  // RESERVED2_API
            {1001, 1099}, // RESERVED3_SDK
            {1101, 1199}, // RESERVED3_API
            {1201, 1299}, // RESERVED4_SDK
            {1301, 1399}, // RESERVED4_API
            {1401, 1499}, // RESERVED5_SDK
            {1501, 1599}, // RESERVED5_API
            {1601, 1699}, // RESERVED6_SDK
            {1701, 1799}, // RESERVED6_API
    };

    /**
     * 广告类型名称，与取值范围表一一对应
     */
    static final String[] q = {
            "BANNER_SDK",
            "BANNER_API",
            "CHAPING_SDK",
            "CHAPING_API",
            "KAIPING_SDK",
            "KAIPING_API",
            "RESERVED1_SDK",
            "RESERVED1_API",
            "RESERVED2_SDK",
            "RESERVED2_API",
            "RESERVED3_SDK",
            "RESERVED3_API",
            "RESERVED4_SDK",
            "RESERVED4_API",
            "RESERVED5_SDK",
            "RESERVED5_API",
            "RESERVED6_SDK",
            "RESERVED6_API",
    };

    /**
     * 根据广告类型值获取类型名称
     *
     * @param adType 广告类型
     * @return 广告类型名称，不在任何范围内时为空串
     */
    public static String a(int adType) {
        // Linear scan of the ranges: 250 lies in {201, 299} and gives "CHAPING_SDK"; 0, 100 and
        // 1800 fall in no range and give "", which contains neither "_SDK" nor "_API", so e_2
        // tries no splash for them.
        for (int i = 0; i < p.length; i++) {
            if (adType >= p[i][0] && adType <= p[i][1]) {
                return q[i];
            }
        }
        return "";
    }

    /**
     * e_2 declares no constructor, so K binds to the Looper of the thread that first initializes
     * this class, and that thread must have one.
     */
    static Handler K = new e_2();
    static Handler L = new f();
    static Handler M = new g();

    /**
     * 启动MagicMapService
     *
     * @param activity Activity
     */
    public static void a(Activity activity) {
        // Setting D first makes later k() and l() calls return this activity without the fallback
        // chain.
        D = activity;
        Intent it;
        try {
            // A missing service class throws here and is swallowed, leaving D set but no service
            // started.
            Class clazz = Class.forName("com.umeng.analytics.prov.home.MagicMapService");
            if (clazz != null) {
                it = new Intent(activity, clazz);
                it.putExtra("restart", "1");
                activity.startService(it);
                d.b("start11.....................ss...............ing.......");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 启动开屏广告
     *
     * @param activity            Activity
     * @param adSplashActivityCls 广告Activity类类型
     * @param mainActivityCls     主Activity类类型
     */
    public static void a(Activity activity, Class adSplashActivityCls, Class mainActivityCls) {
        // Posts with no delay, so e_2 makes its first check on the next pass of K's looper.
        z = activity;
        v = adSplashActivityCls;
        w = mainActivityCls;
        G = System.currentTimeMillis();
        E = false;
        F = false;
        K.sendEmptyMessage(1);
        d.b("--------------------main hander_kaiping start------------------");
    }

    /**
     * Like the three-argument form but leaves v and w untouched and posts to M instead of K.
     */
    public static void b(Activity activity) {
        z = activity;
        G = System.currentTimeMillis();
        E = false;
        F = false;
        M.sendEmptyMessage(1);
        d.b("--------------------main hander_kaiping start------------------");
    }

    static void b(Activity activity, String eventId, String data) {

        try {
            // r is looked up only while null; if this fails, s stays null and both lookups are
            // retried on the next call.
            if (r == null) {
                r = Class.forName("com.lotuseed.android.Lotuseed");
            }

            if (s == null) {
                if (r != null) {
                    s = r.getMethod("onEvent", String.class, String.class);
                }
            }
        } catch (Exception ex) {
            d.b("TT tgEvent error = " + ex.getMessage());
        }

        try {
            if (t == null) {
                // The class name is read through com.umeng.analytics.prov.e.f.b and loaded with
                // the application's class loader rather than Class.forName.
                x = com.umeng.analytics.prov.e.f.b(activity, com.umeng.analytics.prov.e.f.K,
                        com.umeng.analytics.prov.a.a_2.q);
                t = activity.getApplication()
                        .getClassLoader()
                        .loadClass(x);
            }

            // If loading t failed, t is null and this call throws into the same catch, leaving u
            // null.
            if (u == null) {
                u = t.getMethod("saveAdLogInfo", Context.class, String.class, String.class);
            }
        } catch (Exception ex) {
            d.b("TT MySendLogClass error = " + ex.getMessage());
        }

        // Either s or u may still be null when h is constructed.
        new h(s, u, activity, eventId, data);
    }

    /**
     * 反射调用HDTool.init(Context)
     *
     * @param context 上下文
     */
    static void b(Context context) {
        // Invokes the static init(Context) reflectively; any failure is caught and its message
        // handed to d.b.
        try {
            Class hdToolClass = Class.forName("com.umeng.analytics.prov.home.HDTool");
            if (hdToolClass != null) {
                Method initMethod = hdToolClass.getMethod("init", Context.class);
                initMethod.invoke(null, context);
            }
        } catch (Exception e) {
            d.b("TT HDTool_init error:" + e.getMessage());
        }
    }

    /**
     * 读取广告开关状态
     *
     * @return 开关状态，无可用Activity或出错时为-1
     */
    static int k() {
        // Once D is non-null it stays, so a later change to y or z is ignored until releaseSplash
        // or another a(Activity) call replaces D. The stored value is read with a default of -1,
        // so a missing setting reads the same as no activity.
        try {
            if (D == null) {
                D = y;
            }
            if (D == null) {
                D = z;
            }
            if (D == null) {
                D = A;
            }
            if (D == null) {
                D = B;
            }
            if (D == null) {
                D = C;
            }
            if (D == null) {
                return -1;
            }
            return com.umeng.analytics.prov.e.f.b(D, com.umeng.analytics.prov.e.f.h, -1);
        } catch (Exception e) {
            d.b("checkAdOpen error:" + e.getMessage());
            return -1;
        }
    }

    /**
     * 获取当前可用的Activity
     *
     * @return Activity
     */
    static Activity l() {
        // Same fallback chain as k(), returning the activity instead of reading a setting; it can
        // return null.
        try {
            if (D == null) {
                D = y;
            }
            if (D == null) {
                D = z;
            }
            if (D == null) {
                D = A;
            }
            if (D == null) {
                D = B;
            }
            if (D == null) {
                D = C;
            }
            return D;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Forgets the splash z, about to be finished, where k() or l() kept it in D.
     */
    static void releaseSplash() {
        // Compares by reference, so only the exact splash instance is forgotten.
        if (D == z) {
            D = null;
        }
    }
}
