package com.talvidex.lib_user.model;

/**
 * Request body of the "wechat/auth" login; no caller builds one.
 */
public class ParamWechatModel {
}
