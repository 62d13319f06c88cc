/*
 * Wraps a possibly empty image URL for Glide: getUrl returns a MyGlideUrl for non-empty input,
 * otherwise "".
 */
package com.talvidex.lib_user.utils;

import android.text.TextUtils;

/**
 * glide 图片url的包装类
 */
public class GlideUrlWrapper {
    private MyGlideUrl myGlideUrl;

    public GlideUrlWrapper(String url) {
        if (!TextUtils.isEmpty(url)) {
            myGlideUrl = new MyGlideUrl(url);
        }
    }

    public Object getUrl() {
        if (myGlideUrl != null) {
            return myGlideUrl;
        }
        return "";
    }
}
