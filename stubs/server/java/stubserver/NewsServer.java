/*
 * Replacement for the app's servers (api.news.example, api.newsclient.example, api.newsapp.example,
 * dt.*.example, passport.news.example and the image host img.news.example): a JDK HttpServer on
 * 127.0.0.1 port 80, and port 443 with a self-signed certificate made at start (keytool) whose
 * trust store goes to -Djavax.net.ssl.trustStore (default target/stub-truststore.jks). The hosts
 * file stubs/hosts points the names here. State lives in Store, seeded from stubs/server/seed.json.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class NewsServer {

    static final String HOSTS = "api.news.example,api.newsclient.example,api.newsapp.example,dt.channel.example,"
            + "dt.startup.example,dt.feedback.example,passport.news.example,img.news.example";

    /** One request: scheme, host without port, path, method and the query and form parameters. */
    static final class Request {
        String scheme;
        String host;
        String path;
        String method;
        final Map<String, String> params = new LinkedHashMap<>();

        String get(String name) {
            return params.get(name);
        }

        long getLong(String name, long def) {
            try {
                return Long.parseLong(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** One answer. */
    static final class Response {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];

        static Response text(String text) {
            Response r = new Response();
            r.type = "text/plain; charset=utf-8";
            r.body = text.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Response json(Object json) {
            Response r = text(json.toString());
            r.type = "application/json; charset=utf-8";
            return r;
        }

        static Response bytes(String type, byte[] body) {
            Response r = new Response();
            r.type = type;
            r.body = body;
            return r;
        }

        static Response status(int status, String text) {
            Response r = text(text);
            r.status = status;
            return r;
        }
    }

    private static volatile Store running;

    /** Starts the server once per JVM; later calls return the running one's state. */
    public static synchronized Store startOnce() throws Exception {
        if (running != null) {
            return running;
        }
        if (System.getProperty("stubserver.started") != null) {
            throw new IllegalStateException("started by another class loader");
        }
        Store store = new Store(new File(baseDir(), "stubs/server/seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", ex -> handle(store, ex));
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", ex -> handle(store, ex));
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
        System.setProperty("stubserver.started", "true");
        running = store;
        return store;
    }

    public static void main(String[] args) throws Exception {
        startOnce();
        System.out.println("Replacement server on 127.0.0.1:80 and :443 for " + HOSTS);
        Thread.currentThread().join();
    }

    static File baseDir() {
        File dir = new File("").getAbsoluteFile();
        while (dir != null && !new File(dir, "stubs/server/seed.json").exists()) {
            dir = dir.getParentFile();
        }
        return dir;
    }

    private static void handle(Store store, HttpExchange ex) {
        try {
            Request req = new Request();
            req.scheme = ex instanceof HttpsExchange ? "https" : "http";
            String host = ex.getRequestHeaders().getFirst("Host");
            req.host = host == null ? "" : host.replaceAll(":\\d+$", "");
            req.path = ex.getRequestURI().getRawPath();
            req.method = ex.getRequestMethod();
            parse(ex.getRequestURI().getRawQuery(), req.params);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), req.params);
            }
            Response res;
            try {
                res = store.route(req);
            } catch (Exception e) {
                e.printStackTrace();
                res = Response.status(500, "server error: " + e);
            }
            if (res == null) {
                res = Response.status(404, "no such page: " + req.host + req.path);
            }
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toByteArray();
    }

    /** A key pair for the server's names made with keytool; its certificate goes into the trust store. */
    private static SSLContext sslContext() throws Exception {
        File target = new File(baseDir(), "target");
        target.mkdirs();
        String trustPath = System.getProperty("javax.net.ssl.trustStore");
        File trust = trustPath != null ? new File(trustPath) : new File(target, "stub-truststore.jks");
        File keys = new File(target, "stub-server.p12");
        File cert = new File(target, "stub-server.cer");
        keys.delete();
        trust.delete();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        StringBuilder san = new StringBuilder("SAN=dns:localhost");
        for (String host : HOSTS.split(",")) {
            san.append(",dns:").append(host);
        }
        run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=api.news.example", "-ext", san.toString(), "-keystore", keys.getPath(),
                "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit");
        run(keytool, "-exportcert", "-alias", "stub", "-keystore", keys.getPath(), "-storepass", "changeit",
                "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cert.getPath(), "-keystore",
                trust.getPath(), "-storetype", "JKS", "-storepass", "changeit");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + ": " + out);
        }
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
