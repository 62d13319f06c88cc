package com.talvidex.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talvidex.lib_user.activity.SplashActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.views.ProtocolPopup;
import com.talvidex.main.ui.fragments.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app the way a user does, against the stand-in server, and prints what each screen
 * shows: mvn -q test -Dtest=RunApp (not part of the test run: the name matches no test pattern).
 */
public class RunApp extends AppTest {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(splash);
        shown(splash, ProtocolPopup.class).get(0).findViewById(com.talvidex.lib_user.R.id.tv_confirm).performClick();
        MainActivity main = follow(MainActivity.class);
        // Logged out, Home's history is refused with a login code that changes nothing shown; the
        // start's own answer is the update check.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        waitFor("the home tab's data", () -> main.model.getCheckUpdateResult().getValue() != null
                && (!AppInfo.isLogin() || home.model.getEmitInfo().getValue() != null));
        print(main);
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        for (String t : texts(a.getWindow().getDecorView())) {
            if (!t.trim().isEmpty()) System.out.println("   " + t.replace('\n', ' '));
        }
    }
}
