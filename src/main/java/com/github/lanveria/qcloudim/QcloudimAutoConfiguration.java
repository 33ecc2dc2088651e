package com.github.lanveria.qcloudim;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Qcloudim配置, imported by {@link EnableQcloudim}
 *
 * <p>Builds the {@link Qcloudim} bean from the settings {@code qcloudim.app-id},
 * {@code qcloudim.expire}, {@code qcloudim.private-key} and {@code qcloudim.admin-identifier}.
 */
@Configuration
public class QcloudimAutoConfiguration {

    @Bean
    public Qcloudim qcloudim(@Value("${qcloudim.app-id}") Long appId,
                             @Value("${qcloudim.expire}") Integer expire,
                             @Value("${qcloudim.private-key}") String privateKey,
                             @Value("${qcloudim.admin-identifier}") String adminIdentifier) {
        return new QcloudimImpl(appId, expire, privateKey, adminIdentifier);
    }
}
