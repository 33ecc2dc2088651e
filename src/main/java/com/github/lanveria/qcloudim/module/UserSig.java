/*
 * Produces a per-user signature string with the tls_sigature library, using the app id, lifetime
 * and private key given at construction.
 */
package com.github.lanveria.qcloudim.module;

import com.tls.tls_sigature.tls_sigature;

/**
 * UserSig生成
 */
public class UserSig {

    private Long appId;
    private Integer expire;
    private String privateKey;

    public UserSig(Long appId, Integer expire, String privateKey) {
        this.appId = appId;
        this.expire = expire;
        this.privateKey = privateKey;
    }

    /**
     * 生成UserSig
     *
     * @param identifier UserId
     * @return UserSig
     */
    @SuppressWarnings("WeakerAccess")
    public String generateUserSig(String identifier) {
        // Only the urlSig field of genSig's result is returned, and the rest of that result is
        // dropped.
        return tls_sigature.genSig(appId, identifier, expire, privateKey).urlSig;
    }
}
