package com.github.lanveria.qcloudim;

import static com.github.lanveria.qcloudim.QcloudimAutoConfigurationTest.readStub;
import static com.github.lanveria.qcloudim.QcloudimAutoConfigurationTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import com.github.lanveria.qcloudim.stub.ImServerStandIn;

import java.net.ServerSocket;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The eight REST modules of the Spring-built Qcloudim, against the IM server's stand-in.
 */
class RestModulesTest {

    interface Call extends BiFunction<Qcloudim, Map<String, Object>, Map<String, Object>> {
    }

    static ImServerStandIn standIn;

    static ConfigurableApplicationContext context;

    @BeforeAll
    static void startStandInAndApplication() throws Exception {
        standIn = new ImServerStandIn(0, readStub("test-public-key.pem"));
        System.setProperty("qcloudim.server", "http://127.0.0.1:" + standIn.getPort());
        context = start(readStub("test-private-key.pem"));
    }

    @AfterAll
    static void stop() {
        context.close();
        standIn.stop();
        System.clearProperty("qcloudim.server");
    }

    static Stream<Arguments> calls() {
        return Stream.of(
                arguments("/v4/im_open_login_svc/account_import", Map.of("Identifier", "user1"),
                        (Call) (q, m) -> q.getAccount().accountImport(m)),
                arguments("/v4/openim/sendmsg", Map.of("To_Account", "user2", "MsgRandom", 7),
                        (Call) (q, m) -> q.getMessage().sendMsg(m)),
                arguments("/v4/openim/querystate", Map.of("To_Account", List.of("user1", "user2")),
                        (Call) (q, m) -> q.getOnline().queryState(m)),
                arguments("/v4/profile/portrait_get", Map.of("To_Account", List.of("user1")),
                        (Call) (q, m) -> q.getProfile().portraitGet(m)),
                arguments("/v4/sns/friend_add", Map.of("From_Account", "user1", "AddType", "Add_Type_Both"),
                        (Call) (q, m) -> q.getSns().friendAdd(m)),
                arguments("/v4/group_open_http_svc/create_group", Map.of("Type", "Public", "Name", "g1"),
                        (Call) (q, m) -> q.getGroup().createGroup(m)),
                arguments("/v4/openim_dirty_words/add", Map.of("DirtyWordsList", List.of("w1")),
                        (Call) (q, m) -> q.getDirtyWords().addDirtyWords(m)),
                arguments("/v4/openconfigsvr/setnospeaking", Map.of("Set_Account", "user1", "C2CmsgNospeakingTime", 60),
                        (Call) (q, m) -> q.getNoSpeaking().setNoSpeaking(m)));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("calls")
    void moduleCallArrivesSignedAtItsPath(String path, Map<String, Object> request, Call call) {
        Map<String, Object> reply = call.apply(context.getBean(Qcloudim.class), request);
        assertEquals("OK", reply.get("ActionStatus"));
        assertEquals(path, reply.get("Path"));
        assertEquals(request, reply.get("Request"));
    }

    @Test
    void callSignedWithAnotherKeyGetsTheServerFailReply() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        String otherKey = "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        try (ConfigurableApplicationContext other = start(otherKey)) {
            Map<String, Object> reply = other.getBean(Qcloudim.class).getAccount()
                    .accountImport(Map.of("Identifier", "user1"));
            assertEquals(Map.of("ActionStatus", "FAIL", "ErrorCode", ImServerStandIn.ERROR_CODE_USER_SIG,
                    "ErrorInfo", "usersig does not verify for identifier and sdkAppid"), reply);
        }
    }

    @Test
    void transportFailuresComeBackAsFailMap() throws Exception {
        int freePort;
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        Qcloudim qcloudim = context.getBean(Qcloudim.class);
        String server = System.getProperty("qcloudim.server");
        try {
            // nothing listens
            System.setProperty("qcloudim.server", "http://127.0.0.1:" + freePort);
            Map<String, Object> reply = qcloudim.getOnline().queryState(Map.of());
            assertEquals("FAIL", reply.get("ActionStatus"));
            assertEquals(-1, reply.get("ErrorCode"));
            // the server answers with an HTTP error status
            System.setProperty("qcloudim.server", server + "/elsewhere");
            reply = qcloudim.getOnline().queryState(Map.of());
            assertEquals(Map.of("ActionStatus", "FAIL", "ErrorCode", -1,
                    "ErrorInfo", "http status is not success"), reply);
        } finally {
            System.setProperty("qcloudim.server", server);
        }
    }
}
