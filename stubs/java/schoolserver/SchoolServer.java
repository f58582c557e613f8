package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the school's HTTP API, which can't be had here. It serves each PHP script the app
 * calls on this machine's ports 80 and 443, whatever the host name (stubs/hosts points them all
 * here), from the seed data in stubs/school.json, and keeps what the app submits in memory so that
 * later requests return it. The scripts are in {@link Scripts}.
 */
public final class SchoolServer {
    private static final Path STUBS = findStubs();
    /** Kept in the system properties, so that one server serves every class loader of the JVM. */
    private static final String RUNNING = "schoolserver.stop";

    final JsonObject data;
    private final Map<String, Function<Map<String, String>, Object>> scripts = new HashMap<>();
    private final HttpServer http;
    private final HttpsServer https;

    private SchoolServer() throws Exception {
        data = new JsonParser().parse(Files.readString(STUBS.resolve("school.json"))).getAsJsonObject();
        Scripts.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    /** Starts the server with fresh seed data, once per JVM; a later call keeps the running one. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(RUNNING) != null) return;
            try {
                SchoolServer server = new SchoolServer();
                System.getProperties().put(RUNNING, (Runnable) () -> {
                    server.http.stop(0);
                    server.https.stop(0);
                });
            } catch (Exception e) {
                throw new IllegalStateException("school server stand-in did not start", e);
            }
        }
    }

    /** Stops the server, so that the app meets hosts that answer nothing. */
    public static void stop() {
        synchronized (System.getProperties()) {
            Runnable stop = (Runnable) System.getProperties().remove(RUNNING);
            if (stop != null) stop.run();
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("school server stand-in listening on 127.0.0.1:80 and :443");
    }

    void script(String name, Function<Map<String, String>, Object> answer) {
        scripts.put(name, answer);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        params.put("file", name);
        Function<Map<String, String>, Object> answer = scripts.get(name);
        for (Map.Entry<String, Function<Map<String, String>, Object>> script : scripts.entrySet()) {
            if (answer == null && script.getKey().startsWith("*") && name.endsWith(script.getKey().substring(1))) {
                answer = script.getValue();
            }
        }
        Object result = null;
        if (answer != null) {
            synchronized (this) {
                result = answer.apply(params);
            }
        }
        byte[] body;
        String type;
        if (result instanceof JsonElement) {
            type = "application/json; charset=utf-8";
            body = new Gson().toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
        } else if (result instanceof String) {
            type = "text/plain; charset=utf-8";
            body = ((String) result).getBytes(StandardCharsets.UTF_8);
        } else if (result instanceof byte[]) {
            type = name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            body = (byte[]) result;
        } else {
            type = "text/plain";
            body = ("not found: " + name).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(result == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A file of stubs/files, which the seed data's records point at. */
    byte[] file(String name) {
        try {
            return Files.readAllBytes(STUBS.resolve("files").resolve(name));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "stubpass".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(STUBS.resolve("server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static Path findStubs() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null && !Files.isRegularFile(dir.resolve("stubs/school.json"))) {
            dir = dir.getParent();
        }
        return dir == null ? Paths.get("stubs") : dir.resolve("stubs");
    }
}
