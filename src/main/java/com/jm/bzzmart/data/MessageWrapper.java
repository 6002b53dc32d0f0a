package com.jm.bzzmart.data;

/**
 * The envelope of every WebService answer: {"code": 200, "message": "...", "data": ...}.
 * code 200 is success and data holds the payload (it may be absent); any other code is a
 * failure, and message is the text to show the user.
 */
public class MessageWrapper<T> {

    public static final int CODE_SUCCESS = 200;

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

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
