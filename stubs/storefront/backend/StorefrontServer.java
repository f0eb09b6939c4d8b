package storefront.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the storefront backend (not rebuilt): a local HTTP server on 127.0.0.1 that keeps
 * every request body it was sent and answers each with a successful, empty data object, or with the
 * answer a test set for a text that the request's path or body holds.
 */
public final class StorefrontServer {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StorefrontServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(request);
            String text = "{\"data\":{}}";
            for (Map.Entry<String, String> answer : answers.entrySet()) {
                if ((exchange.getRequestURI() + request).contains(answer.getKey())) {
                    text = answer.getValue();
                }
            }
            byte[] answer = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/graphql";
    }

    public void stop() {
        server.stop(0);
    }
}
