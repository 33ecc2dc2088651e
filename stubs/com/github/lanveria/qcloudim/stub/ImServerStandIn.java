package com.github.lanveria.qcloudim.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tls.tls_sigature.tls_sigature;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the IM service's REST server, which cannot be reached from here; for the tests and
 * local tries only.
 *
 * <p>For a POST to a path under {@code /v4/} it checks the query parameters that
 * {@code UrlUtils} sends, verifies {@code usersig} against the public key it was started with,
 * and reads the body as a JSON object. A failed check gets HTTP 200 with {@code ActionStatus}
 * {@code FAIL}, an {@code ErrorCode} of its own and an {@code ErrorInfo} naming the check;
 * otherwise the reply is {@code OK} with the {@code Path} called and the {@code Request} parsed.
 * Any other method or path gets HTTP 404.
 */
public class ImServerStandIn {

    public static final int ERROR_CODE_MISSING_PARAMETER = 90001;
    public static final int ERROR_CODE_CONTENT_TYPE = 90002;
    public static final int ERROR_CODE_USER_SIG = 90003;
    public static final int ERROR_CODE_BODY = 90004;

    private static final String[] PARAMETERS = {"usersig", "identifier", "sdkAppid", "random", "contenttype"};

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private final HttpServer server;

    private final String publicKey;

    /**
     * Starts the stand-in on this machine.
     *
     * @param port      port, 0 for a free one
     * @param publicKey public key PEM that user signatures must verify with
     */
    public ImServerStandIn(int port, String publicKey) throws IOException {
        this.publicKey = publicKey;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /**
     * Usage: {@code ImServerStandIn PORT PUBLIC_KEY_FILE}
     */
    public static void main(String[] args) throws IOException {
        ImServerStandIn standIn = new ImServerStandIn(Integer.parseInt(args[0]), Files.readString(Path.of(args[1])));
        System.out.println("IM server stand-in listening on http://127.0.0.1:" + standIn.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith("/v4/")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, Object> reply = reply(path, query(exchange.getRequestURI().getRawQuery()),
                exchange.getRequestBody().readAllBytes());
        byte[] body = OBJECT_MAPPER.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Map<String, Object> reply(String path, Map<String, String> query, byte[] body) {
        for (String name : PARAMETERS) {
            if (!query.containsKey(name)) {
                return fail(ERROR_CODE_MISSING_PARAMETER, "query parameter " + name + " is missing");
            }
        }
        if (!"json".equals(query.get("contenttype"))) {
            return fail(ERROR_CODE_CONTENT_TYPE, "contenttype is not json");
        }
        if (!userSigVerifies(query)) {
            return fail(ERROR_CODE_USER_SIG, "usersig does not verify for identifier and sdkAppid");
        }
        Object request;
        try {
            request = OBJECT_MAPPER.readValue(body, Object.class);
        } catch (IOException e) {
            request = null;
        }
        if (!(request instanceof Map)) {
            return fail(ERROR_CODE_BODY, "body is not a JSON object");
        }
        Map<String, Object> reply = result("OK", 0, "");
        reply.put("Path", path);
        reply.put("Request", request);
        return reply;
    }

    private boolean userSigVerifies(Map<String, String> query) {
        try {
            return tls_sigature.CheckTLSSignatureEx(query.get("usersig"), Long.parseLong(query.get("sdkAppid")),
                    query.get("identifier"), publicKey).verifyResult;
        } catch (Exception e) {
            // An undecodable signature or a sdkAppid that is no number does not verify either.
            return false;
        }
    }

    private static Map<String, Object> fail(int errorCode, String errorInfo) {
        return result("FAIL", errorCode, errorInfo);
    }

    private static Map<String, Object> result(String actionStatus, int errorCode, String errorInfo) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ActionStatus", actionStatus);
        result.put("ErrorCode", errorCode);
        result.put("ErrorInfo", errorInfo);
        return result;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameAndValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
                        nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
