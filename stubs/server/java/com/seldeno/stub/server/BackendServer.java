/*
 * Stand-in for the app's own backend (the course API under /client, /order, /teacher and /business that
 * Api.java, ApiUrl.java, ApiService.kt and LiveService.kt call) and for Aliyun OSS, which the app uploads
 * to with the credentials /client/upload/get_upload_token hands out. It runs in-process on 127.0.0.1 on
 * the JDK's HTTP server. API calls are form (or, for feedback, multipart) POSTs answered with HTTP 200 and
 * a JSON envelope; OSS objects are stored by PUT /<bucket>/<key> and served back by GET.
 * The data lives in Store (seed.json plus what earlier writes changed); Routes holds the paths.
 */
package com.seldeno.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        routes = new Routes(store);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on an ephemeral loopback port. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in can't listen on 127.0.0.1:" + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/". The app's Api.java appends paths that start with "/", so
     *  RetrofitClient.URL_TEST takes this without its trailing slash (see apiUrl()). */
    public String baseUrl() {
        return store.host + "/";
    }

    /** The same address without the trailing slash, the form RetrofitClient.URL_TEST holds. */
    public String apiUrl() {
        return store.host;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** What a WeChat Pay notification would do: the order is paid and its product bought. */
    public void markPaid(String orderNo) {
        synchronized (store) {
            store.markPaid(orderNo);
        }
    }

    /** The last order number placed, for a test that pays it with markPaid. */
    public String lastOrderNo() {
        synchronized (store) {
            return store.lastOrderNo;
        }
    }

    /** Publishes the seed's release with this version code (the seed publishes the app's own version, 1,
     *  and holds 2 unpublished) and uploads its package: the update check then offers it. */
    public void publishUpdate(int verCode) {
        synchronized (store) {
            for (JsonElement e : store.config.getAsJsonArray("appReleases")) {
                JsonObject release = e.getAsJsonObject();
                if (!release.get("verCode").getAsString().equals(String.valueOf(verCode))) continue;
                release.addProperty("published", true);
                store.putObject(release.get("url").getAsString().substring(store.host.length()), new byte[64 * 1024],
                        "application/vnd.android.package-archive");
            }
        }
    }

    /** The code the last SMS to this phone carried (the stand-in has no SMS gateway; it keeps the code). */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if ("PUT".equals(method)) {
                putObject(ex, path, body);
            } else if ("GET".equals(method)) {
                getObject(ex, path);
            } else {
                Map<String, String> form = new LinkedHashMap<>();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    parseMultipart(type, body, form);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), form);
                }
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) parseForm(query, form);
                JsonObject answer;
                synchronized (store) {
                    answer = routes.handle(path, form);
                }
                send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=utf-8",
                    ("{\"code\":1001,\"message\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void putObject(HttpExchange ex, String path, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String etag;
        synchronized (store) {
            store.putObject(path, body, type);
            etag = Integer.toHexString(java.util.Arrays.hashCode(body)).toUpperCase();
        }
        ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        send(ex, 200, null, new byte[0]);
    }

    private void getObject(HttpExchange ex, String path) throws IOException {
        byte[] data;
        String type;
        synchronized (store) {
            data = store.objects.get(path);
            type = store.objectTypes.get(path);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String query = ex.getRequestURI().getQuery();
        if (query != null && query.contains("x-oss-process=image/info")) {
            send(ex, 200, "application/json;charset=utf-8", imageInfo(data).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, type == null ? "application/octet-stream" : type, data);
    }

    /** OSS's image-info answer, as ImageApiClient.info reads it. */
    private static String imageInfo(byte[] data) {
        int w = 0, h = 0;
        String format = "";
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(data));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
                format = "jpg";
            }
        } catch (IOException ignored) {
            // not an image: zero size
        }
        return "{\"FileSize\":{\"value\":\"" + data.length + "\"},\"Format\":{\"value\":\"" + format
                + "\"},\"ImageWidth\":{\"value\":\"" + w + "\"},\"ImageHeight\":{\"value\":\"" + h + "\"}}";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> form) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data (feedback): text parts go into the form, file parts are stored as objects and
     *  their URL goes into the form under the part's name. */
    private void parseMultipart(String type, byte[] body, Map<String, String> form) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file == null) {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                } else if (content.length > 0) {
                    String partType = null;
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                    }
                    String suffix = file.contains(".") ? file.substring(file.lastIndexOf('.')) : "";
                    String key = "/" + Store.BUCKET + "/feedback/" + UUID.randomUUID() + suffix;
                    synchronized (store) {
                        store.putObject(key, content, partType);
                    }
                    form.put(name, store.host + key);
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
