/*
 * Gives signed image URLs a stable Glide cache key. When the query contains "auth_key=", the key
 * is the URL before "?", so the same image under different query strings shares one cache entry.
 * For example, "path/a.png?auth_key=abc" gives "path/a.png"; any other URL keeps Glide's default
 * key.
 */
package com.talvidex.lib_user.utils;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 自定义的GlideUrl 子类，针对一个图片只需要缓存一份的问题
 */
public class MyGlideUrl extends GlideUrl {
    private static final String TAG = "MyGlideUrl";
    private String mUrl;

    public MyGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        if (TextUtils.isEmpty(mUrl)) {
            return super.getCacheKey();
        }
        int index = mUrl.indexOf("?");
        if (index < 0) {
            return super.getCacheKey();
        }
        try {
            String params = mUrl.substring(index + 1);
            if (params.contains("auth_key=")) {
                return mUrl.substring(0, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getCacheKey();
    }
}
