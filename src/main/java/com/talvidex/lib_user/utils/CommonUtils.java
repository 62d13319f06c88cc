/*
 * Static helpers for the user library: network checks, saving and encoding bitmaps, dp and
 * screen-width conversions, hashing, AES and Base64 encoding, navigation intents and input checks.
 * Login state lives in SharedPreferences through SpUtils. setBaseData writes the user fields,
 * getBaseData reads them back and returns null when the user id is empty, and cleanBaseData blanks
 * them. goLoginActivity calls cleanBaseData before opening the login screen in a fresh task, so
 * getBaseData returns null from then on. Several helpers reach the app through
 * MyApplication.getInstance, so they need the application object to exist first.
 */
package com.talvidex.lib_user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.lib_user.MyApplication;
import com.talvidex.lib_user.activity.LoginActivity;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.router.RouterPath;
import com.hjq.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {
    /**
     * Appended to the content before hashing in md5Decode32, so the digest depends on this value
     * as well as the input.
     */
    public static final String MD5_KEY = "xxx";
    /**
     * Returned by getNetWorkState when nothing is connected; hasNetWork compares against it and
     * nothing else.
     */
    public static final int NETWORK_NONE = -1;
    /**
     * Matches ConnectivityManager.TYPE_MOBILE (0), so this result equals the raw network type.
     */
    private static final int NETWORK_MOBILE = 0;
    /**
     * Matches ConnectivityManager.TYPE_WIFI (1), so every connected result of getNetWorkState
     * equals the raw network type.
     */
    private static final int NETWORK_WIFI = 1;

    static String TAG = "CommonUtils";

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // Returns "" when the package lookup throws NameNotFoundException, because the catch
            // leaves the initial value.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    //判断手机网络状态
    public static int getNetWorkState() {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which falls to the else branch and gives NETWORK_NONE.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE;
            }
        } else {
            return NETWORK_NONE;
        }
        // Another connected network, such as ethernet or a VPN, is online too.
        return activeNetworkInfo.getType();
    }

    /**
     * Any connected network type counts, since only -1 means offline.
     */
    public static boolean hasNetWork() {
        return getNetWorkState() != NETWORK_NONE;
    }

    public static String saveBitmap(Bitmap b, Activity activity) {
        // The read state is checked too, but it only matters on the pre-KitKat branch below.
        int readP = ActivityCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        int writeP = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        // The app's own external files folder needs no storage permission since Android 4.4.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                && (writeP != PackageManager.PERMISSION_GRANTED || readP != PackageManager.PERMISSION_GRANTED)) {
            // Request code 22 comes back in the activity's permission callback. This call returns
            // null at once, so the caller must save again after the grant.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 22);
            return null;
        }

        // Files go under the app's external Documents folder in a "timefriend" subfolder.
        File root = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        String dirName = root.getPath() + "/timefriend";
        // The name is the current time in milliseconds, so two saves in the same millisecond write
        // to the same file.
        String name = String.valueOf(System.currentTimeMillis());
        File dir = new File(dirName);
        try {
            if (!dir.exists()) {
                // The result of mkdirs is not checked; a failure shows up as an IOException when
                // the stream opens.
                dir.mkdirs();
            }
            File file = new File(dirName, name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is ignored for PNG, which is lossless.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            // The returned path is built the same way as the File above, so it names the written
            // file.
            return dirName + "/" + name + ".png";
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存图片到图库
     */
    public static String saveBitmapAndPictureGallery(Bitmap b, Activity activity) {
        // Only the write permission is checked here on every API level, unlike saveBitmap.
        int writeP = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (writeP != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"}, 22);
            return null;
        }

        // Writes to the shared storage root's DCIM folder, not the app's own folder.
        File root = Environment.getExternalStorageDirectory();
        String dirName = root + "/DCIM";
        String name = String.valueOf(System.currentTimeMillis());
        File dir = new File(dirName);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dirName, name + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            // The media scanner broadcast makes gallery apps list the new JPEG without waiting for
            // a rescan.
            Intent scan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));
            activity.sendBroadcast(scan);
            return dirName + "/" + name + ".jpg";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取大图
     */
    public static Bitmap loadBitmap(String imageUri) throws FileNotFoundException {
        // Load bitmap to get image size
        BitmapFactory.Options targetOptions = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        targetOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageUri, targetOptions);
        int targetWidth = targetOptions.outWidth;
        int targetHeight = targetOptions.outHeight;
        // Must be reset before the second decode; otherwise decodeFile would return null again and
        // the method would throw.
        targetOptions.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageUri, targetOptions);
        // decodeFile returns null for a missing or undecodable file. Both cases surface as
        // FileNotFoundException.
        if (bitmap == null) {
            throw new FileNotFoundException("Couldn't open " + imageUri);
        }
        return bitmap;
    }

    /**
     * Copies the view's drawing cache into a new bitmap
     */
    public static Bitmap createBitmapFromView(View view) {
        // The cache is built on demand and copied out before it is destroyed and recycled, so the
        // returned bitmap does not depend on the cache.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        drawingCache.recycle();
        return bitmap;
    }

    /**
     * 创建流水订单
     */
    public static String buildTransaction(final String type) {
        // The type is prefixed to the epoch milliseconds. For example, "img" at 1234567890123
        // gives "img1234567890123"; a null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void goLoginActivity() {
        // The stored user is cleared first, so any screen that reads getBaseData afterwards sees a
        // logged-out state.
        cleanBaseData();

        Intent intent = new Intent(MyApplication.getInstance().getApplicationContext(), LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK drops
        // the existing back stack so Back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().getApplicationContext().startActivity(intent);
    }

    public static void goMainActivity() {
        // Uses the same task flags as goLoginActivity through ARouter, but leaves stored user data
        // untouched.
        ARouter.getInstance().build(RouterPath.MAIN_ACTIVITY).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    public static int dpToPx(Context context, float dp) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception exception) {
            // If the resources cannot be read, the dp value is returned unscaled and truncated.
            return (int) dp;
        }
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dp * scale) + 0.5f);
    }

    public static int getScreenWidth(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = context.getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            Rect bounds = windowMetrics.getBounds();
            // On API 30 and later, system bar insets are subtracted even when the bars are hidden.
            // For example, bounds 2340 wide with a 126 px right inset give 2214.
            return bounds.width() - insets.left - insets.right;
        } else {
            DisplayMetrics outMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress, because the PNG bytes must be written before the
        // pixels are freed.
        if (needRecycle) {
            bmp.recycle();
        }

        final byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the bytes are already copied into
            // result.
            output.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 检测是否安装目标应用
     *
     * @param packageName：应用包名
     * @return 是否安装目标应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // On Android 11 and later this list holds only packages visible to this app, so the result
        // depends on the manifest's package visibility setup.
        final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        // A null list leaves packageNames empty, so the result is false.
        return packageNames.contains(packageName);
    }

    /**
     * 导航
     */
    public static void loadNavigationView(Context context, String lat, String lons) {
        // Without the maps package the intent below would have no handler, so the user gets a
        // toast instead.
        if (!isAvilible(context, "com.google.android.apps.maps")) {
            ToastUtils.show("Pls install Google Map");
            return;
        }
        // Latitude comes first. For example, lat "31.2" and lons "121.5" give
        // "google.navigation:q=31.2,121.5".
        String uri = "google.navigation:q=" + lat + "," + lons;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * md5加密
     */
    public static String md5Decode32(String content) {
        byte[] hash;
        try {
            // Hashes the UTF-8 bytes of content plus MD5_KEY. A null content hashes as the text
            // "null" followed by the key.
            hash = MessageDigest.getInstance("MD5").digest((content + MD5_KEY).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Pads single-digit bytes so the result is always 32 lowercase hex characters. For
            // example, byte 0x0A becomes "0a", not "a".
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Aes 加密
     */
    public static String Encrypt(String sSrc, String sKey) throws Exception {
        byte[] raw = sKey.getBytes(StandardCharsets.UTF_8);
        // The UTF-8 key bytes must be 16, 24 or 32 long for AES, or init throws
        // InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        // PKCS5 padding always adds 1 to 16 bytes. A 16-byte input becomes 32 encrypted bytes,
        // which is 44 Base64 characters.
        byte[] encrypted = cipher.doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
        // Base64.DEFAULT breaks lines every 76 characters. trim removes only the trailing newline,
        // so longer outputs still contain internal line breaks.
        return Base64.encodeToString(encrypted, Base64.DEFAULT).trim();
    }

    /**
     * toBase64
     */
    public static String toBase64(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // Same line-wrapping rule as Encrypt. For example, "abc" gives "YWJj".
        return Base64.encodeToString(b, Base64.DEFAULT).trim();
    }

    /**
     * 获取基础用户数据
     */
    public static UserModel getBaseData() {
        UserModel userModel = new UserModel();
        userModel.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        userModel.setNickname(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_NAME"));
        userModel.setEmail(SpUtils.getInstance().getSP("SHARE_PREFERENCE_EMAIL"));
        userModel.setRegType(SpUtils.getInstance().getSPInt("SHARE_PREFERENCE_LOGIN_TYPE"));
        userModel.setAvatar(SpUtils.getInstance().getSP("SHARE_PREFERENCE_AVATAR_PATH"));
        userModel.setType(SpUtils.getInstance().getSPInt("SHARE_PREFERENCE_VIP_TYPE"));
        // Missing string keys read as "" and int keys as 0. An empty user id, as left by
        // cleanBaseData, makes the whole result null.
        if (TextUtils.isEmpty(userModel.getUuid()))
            return null;
        return userModel;
    }

    /**
     * 存储用户基础数据
     */
    public static void setBaseData(UserModel user) {
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_ID", user.getUuid());
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_NAME", user.getNickname());
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_EMAIL", user.getEmail());
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_LOGIN_TYPE", user.getRegType());
        // An empty avatar does not overwrite the stored one, so the previous avatar path survives.
        if (!TextUtils.isEmpty(user.getAvatar()))
            SpUtils.getInstance().putSP("SHARE_PREFERENCE_AVATAR_PATH", user.getAvatar());
        // Runs after the plain fields, so a non-empty getQqAvatar replaces the avatar and nickname
        // written above.
        if (!TextUtils.isEmpty(user.getQqAvatar())) {
            SpUtils.getInstance().putSP("SHARE_PREFERENCE_AVATAR_PATH", user.getQqAvatar());
            SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_NAME", user.getQqNickname());
        }
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_VIP_TYPE", user.getType());
        // Stored here and cleared by cleanBaseData, but getBaseData does not read it back.
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_PASSWORD", user.getIsOpenAppPwd());
    }

    /**
     * 清除基础用户数据
     */
    public static void cleanBaseData() {
        // Keys are overwritten with ""/0 rather than removed. Each put commits separately.
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_ID", "");
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_NAME", "");
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_EMAIL", "");
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_LOGIN_TYPE", 0);
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_AVATAR_PATH", "");
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_VIP_TYPE", 0);
        SpUtils.getInstance().putInt("SHARE_PREFERENCE_PASSWORD", 0);
    }

    /**
     * Get the application meta-data value for the given key
     */
    public static String getAppMeta(Context ctx, String key) {
        String value = "";
        try {
            PackageManager pckMan = ctx.getPackageManager();
            ApplicationInfo appInfo = pckMan.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo != null && appInfo.metaData != null){
                // Bundle.getString returns null when the key is absent or not a string, so the
                // result can be null as well as "".
                value = appInfo.metaData.getString(key);
            }else{
                Log.e(TAG, "get meta data error");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "get meta data error");
        }
        return value;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides whichever view in the window
        // has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 判断邮箱正确性
     */
    public static boolean isEmail(String strEmail) {
        if (strEmail == null || "".equals(strEmail))
            return false;

        String strPattern = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call,
        // so no call permission is needed.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + number));
        context.startActivity(phoneIntent);
    }
}
