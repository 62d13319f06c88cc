/*
 * Payment request body filled through five setters with no getters; every field is a String, and
 * any field not set stays null.
 */
package com.talvidex.lib_user.model;

/**
 * Payment request body. payType is "weixin" or "alipay".
 */
public class PayModel {
    private String appForm;
    private String uuid;
    private String orderId;
    /**
     * payType is not checked here; any string that is set is kept as is.
     */
    private String payType;
    private String appName;

    public void setAppForm(String appForm) {
        this.appForm = appForm;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
