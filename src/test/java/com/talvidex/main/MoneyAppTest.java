package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvidex.stub.server.Store;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the budget, plan and asset tests: server fixtures, list rows, dialogs and toasts. */
public abstract class MoneyAppTest extends AppTest {

    /** A personal entry of the user today, as BookApi's /book/addHistory keeps it. */
    static void book(Store.User u, int type, String category, double money) {
        synchronized (server.store) {
            Store.Entry e = new Store.Entry();
            e.id = server.store.nextId();
            e.userId = u.id;
            e.type = type;
            e.cid = cid(category, type);
            e.money = money;
            e.remark = "";
            e.date = LocalDate.now();
            e.createdAt = System.currentTimeMillis();
            server.store.entries.add(e);
        }
    }

    /** The id of a seed category. */
    static int cid(String name, int type) {
        for (Store.Category k : server.store.categories) {
            if (k.userId == 0 && k.type == type && k.name.equals(name)) return k.id;
        }
        throw new AssertionError(name);
    }

    /** A request to the server as the user's device sends it (GET when json is null); its data. */
    static JsonObject call(Store.User u, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("authorization", u.token);
            if (json != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonObject answer = new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + answer);
            return answer.getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the user's plan with this title. */
    static int planId(Store.User u, String title) {
        for (com.google.gson.JsonElement p : call(u, "/plan/home", null).getAsJsonArray("lists")) {
            if (p.getAsJsonObject().get("title").getAsString().equals(title)) return p.getAsJsonObject().get("id").getAsInt();
        }
        throw new AssertionError(title);
    }

    /** The text of a view of the activity, not of a row in one of its lists. */
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of a view under v, not of a row in a list under v (rows reuse the ids). */
    static String text(View v, int id) {
        return ((TextView) view(v, id)).getText().toString();
    }

    /** The activity the app started last, with its controller (to bring it back to the front later). */
    static <T extends Activity> ActivityController<T> followed(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = nextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    /** Types into the shown dialog's field and confirms. */
    static void enter(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(com.talvidex.lib_user.R.id.tvContent)).setText(text);
        d.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast, then forgets the toasts shown so far. */
    static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(lastToast()));
        ShadowToast.reset();
    }

    /** The main screen on its Discover tab. */
    static MainActivity discover() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rlDiscover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
