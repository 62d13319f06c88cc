/*
 * Mutable status holder posted through loadingViewData: a start or stop code, tip text and a flag
 * for showing that text.
 */
package com.talvidex.lib_user.viewmodel.data;

/**
 * 正在加载
 */
public class LoadingData {
    /**
     * Distinct codes compared in the activity's switch; any other status value is ignored there.
     */
    public static final int LOADING_START = 1001;
    public static final int LOADING_STOP = 1002;

    private int status;
    /**
     * Default tip, kept until setLoadingTips or the three-argument constructor replaces it.
     */
    private String loadingTips = "请等待...";
    private boolean isShowTips = true;

    public LoadingData(int status) {
        this.status = status;
    }

    public LoadingData(int status, String loadingTips, boolean isShowTips) {
        this.status = status;
        this.loadingTips = loadingTips;
        this.isShowTips = isShowTips;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLoadingTips() {
        return loadingTips;
    }

    public void setLoadingTips(String loadingTips) {
        this.loadingTips = loadingTips;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }
}
