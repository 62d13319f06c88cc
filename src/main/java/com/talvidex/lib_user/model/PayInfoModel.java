package com.talvidex.lib_user.model;

/**
 * payInfo is a JSON string; for WeChat it holds the ParamWechatPayModel fields.
 */
public class PayInfoModel {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
