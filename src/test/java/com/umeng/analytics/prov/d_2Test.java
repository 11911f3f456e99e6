/*
 * Writes splash settings through f, runs d_2.a or d_2.b on a plain Activity, and reads which stub
 * ad call was logged. It also checks whether UnityPlayerActivity was started while the splash
 * activity finished. splash() runs d_2.a first and then clears the log, so each case sees only
 * what its own check wrote. A test that builds several splash activities therefore sees only the
 * latest one's messages.
 */
package com.umeng.analytics.prov;

import static com.bralabex.demogame1.UnityPlayerActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.bralabex.demogame1.SplashActivity;
import com.bralabex.demogame1.UnityPlayerActivity;
import com.umeng.analytics.prov.e.f;
import com.umeng.analytics.prov.home.MagicMapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

// Instrumented so that the splash wait reads the looper's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng.analytics.prov")
public class d_2Test {

    /** A splash activity of an app whose ad SDK has started. */
    private static Activity splash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        d_2.a(activity);
        ShadowLog.clear();
        return activity;
    }

    /** Runs the splash check and answers whether it switched to the main activity. */
    private static boolean switchedToMain(Activity splash, boolean throughM) {
        // true takes d_2.b(Activity), the path g's comment calls M; false takes d_2.a with the
        // splash and main classes.
        if (throughM) {
            d_2.b(splash);
        } else {
            d_2.a(splash, SplashActivity.class, UnityPlayerActivity.class);
        }
        // idle runs only tasks already due, so a check that waits on a delay would make this
        // return false.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        return started != null && started.getComponent().getClassName().equals(UnityPlayerActivity.class.getName())
                && splash.isFinishing();
    }

    /**
     * Sets up one splash entry: splash_max 1, the chosen index, and its type under splash_type_0,
     * which is the key for index 0 since the index is doubled.
     */
    private static void setSplash(Context context, int adSwitch, int type, int index) {
        f.a(context, f.h, adSwitch);
        f.a(context, f.q, 1);
        f.a(context, f.v, index);
        f.a(context, f.l + "0", type);
    }

    @Test
    public void withoutSettingsSplashWaitsFiveSecondsThenSwitches() {
        Activity splash = splash();
        d_2.a(splash, SplashActivity.class, UnityPlayerActivity.class);
        // 4900 ms and then 200 more bound the wait between 4.9 and 5.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logs("Lotuseed").contains("onEvent ad_server overtime_my"));

        Activity offline = splash();
        ConnectivityManager cm = (ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a_2.g returns false; the expected event changes from overtime_my
        // to overtime_nonet.
        shadowOf(cm).setActiveNetworkInfo(null);
        d_2.a(offline, SplashActivity.class, UnityPlayerActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertTrue(offline.isFinishing());
        assertTrue(logs("Lotuseed").contains("onEvent ad_server overtime_nonet"));
    }

    @Test
    public void adSwitchAndSplashTypeChooseTheSplashAd() {
        Activity off = splash();
        // Switch 0: the test expects the switch to main with no AxTool call and an ad_setting 0
        // event.
        setSplash(off, 0, 401, 0);
        assertTrue(switchedToMain(off, false));
        assertTrue(logs("AxTool").isEmpty());
        assertTrue(logs("Lotuseed").contains("onEvent ad_setting 0"));

        Activity sdk = splash();
        // Type 401 goes to AxTool.adSplashShow, 501 to MagicMapService.ad_adSplashShow, and 1800
        // to neither; every case still reaches the main activity.
        setSplash(sdk, 1, 401, 0);
        assertTrue(switchedToMain(sdk, false));
        assertTrue(logs("AxTool").contains("adSplashShow UnityPlayerActivity"));

        Activity api = splash();
        setSplash(api, 1, 501, 0);
        assertTrue(switchedToMain(api, true));
        assertEquals(List.of("ad_adSplashShow UnityPlayerActivity"), logs("MagicMapService"));

        Activity unnamed = splash();
        setSplash(unnamed, 1, 1800, 0);
        assertTrue(switchedToMain(unnamed, false));
        // Only the initMethod call is logged under AxTool, so type 1800 shows no splash ad.
        assertTrue(logs("AxTool").equals(List.of("initMethod Activity")) && logs("MagicMapService").isEmpty());

        assertEquals("RESERVED2_API", d_2.a(950));
    }

    @Test
    public void splashIndexOutOfRangeIsReset() {
        Activity splash = splash();
        // Index 3 with splash_max 1 is out of range: the test expects the index and splash_count
        // both set back to 0, and the index-0 entry, type 401, shown.
        setSplash(splash, 1, 401, 3);
        f.a(splash, f.A, 7);
        assertTrue(switchedToMain(splash, false));
        assertEquals(0, f.b(splash, f.v, -1));
        assertEquals(0, f.b(splash, f.A, -1));
        assertTrue(logs("AxTool").contains("adSplashShow UnityPlayerActivity"));
    }

    @Test
    public void sdkStartStartsMagicMapService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        d_2.a(activity);
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(MagicMapService.class.getName(), service.getComponent().getClassName());
        assertEquals("1", service.getStringExtra("restart"));
    }

    @Test
    public void eventReachesAnalyticsAndAdLogSenderAndMissingSenderIsSkipped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        d_2.t = null;
        d_2.u = null;
        d_2.b(activity, "ev", "data");
        assertEquals(List.of("onEvent ev data"), logs("Lotuseed"));
        assertEquals(List.of("saveAdLogInfo ev data"), logs("AdLogSender"));

        // Written straight to the prov_settings file because f only has an int setter; commit
        // finishes the write before the next call reads it.
        activity.getSharedPreferences("prov_settings", Context.MODE_PRIVATE).edit()
                .putString(f.K, "com.example.NoSuchSender").commit();
        d_2.t = null;
        d_2.u = null;
        d_2.b(activity, "ev2", "data2");
        // Lotuseed still gets ev2, so a missing sender does not block the analytics call, and
        // AdLogSender keeps its single earlier entry.
        assertEquals(List.of("onEvent ev data", "onEvent ev2 data2"), logs("Lotuseed"));
        assertEquals(1, logs("AdLogSender").size());
        assertTrue(logs("prov").get(logs("prov").size() - 1).startsWith("TT MySendLogClass error"));
    }
}
