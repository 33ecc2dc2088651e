/*
 * Sends blocking HTTP GET and JSON POST requests through one shared OkHttp client and turns the
 * reply body into an object of the class the caller passes, using one shared Jackson mapper. Both
 * methods build a request, run it on the calling thread, close the response and throw an
 * IOException when the status is not successful, return null when there is no body, and otherwise
 * parse the whole body text as JSON.
 */
package com.github.lanveria.qcloudim.http;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <p>{@code OkHttp Client Utils}
 */
public class OkHttpClientUtils {

    /**
     * Shared by every call, so its connection pool and default settings apply to all requests from
     * both methods.
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * Content type of every POST body, so the server reads the JSON string as UTF-8.
     */
    private static final MediaType MEDIA_TYPE_JSON_UTF8 =
            MediaType.parse("application/json;charset=utf-8");

    /**
     * get
     *
     * @param url url
     * @return result
     */
    public static <T> T get(String url, Class<T> bodyType) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // execute blocks until the response arrives; isSuccessful is true only for status codes
        // 200 to 299, so a 404 or 500 ends in the IOException below.
        Response response = OK_HTTP_CLIENT.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("响应状态异常");
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return null;
        }
        // string() reads the whole body into memory before Jackson parses it, so malformed JSON
        // makes readValue throw.
        return OBJECT_MAPPER.readValue(responseBody.string(), bodyType);
    }

    /**
     * send post request with json parameter
     *
     * @param url      url
     * @param json     json
     * @param bodyType bodyType
     * @return result
     */
    public static <T> T post(String url, String json, Class<T> bodyType) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MEDIA_TYPE_JSON_UTF8, json))
                .build();
        Response response = OK_HTTP_CLIENT.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("http status is not success");
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return null;
        }
        return OBJECT_MAPPER.readValue(responseBody.string(), bodyType);
    }

}
