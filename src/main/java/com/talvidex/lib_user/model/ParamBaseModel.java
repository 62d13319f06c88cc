/*
 * Base request body carrying device and app identity plus paging fields, which FeedbackModel
 * extends. There are only setters, so callers write the fields and no Java code here reads them
 * back.
 */
package com.talvidex.lib_user.model;

/**
 * Common request body: device and app fields plus paging. Unset ints are sent as 0.
 */
public class ParamBaseModel {
    private String uuid;
    private String appName;
    private String deviceType;
    private String deviceModel;
    /**
     * page, limit and size are independent; nothing here relates them to each other or checks
     * their ranges.
     */
    private int page;
    private int limit;
    private int size;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
