/*
 * Unchecked exception whose message RxSubscriber shows to the user unchanged as the error text.
 */
package com.jm.bzzmart.rx.handler;

/**
 * 服务器异常类
 */
public class ServerException extends RuntimeException {

    public ServerException(String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
