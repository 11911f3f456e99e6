/*
 * Builds UnityPlayerActivity under Robolectric and reads back what the stubs logged. It checks the
 * order of SDK calls in onCreate, that lifecycle and input calls reach UnityPlayer, and that
 * QuiteGame exits only on a second call within two seconds. The other test classes import logs
 * from here.
 */
package com.bralabex.demogame1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.prov.home.MagicMapService;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /** The messages that were logged under tag. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void onCreateShowsUnityAndStartsAnalyticsPaymentAndAds() {
        // Set to a value onCreate would not produce, so the later check of "1.0" proves onCreate
        // overwrote it.
        Constant.APP_VERSION = "unset";
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals("1.0", Constant.APP_VERSION);

        // Read again here: when ANDROID_ID is empty, the stub keeps its generated id in
        // SharedPreferences, so this call returns the id the activity already used.
        String device = TalkingDataGA.getDeviceId(activity);
        // Compared as a whole list, so order counts: init comes first, then the account, whose id
        // is the device id and whose game server is APP_VERSION.
        assertEquals(List.of("init appId=" + Constant.TD_APPID + " channelId=" + Constant.CHANNE_ID[1],
                "setAccount " + device, "setAccountType " + device + " ANONYMOUS",
                "setGameServer " + device + " 1.0"), logs("TalkingDataGA"));
        assertEquals(List.of("create UnityPlayerActivity label=" + Constant.BIAOQIAN_NAME[1],
                "setUnitedListener UnityPlayerActivity"), logs("UnitedPay"));

        assertTrue(logs("AxTool").contains("adIntervalInit UnityPlayerActivity"));
        // The same start, with restart "1", that d_2Test expects from d_2.a.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(MagicMapService.class.getName(), service.getComponent().getClassName());
        assertEquals("1", service.getStringExtra("restart"));
    }

    @Test
    public void lifecycleAndInputReachUnity() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        // Clearing drops what setup logged, so UnityPlayer's entries start at the pause below.
        ShadowLog.clear();

        controller.pause().resume();
        activity.onConfigurationChanged(new Configuration());
        controller.windowFocusChanged(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // This constructor builds an ACTION_MULTIPLE event carrying characters, a third kind that
        // must also reach injectEvent.
        activity.dispatchKeyEvent(new KeyEvent(0, "text", 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        MotionEvent stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0);
        stick.setSource(InputDevice.SOURCE_JOYSTICK);
        activity.dispatchGenericMotionEvent(stick);
        // Pause and resume, one configuration change, one focus change, three key events, one
        // touch and one stick move make nine entries. The teardown's pause and quit therefore sit
        // at positions 9 and 10, and stop adds nothing.
        controller.pause().stop().destroy();

        List<String> unity = logs("UnityPlayer");
        assertEquals(List.of("pause", "resume"), unity.subList(0, 2));
        assertTrue(unity.get(2).startsWith("configurationChanged"));
        assertEquals("windowFocusChanged true", unity.get(3));
        assertTrue(unity.get(4).startsWith("injectEvent KeyEvent { action=ACTION_DOWN"));
        assertTrue(unity.get(5).startsWith("injectEvent KeyEvent { action=ACTION_UP"));
        assertTrue(unity.get(6).startsWith("injectEvent KeyEvent { action=ACTION_MULTIPLE"));
        assertTrue(unity.get(7).startsWith("injectEvent MotionEvent { action=ACTION_DOWN"));
        assertTrue(unity.get(8).startsWith("injectEvent MotionEvent { action=ACTION_MOVE"));
        assertEquals(List.of("pause", "quit"), unity.subList(9, 11));
    }

    @Test
    public void secondExitPressWithinTwoSecondsEndsTheGame() throws InterruptedException {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        UnityPlayerActivity.QuiteGame();
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        // A real-time sleep; the test expects 2.1 s to count as outside the window, so the second
        // call toasts again instead of exiting.
        Thread.sleep(2100);
        UnityPlayerActivity.QuiteGame();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // Turns System.exit into a SecurityException so the test JVM survives; checkPermission is
        // emptied so that installing and removing the manager are allowed. On Java 18 and later,
        // setSecurityManager throws unless the JVM runs with java.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // This call follows the second within two seconds, so it exits with status 1.
            assertEquals("exit 1", assertThrows(SecurityException.class, UnityPlayerActivity::QuiteGame).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // finish ran before System.exit, since the activity is finishing although the exit threw.
        assertTrue(activity.isFinishing());
    }
}
