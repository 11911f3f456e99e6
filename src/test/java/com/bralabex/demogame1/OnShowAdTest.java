/*
 * Calls the activity's static OnShowAd with the stub's enabled tags set through a system property,
 * then advances the main looper to check which ads appear. With gg1k and gg9k enabled, index 2
 * shows nothing, and index 1 shows the interval ad and then the channel interstitial with its
 * close dialog. Index 9 logs the channel-ad error instead.
 */
package com.bralabex.demogame1;

import static com.bralabex.demogame1.UnityPlayerActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnShowAdTest {

    @After
    public void clearTags() {
        // The stub reads this property on every serviceTagEnabled call, so leaving it set would
        // reach later tests in the same JVM.
        System.clearProperty("unitedpay.tags");
    }

    @Test
    public void enabledTagShowsInterstitialThenChannelAdWithCloseDialog() {
        System.setProperty("unitedpay.tags", "gg1k,gg9k");
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        UnityPlayerActivity.OnShowAd(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(logs("AxTool").contains("adIntervalShow 0"));
        assertTrue(logs("MimoAd").isEmpty());

        UnityPlayerActivity.OnShowAd(1);
        assertTrue(logs("AxTool").contains("adIntervalShow 0"));
        // The channel ad appears only after the looper advances, so it is posted with a delay of
        // at most 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("getAdWorker AD_INTERSTITIAL", "load " + Constant.miAds[1], "show AD_INTERSTITIAL"),
                logs("MimoAd"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        // Within 7 s of the interstitial, a call goes straight to the channel ad.
        UnityPlayerActivity.OnShowAd(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logs("AxTool").stream().filter(m -> m.equals("adIntervalShow 0")).count());
        // The log grows from three entries to five: this second channel ad adds two, not three.
        assertEquals(5, logs("MimoAd").size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        UnityPlayerActivity.OnShowAd(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, logs("MimoAd").size());
        assertTrue(logs("qygad").get(logs("qygad").size() - 1).contains("小米渠道广告显示异常"));
    }
}
