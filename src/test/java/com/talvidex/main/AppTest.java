package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.stub.server.Store;
import com.talvidex.stub.server.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app in Robolectric against the stand-in server, started once on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = new StubServer();
            server.start(0);
        }
        System.setProperty("ledger.api.url", server.baseUrl());
    }

    /**
     * The app keeps its process state in statics, which outlive a test here: they are cleared after
     * each test, so that the next one starts like a new process (its application is created anew).
     */
    @After
    public void endProcess() throws ReflectiveOperationException {
        set("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        set("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        set("com.talvidex.lib_user.utils.SpUtils", "mSharedPreferencesUtil", null);
        set("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        AppInfo.userInfo = null;
        RequestNet.token = "";
    }

    private static void set(String className, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Row i of a list, scrolled into view (once a later answer's new adapter is laid out). */
    protected static View row(RecyclerView rv, int i) {
        waitFor("row " + i, () -> {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The view with this id outside the lists (their rows reuse some ids of the screens). */
    protected static View view(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = view(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next activity started (ARouter starts them from a worker thread). */
    protected static String awaitStartedActivity() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = nextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    /** Starts the activity the app started last (with its intent), as Android would. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = nextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** A user of the server, logged in on this device (the token as the app keeps it). */
    protected static Store.User loginAs(String mobile) {
        Store.User u;
        synchronized (server.store) {
            u = server.store.login(mobile, "");
        }
        RequestNet.token = u.token;
        return u;
    }

    /** The latest toast's text (Blankj's toasts carry theirs in their own view). */
    protected static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast().toString();
        TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static void awaitToast(String text) {
        waitFor("the toast " + text, () -> text.equals(lastToast()));
    }

    /** The views of a type shown over an activity's content (popups are added there). */
    protected static <T extends View> List<T> shown(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v) && v.isShown()) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** The shown text views' texts, in layout order. */
    protected static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> out = new ArrayList<>();
        for (TextView t : views) out.add(t.getText().toString());
        return out;
    }
}
