package com.talvidex.lib_user.viewmodel.data;

/**
 * 其他返回码
 */
public class OtherCodeData {
    private int code;
    private String message;

    public OtherCodeData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
