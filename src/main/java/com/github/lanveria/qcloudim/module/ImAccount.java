/*
 * Calls the login service's REST endpoints to import one account, import a batch of accounts, or
 * force an account offline. Each method builds a signed URL from the four credentials held by the
 * instance, turns a small parameter map into JSON, and posts it. A transport error or a reply
 * whose ActionStatus is FAIL becomes a QcloudimException, so a returned Result is either null or a
 * reply not marked FAIL.
 */
package com.github.lanveria.qcloudim.module;

import com.github.lanveria.qcloudim.exception.QcloudimException;
import com.github.lanveria.qcloudim.http.OkHttpClientUtils;
import com.github.lanveria.qcloudim.response.Result;
import com.github.lanveria.qcloudim.utils.JacksonUtils;
import com.github.lanveria.qcloudim.utils.UrlUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImAccount {

    private Long appId;

    /**
     * Lifetime passed to the signature generator; a new signature is built for every request and
     * is not cached.
     */
    private Integer expire;

    private String privateKey;

    /**
     * Account the requests act as; it is signed into the user signature and also sent as the
     * identifier query parameter.
     */
    private String adminIdentifier;

    public ImAccount(Long appId, Integer expire, String privateKey,
                     String adminIdentifier) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
        this.adminIdentifier = adminIdentifier;
    }

    /**
     * Single account import
     *
     * @param identifier identifier
     * @return result
     */
    public Result accountImport(String identifier, String nickname,
                                String portrait) throws QcloudimException {
        String url = UrlUtils.buildUrl("/v4/im_open_login_svc/account_import",
                this.appId, this.expire, this.privateKey, this.adminIdentifier);
        // Keys are the JSON field names the endpoint reads; a null nickname or portrait is still
        // sent as a JSON null, since Jackson writes null map values by default.
        Map<String, Object> params = new HashMap<>(3);
        params.put("Identifier", identifier);
        params.put("Nick", nickname);
        params.put("FaceUrl", portrait);
        String json = JacksonUtils.convertToJson(params);
        try {
            Result result = OkHttpClientUtils.post(url, json, Result.class);
            // A reply can have HTTP status 200 yet report failure in its body, so ActionStatus is
            // checked as well; only the error code goes into the exception message.
            if (result != null && "FAIL".equals(result.getActionStatus())) {
                throw new QcloudimException("ErrorCode is " + result.getErrorCode());
            }
            return result;
        } catch (IOException e) {
            // Rethrows the IOException as the checked QcloudimException, keeping only its message.
            throw new QcloudimException(e.getMessage());
        }
    }

    /**
     * Multi account batch import account
     *
     * @param identifierList identifier list
     * @return result
     */
    public Result multiAccountImport(List<String> identifierList) throws QcloudimException {
        String url = UrlUtils.buildUrl("/v4/im_open_login_svc/multiaccount_import",
                this.appId, this.expire, this.privateKey, this.adminIdentifier);
        // The list becomes a JSON array, e.g. ["a","b"] is sent as {"Accounts":["a","b"]}.
        Map<String, Object> params = Collections.singletonMap("Accounts", identifierList);
        String json = JacksonUtils.convertToJson(params);
        try {
            Result result = OkHttpClientUtils.post(url, json, Result.class);
            if (result != null && "FAIL".equals(result.getActionStatus())) {
                throw new QcloudimException("ErrorCode is " + result.getErrorCode());
            }
            return result;
        } catch (IOException e) {
            throw new QcloudimException(e.getMessage());
        }
    }

    /**
     * Offline account
     *
     * @param identifier identifier
     * @return result
     */
    public Result kick(String identifier) throws QcloudimException {
        String url = UrlUtils.buildUrl("/v4/im_open_login_svc/kick",
                this.appId, this.expire, this.privateKey, this.adminIdentifier);
        // Sends a single identifier, e.g. {"Identifier":"a"}, and checks the reply the same way as
        // the import methods.
        Map<String, Object> params = Collections.singletonMap("Identifier", identifier);
        String json = JacksonUtils.convertToJson(params);
        try {
            Result result = OkHttpClientUtils.post(url, json, Result.class);
            if (result != null && "FAIL".equals(result.getActionStatus())) {
                throw new QcloudimException("ErrorCode is " + result.getErrorCode());
            }
            return result;
        } catch (IOException e) {
            throw new QcloudimException(e.getMessage());
        }
    }

}
