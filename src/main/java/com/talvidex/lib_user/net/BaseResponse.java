package com.talvidex.lib_user.net;

/**
 * Envelope of every ApiService response: {"code": 0, "message": "...", "data": {...}}. code 0 is
 * success and 5001 an invalid token; message explains any other code.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
