/*
 * Stand-in for the app backend's database and for the Aliyun OSS bucket: the seed data
 * (seed.json: schools, users, products of every type, page components, comments, classes, albums,
 * coupons, app configuration) held in memory, plus what the app writes: sessions, SMS codes,
 * relations (likes, collections, follows, purchases, sign-ups, subscriptions), orders and stored files.
 */
package com.seldeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class Store {
    static final String BUCKET = "app-bucket";

    final String host;
    final JsonObject seed;
    final JsonObject config;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    final Random random = new Random();
    String lastOrderNo;
    private int seq;

    Store(String host) {
        this.host = host;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/com/seldeno/stub/server/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            text = out.toString(StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Media and server-chosen URLs in the seed name this server as {host}; live push and pull URLs as {rtmp}.
        seed = JsonParser.parseString(text.replace("{host}", host).replace("{rtmp}", host.replaceFirst("^http", "rtmp"))).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        for (String name : new String[]{"rels", "orders", "studyRecords", "feedback", "replyComments", "replies", "msgs", "photos"}) {
            if (!seed.has(name)) seed.add(name, new JsonArray());
        }
        storeSeedImages();
        storeSharePages();
    }

    /** Every seed image under {host}/app-bucket/seed/ is served as a small generated PNG. */
    private void storeSeedImages() {
        byte[] png = png(64, 48, 0x3a7bd5);
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile(java.util.regex.Pattern.quote(host) + "(/" + BUCKET + "/seed/[^\"]+?\\.png)").matcher(seed.toString());
        while (m.find()) putObject(m.group(1), png, "image/png");
    }

    /** Every web page the seed names under {host}/share/ (a product's descUrl or linkUrl, the invite pages) is
     *  served as a small HTML page: the product's title and description, or the page's name. */
    private void storeSharePages() {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile(java.util.regex.Pattern.quote(host) + "(/share/([^\"?]+))").matcher(seed.toString());
        while (m.find()) {
            JsonObject p = one("products", "uuid", m.group(2));
            String title = p != null ? s(p, "title") : m.group(2), text = p != null && p.has("description") ? s(p, "description") : "";
            putObject(m.group(1), ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
        }
    }

    /** A PNG of one colour. */
    static byte[] png(int width, int height, int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    void putObject(String path, byte[] data, String type) {
        objects.put(path, data);
        objectTypes.put(path, type != null ? type : path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : null);
    }

    /** An object key from the app (storeAs) or a full URL, as a URL this server serves. */
    String url(String keyOrUrl) {
        if (keyOrUrl == null || keyOrUrl.isEmpty() || keyOrUrl.startsWith("http")) return keyOrUrl;
        return host + "/" + BUCKET + "/" + keyOrUrl.replaceFirst("^/", "");
    }

    List<JsonObject> all(String collection) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(collection)) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(collection)) if (p.test(o)) list.add(o);
        return list;
    }

    JsonObject one(String collection, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(collection)) if (value.equals(s(o, key))) return o;
        return null;
    }

    void add(String collection, JsonObject o) {
        seed.getAsJsonArray(collection).add(o);
    }

    void remove(String collection, JsonObject o) {
        seed.getAsJsonArray(collection).remove(o);
    }

    String newId(String prefix) {
        return prefix + "-" + (++seq) + "-" + Integer.toHexString(random.nextInt(0x10000));
    }

    /** Times go out as epoch milliseconds, the form the app's beans and adapters parse. */
    static long now() {
        return System.currentTimeMillis();
    }

    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(JsonObject o, String key) {
        try {
            String v = s(o, key);
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }

    JsonObject userByToken(String token) {
        return token == null ? null : one("users", "userUuid", tokens.get(token));
    }

    String issueToken(JsonObject user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userUuid"));
        return token;
    }

    // Relations: {kind, userUuid, target, ...}; kinds: zan, collect, focus, buy, apply, subscribe.

    JsonObject rel(String kind, String user, String target) {
        if (user == null || target == null) return null;
        for (JsonObject r : all("rels")) {
            if (kind.equals(s(r, "kind")) && user.equals(s(r, "userUuid")) && target.equals(s(r, "target"))) return r;
        }
        return null;
    }

    boolean has(String kind, String user, String target) {
        return rel(kind, user, target) != null;
    }

    JsonObject addRel(String kind, String user, String target) {
        JsonObject r = rel(kind, user, target);
        if (r != null) return r;
        r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("userUuid", user);
        r.addProperty("target", target);
        r.addProperty("createTime", now());
        add("rels", r);
        return r;
    }

    void removeRel(String kind, String user, String target) {
        JsonObject r = rel(kind, user, target);
        if (r != null) remove("rels", r);
    }

    /** Flips the relation; true when it now exists. */
    boolean toggle(String kind, String user, String target) {
        if (has(kind, user, target)) {
            removeRel(kind, user, target);
            return false;
        }
        addRel(kind, user, target);
        return true;
    }

    int count(String kind, String target) {
        int c = 0;
        for (JsonObject r : all("rels")) if (kind.equals(s(r, "kind")) && target != null && target.equals(s(r, "target"))) c++;
        return c;
    }

    List<JsonObject> rels(String kind, String user) {
        return where("rels", r -> kind.equals(s(r, "kind")) && (user == null || user.equals(s(r, "userUuid"))));
    }

    /** A WeChat Pay notification: the order is paid; a recharge adds to the balance, a product is bought. */
    void markPaid(String orderNo) {
        JsonObject order = one("orders", "orderNo", orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        if ("1".equals(s(order, "status"))) return;
        order.addProperty("status", "1");
        JsonObject user = one("users", "userUuid", s(order, "userUuid"));
        if ("0".equals(s(order, "operateType"))) {
            user.addProperty("balance", money(money(user, "balance") + money(order, "amount")));
        } else {
            JsonObject bought = addRel("buy", s(user, "userUuid"), s(order, "courseUuid"));
            if (order.has("contactName")) bought.add("contactName", order.get("contactName")); // the name an offline session is signed up under
        }
    }

    JsonObject order(JsonObject user, JsonObject product, double amount, int payType, int operateType) {
        JsonObject o = new JsonObject();
        lastOrderNo = "NO" + System.currentTimeMillis() + (++seq);
        o.addProperty("orderNo", lastOrderNo);
        o.addProperty("userUuid", s(user, "userUuid"));
        o.addProperty("courseUuid", s(product, "uuid"));
        o.addProperty("courseName", s(product, "title"));
        o.addProperty("courseType", s(product, "productType"));
        o.addProperty("imgPath", s(product, "imgPath"));
        o.addProperty("amount", money(amount));
        o.addProperty("payType", payType);
        o.addProperty("operateType", operateType);
        o.addProperty("status", "0");
        o.addProperty("createTime", now());
        add("orders", o);
        return o;
    }

    static JsonPrimitive num(Number n) {
        return new JsonPrimitive(n);
    }
}
