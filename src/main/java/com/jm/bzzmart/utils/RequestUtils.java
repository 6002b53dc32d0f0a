package com.jm.bzzmart.utils;

import com.google.gson.Gson;
import com.jm.bzzmart.data.UserManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON bodies of WebService requests. The session token goes at the top level under
 * "token" (an empty string when nobody is logged in), unless the caller's map already has a
 * "token" entry, which is then sent as the caller built it. Null values are left out of the JSON.
 */
public class RequestUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String TOKEN = "token";
    private static final String DATA = "data";

    private static final Gson gson = new Gson();

    /**
     * {"token": token}
     */
    public static RequestBody getRequestBody_Json() {
        return getRequestBody_Json(new HashMap<String, Object>());
    }

    /**
     * The map as it is, plus the token.
     */
    public static RequestBody getRequestBody_Json(Map<String, Object> map) {
        return getRequestBody_Json(map, true);
    }

    /**
     * The map as it is, plus the token when withToken is true.
     */
    public static RequestBody getRequestBody_Json(Map<String, Object> map, boolean withToken) {
        Map<String, Object> body = new HashMap<>(map);
        if (withToken && !body.containsKey(TOKEN)) {
            body.put(TOKEN, UserManager.getUserToken());
        }
        return RequestBody.create(JSON, gson.toJson(body));
    }

    /**
     * {"token": token, "data": map}
     */
    public static RequestBody getRequestBodyWithData(Map<String, Object> map) {
        Map<String, Object> body = new HashMap<>();
        body.put(DATA, map);
        return getRequestBody_Json(body);
    }

    /**
     * {"token": token, "data": model}, the model's fields as its JSON keys.
     */
    public static RequestBody getRequestBodyWithModel(Object model) {
        Map<String, Object> body = new HashMap<>();
        body.put(DATA, model);
        return getRequestBody_Json(body);
    }
}
