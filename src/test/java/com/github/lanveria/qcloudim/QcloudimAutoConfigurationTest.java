package com.github.lanveria.qcloudim;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tls.tls_sigature.tls_sigature;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * The Spring start of the library, and the UserSig it hands out.
 */
class QcloudimAutoConfigurationTest {

    static final long APP_ID = 1400000000L;

    static final String ADMIN = "administrator";

    @Configuration
    @EnableQcloudim
    static class Application {
    }

    static String readStub(String name) throws IOException {
        return Files.readString(Path.of("stubs", name));
    }

    /**
     * Starts an application with @EnableQcloudim and the four settings.
     */
    static ConfigurableApplicationContext start(String privateKey) {
        return new SpringApplicationBuilder(Application.class)
                .web(WebApplicationType.NONE)
                .properties(Map.of("qcloudim.app-id", APP_ID, "qcloudim.expire", 86400,
                        "qcloudim.private-key", privateKey, "qcloudim.admin-identifier", ADMIN))
                .run();
    }

    static boolean verifies(String sig, long appId, String identifier) throws Exception {
        return tls_sigature.CheckTLSSignatureEx(sig, appId, identifier,
                readStub("test-public-key.pem")).verifyResult;
    }

    @Test
    void enableQcloudimBuildsQcloudimFromTheSettings() throws Exception {
        try (ConfigurableApplicationContext context = start(readStub("test-private-key.pem"))) {
            String sig = context.getBean(Qcloudim.class).getUserSig().generateUserSig("user1");
            assertTrue(verifies(sig, APP_ID, "user1"));
            assertFalse(verifies(sig, APP_ID + 1, "user1"));
        }
    }

    @Test
    void userSigVerifiesForItsIdentifierOnly() throws Exception {
        String sig = new QcloudimImpl(APP_ID, 86400, readStub("test-private-key.pem"), ADMIN)
                .getUserSig().generateUserSig("user1");
        assertTrue(verifies(sig, APP_ID, "user1"));
        assertFalse(verifies(sig, APP_ID, "user2"));
    }
}
