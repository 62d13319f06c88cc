/*
 * Sets up process-wide libraries once when the app starts and tracks how many activities are
 * currently started. onCreate stores the singleton, then sets up toasts, the StrictMode VM policy,
 * Glide memory use, preferences and app info. It registers ARouter route groups by hand before
 * ARouter.init, then initializes MMKV and the file helper. Lifecycle callbacks registered last
 * raise and lower a shared counter on each start and stop, which getNumActivities and
 * isRunFromBackground read.
 */
package com.talvidex.lib_user;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$user;
import com.talvidex.file.IFileUtils;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.utils.LogUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class MyApplication extends MultiDexApplication {

    private static MyApplication instance;
    /**
     * Count of activities that have passed onActivityStarted without a matching onActivityStopped;
     * only the callbacks below change it.
     */
    private int numActivities = 0;

    /**
     * True only while exactly one activity is started, for example right after the first activity
     * starts and the count goes from 0 to 1.
     */
    public boolean isRunFromBackground() {
        return numActivities == 1;
    }

    public int getNumActivities() {
        return numActivities;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code run later in onCreate can already reach the application through
        // getInstance; before onCreate it returns null.
        instance = this;
        ToastUtils.init(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
        // Written as true on every process start, whatever value was stored before.
        SpUtils.getInstance().putBoolean("SHARE_FIRST_TIME_IN_FOR_CHECK_UPDATE", true);
        AppInfo.packageName = getPackageName();
        AppInfo.restoreToken();
        // Nothing generates or scans route roots here, so the route groups, ARouter's own
        // interceptor service among them, are loaded before init looks for them.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("main", new ARouter$$Group$$main());
            LogisticsCenter.addRouteGroupDynamic("user", new ARouter$$Group$$user());
        } catch (ReflectiveOperationException e) {
            // A failed route-group load is rethrown unchecked, so startup stops here instead of
            // continuing with ARouter missing its routes.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        MMKV.initialize(this);
        IFileUtils.Companion.getInstance().init(this);
        // Registered at the end of onCreate, so only activity starts and stops from this point on
        // are counted.
        registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * An inner, non-static class, so its callbacks update the counter of the enclosing application
     * instance.
     */
    private class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            numActivities++;
            LogUtils.d(" onActivityStarted--->" + numActivities);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            numActivities--;
            LogUtils.d(" onActivityStopped--->" + numActivities);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

}
