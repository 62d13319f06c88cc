/*
 * Static helpers over the default MMKV store. Typed save and get overloads map directly onto
 * encode and decode with a caller-given default. Lists of Parcelables are stored as Gson JSON
 * strings and parsed back in getList.
 */
package com.talvidex.lib_user.utils;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MmkvUtils {

    /**
     * Created when the class first loads, so MMKV must be initialized before any method here is
     * called.
     */
    public static final MMKV mmkv = MMKV.defaultMMKV();

    public static void save(String name, String value) {
        mmkv.encode(name, value);
    }

    public static void save(String name, int value) {
        mmkv.encode(name, value);
    }

    public static void save(String name, long value) {
        mmkv.encode(name, value);
    }

    public static void save(String name, boolean value) {
        mmkv.encode(name, value);
    }

    public static void save(String name, double value) {
        mmkv.encode(name, value);
    }

    public static void save(String name, float value) {
        mmkv.encode(name, value);
    }

    public static <T extends Parcelable> void save(String name, T value) {
        mmkv.encode(name, value);
    }

    public static <T extends Parcelable> void saveList(String name, List<T> value) {
        // Gson writes a null list as the string "null", and getList reads that back as null rather
        // than an empty list.
        String json = new Gson().toJson(value);
        mmkv.encode(name, json);
    }


    public static String get(String name, String defaultValue) {
        return mmkv.decodeString(name, defaultValue);
    }

    public static int get(String name, int defaultValue) {
        return mmkv.decodeInt(name, defaultValue);
    }

    public static long get(String name, long defaultValue) {
        return mmkv.decodeLong(name, defaultValue);
    }

    public static boolean get(String name, boolean defaultValue) {
        return mmkv.decodeBool(name, defaultValue);
    }

    public static double get(String name, double defaultValue) {
        return mmkv.decodeDouble(name, defaultValue);
    }

    public static float get(String name, float defaultValue) {
        return mmkv.decodeFloat(name, defaultValue);
    }

    /**
     * Returns the decoded Parcelable from MMKV, or null when the key is missing.
     */
    public static <T extends Parcelable> T get(String name, Class<T> tClass) {
        return mmkv.decodeParcelable(name, tClass);
    }

    public static <T extends Parcelable> ArrayList<T> getList(String name, Class<T> tClass) {
        try {
            String json = mmkv.decodeString(name, "");
            // A missing key decodes to the "" default, giving an empty list.
            if (json.isEmpty()) {
                return new ArrayList<>();
            }

            // The parameterized type makes Gson build tClass elements inside an ArrayList, which
            // the cast below relies on.
            Type listType = TypeToken.getParameterized(ArrayList.class, tClass).getType();
            List<T> dataList = new Gson().fromJson(json, listType);
            return (ArrayList<T>) dataList;
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON also yields an empty list instead of throwing.
            return new ArrayList<>();
        }
    }
}
