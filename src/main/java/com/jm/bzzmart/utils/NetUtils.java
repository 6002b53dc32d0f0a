/*
 * Holds one lazily built OkHttpClient with 30 second connect, read and write timeouts and a
 * logging interceptor; getDebugClient is synchronized, so concurrent first calls still build a
 * single client.
 */
package com.jm.bzzmart.utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client shared by every request.
 */
public class NetUtils {

    private static final int TIMEOUT_SECONDS = 30;

    private static OkHttpClient debugClient;

    /**
     * A client that logs each request's method and URL and the response code.
     */
    public static synchronized OkHttpClient getDebugClient() {
        if (debugClient == null) {
            debugClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // Logged before proceeding so a request that times out or fails still
                            // leaves its method and URL in the log.
                            L.d("http", request.method() + " " + request.url());
                            Response response = chain.proceed(request);
                            // Only the status code and URL are logged after the call; the body is
                            // not read here, so the response stream is left for the caller.
                            L.d("http", response.code() + " " + request.url());
                            return response;
                        }
                    })
                    .build();
        }
        return debugClient;
    }
}
