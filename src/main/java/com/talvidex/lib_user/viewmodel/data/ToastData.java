/*
 * Plain carrier for toast text and a length code, with TIME_SHORT as the default length.
 */
package com.talvidex.lib_user.viewmodel.data;

/**
 * Toast
 */
public class ToastData {
    /**
     * Length codes stored in timeType; the one-argument constructor leaves TIME_SHORT in place.
     */
    public static final int TIME_SHORT = 1;
    public static final int TIME_LONG = 2;
    private int timeType = TIME_SHORT;
    private String content;

    public ToastData(String content) {
        this.content = content;
    }

    public ToastData(int timeType, String content) {
        this.timeType = timeType;
        this.content = content;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
