package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.user.fgt.UserFragment;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the account and VIP tests: the screens a user opens from the Mine tab, and WeChat's answers. */
public abstract class UserScreenTest extends AppTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Activities that wait on LiveEventBus (a process-wide bus) must not outlive their test. */
    @After
    public void destroyActivities() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
    }

    <T extends Activity> T start(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** As follow(), keeping the activity to destroy it after the test. */
    <T extends Activity> T open(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = nextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, started[0]).setup();
        opened.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The Mine tab of a new main screen, once it shows what the server answered. */
    UserFragment mineTab() {
        return mineTab(start(MainActivity.class));
    }

    UserFragment mineTab(MainActivity main) {
        click(main, com.talvidex.main.R.id.rlMine);
        UserFragment mine = (UserFragment) main.getSupportFragmentManager().findFragmentById(com.talvidex.main.R.id.flContent);
        if (AppInfo.isLogin()) {
            waitFor("the user", () -> AppInfo.userInfo != null
                    && AppInfo.userInfo.getUser().getNickname().equals(text(main, com.talvidex.lib_user.R.id.tvUserName)));
        }
        return mine;
    }

    /**
     * Plays WeChat's part: its answer to a request reaches the app's entry activity as WeChat sends
     * it, through the SDK's own message channel (the response's bundle as the intent's extras).
     */
    static void wechatAnswers(String entryActivity, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.talvidex.main";
        args.targetClassName = entryActivity;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
    }
}
