/*
 * Drives the app's start through the splash screen's agreement popup, the splash ad, the main
 * screen's four tabs and the update check. Each test builds its activities with Robolectric and
 * advances the main looper so that posted and delayed work runs before the assertions read
 * preferences, started intents, fragments and dialogs.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvidex.lib_ad.AdManager;

import com.talvidex.lib_user.activity.SplashActivity;
import com.talvidex.lib_user.dialog.CheckUpdateDialog;
import com.talvidex.lib_user.utils.SpUtils;
import com.talvidex.lib_user.user.fgt.UserFragment;
import com.talvidex.lib_user.views.ProtocolPopup;
import com.talvidex.main.ui.fragments.CountFragment;
import com.talvidex.main.ui.fragments.DiscoverFragment;
import com.talvidex.main.ui.fragments.HomeFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J01–J03: first start, the way to the main screen, and the update check. */
public class StartTest extends AppTest {

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by one second, so the splash's delayed work due within that
        // time runs before a test looks for the popup or a started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return splash;
    }

    @Test
    public void firstStartAgreeingOpensTheMainScreen() {
        SplashActivity splash = startSplash();
        ProtocolPopup popup = shown(splash, ProtocolPopup.class).get(0);
        popup.findViewById(com.talvidex.lib_user.R.id.tv_confirm).performClick();

        // Agreeing stores the value under its own key, starts MainActivity and finishes the
        // splash.
        assertEquals("SHARE_AGREEMENT", SpUtils.getInstance().getSP("SHARE_AGREEMENT"));
        assertEquals(MainActivity.class.getName(), awaitStartedActivity());
        assertTrue(splash.isFinishing());
        // the server's config switched ads on with its own slots
        assertEquals("stub-app", AdManager.INSTANCE.getAdConfig().getAppId());
    }

    @Test
    public void firstStartCancellingClosesTheApp() {
        SplashActivity splash = startSplash();
        shown(splash, ProtocolPopup.class).get(0).findViewById(com.talvidex.lib_user.R.id.tv_cancel).performClick();

        assertTrue(splash.isFinishing());
        // Cancelling finishes the splash without storing the agreement and without starting any
        // activity.
        assertEquals("", SpUtils.getInstance().getSP("SHARE_AGREEMENT"));
        assertNull(nextStartedActivity());
    }

    @Test
    public void laterStartsSkipTheAgreement() {
        // Pre-stores the agreement the way accepting the popup does, so the popup is skipped.
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        SplashActivity splash = startSplash();
        assertTrue(shown(splash, ProtocolPopup.class).isEmpty());
        assertEquals(MainActivity.class.getName(), awaitStartedActivity());
    }

    @Test
    public void aLoggedInStartShowsTheSplashAdAndGoesOnWhenItEnds() {
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        loginAs("13800000003");
        SplashActivity splash = startSplash();
        // the ad stand-in plays its ad at once: the main screen opens before the 6 s timeout
        assertEquals(MainActivity.class.getName(), awaitStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsHomeAndSwitchesAmongTheFourTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after each click lets the fragment transaction commit, so flContent holds the new
        // tab's fragment before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(main) instanceof HomeFragment);
        main.findViewById(R.id.rlCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(main) instanceof CountFragment);
        main.findViewById(R.id.rlDiscover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(main) instanceof DiscoverFragment);
        main.findViewById(R.id.rlMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(main) instanceof UserFragment);
        main.findViewById(R.id.rlHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(content(main) instanceof HomeFragment);
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    @Test
    public void updateCheckShowsTheDialogOnlyForANewerVersion() {
        server.clientVersion = "5.0.8";
        MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveData<?> result = same.model.getCheckUpdateResult();
        // Waiting for the check's result ensures the absence of a dialog is asserted only after
        // the server has answered.
        waitFor("update check", () -> result.getValue() != null);
        assertNull(ShadowDialog.getLatestDialog());

        // With the server reporting 5.0.9-beta the update dialog appears, whereas 5.0.8 produced
        // none.
        server.clientVersion = "5.0.9-beta";
        server.updateContent = "新功能";
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof CheckUpdateDialog);
            CheckUpdateDialog dialog = (CheckUpdateDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog body shows the server's updateContent along with its dismiss button
            // label.
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("新功能"));
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("暂不升级"));
        } finally {
            // Restores 5.0.8 even when an assertion fails, so later tests against the same server
            // start from that version.
            server.clientVersion = "5.0.8";
        }
    }
}
