// Stand-in for Toaster (com.hjq.toast.ToastUtils): not the library; written from this app's calls.
// Shows short android.widget.Toast messages with the Application passed to init().
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(application, resId, Toast.LENGTH_SHORT).show();
    }
}
