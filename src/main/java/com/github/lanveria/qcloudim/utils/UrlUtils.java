/*
 * Builds the request URL for a REST path by signing the admin identifier with the private key,
 * then adding the signature, identifier, app id, a random value and the JSON content type as query
 * parameters.
 */
package com.github.lanveria.qcloudim.utils;

import com.tls.tls_sigature.tls_sigature;

/**
 * <p>{@code Url Utils}
 */
public class UrlUtils {

    /**
     * build url
     *
     * @param restApi restApi
     * @return url
     */
    public static String buildUrl(String restApi, Long appId, Integer expire,
                                  String privateKey, String adminIdentifier) {
        String userSig = tls_sigature.genSig(appId, adminIdentifier,
                expire, privateKey).urlSig;
        // The qcloudim.server system property, when set, replaces the default host.
        return System.getProperty("qcloudim.server", "https://console.tim.qq.com") + restApi
                + "?usersig=" + userSig
                + "&identifier=" + adminIdentifier
                + "&sdkAppid=" + appId
                + "&random=" + RandomUtils.number(8)
                + "&contenttype=json";
    }

}
