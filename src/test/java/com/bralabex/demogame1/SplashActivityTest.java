/*
 * Checks that the launcher intent opens SplashActivity, which shows the game_jiankang image and
 * after exactly 3 s starts UnityPlayerActivity and finishes. Also checks that pressing back and
 * destroying the activity during the wait stops that start.
 */
package com.bralabex.demogame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsHealthNoticeForThreeSecondsThenStartsGame() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bralabex.demogame1");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Only create() runs, so the 3 s wait is set up by onCreate.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
        ImageView shown = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The background must come from that drawable resource for getCreatedFromResId to match
        // it.
        assertEquals(R.drawable.game_jiankang, shadowOf(shown.getBackground()).getCreatedFromResId());

        // 2999 ms and then 1 more pins the switch to exactly 3000 ms: one millisecond early,
        // nothing has started and the activity is not finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashDelayDoesNotStartGame() {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        // The looper passes the full 3000 ms after destroy, so any start still pending would have
        // run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
