/*
 * Stand-in for the app backend's API: the table of the paths the app calls (Api.java, ApiUrl.java,
 * ApiService.kt, LiveService.kt, the shop-bar URLs this server hands out) and what each does with the
 * Store. Answers use the envelope {"code":1000,"message":...} with data, dataList or top-level fields as
 * the app's beans read them; 1004 when a path needs a user and the token names none. Outside services
 * the backend would call (WeChat sign-in and pay, one-click login, IM recall) answer that they are not
 * available; WeChat Pay orders stay unpaid. Face search is a plain stand-in: the same picture, byte for byte.
 */
package com.seldeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.seldeno.stub.server.Store.money;
import static com.seldeno.stub.server.Store.n;
import static com.seldeno.stub.server.Store.s;

final class Routes {
    interface Handler {
        JsonObject on(Req r);
    }

    static final class NeedLogin extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    final class Req {
        final Map<String, String> form;
        final JsonObject user;

        Req(Map<String, String> form) {
            this.form = form;
            this.user = st.userByToken(s("token"));
        }

        /** A form value; "", "null" and a missing field all read as null. */
        String s(String k) {
            String v = form.get(k);
            return v == null || v.isEmpty() || "null".equals(v) || "undefined".equals(v) ? null : v;
        }

        int i(String k, int def) {
            try {
                return s(k) == null ? def : Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject me() {
            if (user == null) throw new NeedLogin();
            return user;
        }

        String uid() {
            return Store.s(user, "userUuid");
        }
    }

    private final Store st;
    private final Map<String, Handler> map = new HashMap<>();

    Routes(Store store) {
        this.st = store;
        account();
        home();
        courses();
        comments();
        discover();
        schools();
        offlineAndTraining();
        classroom();
        orders();
        shareAndMore();
        live();
    }

    JsonObject handle(String path, Map<String, String> form) {
        Handler h = map.get(path);
        if (h == null) return fail(9404, "not implemented: " + path);
        try {
            return h.on(new Req(form));
        } catch (NeedLogin e) {
            return fail(1004, "请先登录");
        }
    }

    private void on(String path, Handler h) {
        map.put(path, h);
    }

    // ---- envelope helpers ----

    static JsonObject ok() {
        return fail(1000, "success");
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject data(JsonElement d) {
        JsonObject o = ok();
        o.add("data", d);
        return o;
    }

    static JsonObject list(List<JsonObject> items) {
        JsonObject o = ok();
        o.add("dataList", arr(items));
        o.addProperty("total", String.valueOf(items.size()));
        return o;
    }

    /** One page (pageNo from 1, pageSize default 10) and the total; an empty page past the end. */
    static JsonObject page(Req r, List<JsonObject> items) {
        int size = Math.max(1, r.i("pageSize", 10)), no = Math.max(1, r.i("pageNo", 1));
        int from = Math.min(items.size(), (no - 1) * size), to = Math.min(items.size(), from + size);
        JsonObject o = ok();
        o.add("dataList", arr(items.subList(from, to)));
        o.addProperty("total", String.valueOf(items.size()));
        o.addProperty("page", String.valueOf(no));
        o.addProperty("totalPage", String.valueOf((items.size() + size - 1) / size));
        return o;
    }

    /** The beans that read their list under "data" (short videos also under "dataList"). */
    static JsonObject pageUnderData(Req r, List<JsonObject> items) {
        JsonObject o = page(r, items);
        o.add("data", o.get("dataList"));
        return o;
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static <T> List<JsonObject> map(List<T> in, Function<T, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (T t : in) {
            JsonObject o = f.apply(t);
            if (o != null) out.add(o);
        }
        return out;
    }

    // ---- data helpers ----

    JsonObject product(String uuid) {
        return st.one("products", "uuid", uuid);
    }

    List<JsonObject> products(Predicate<JsonObject> p) {
        return st.where("products", p);
    }

    static Predicate<JsonObject> type(String... types) {
        return p -> java.util.Arrays.asList(types).contains(s(p, "productType"));
    }

    boolean bought(String user, JsonObject p) {
        if (user == null || p == null) return false;
        return st.has("buy", user, s(p, "uuid")) || st.has("buy", user, s(p, "columnUuid"))
                || st.has("buy", user, s(p, "offlineUuid"));
    }

    /** Free (or with nothing to buy, like short videos), bought, or a free trial chapter. */
    boolean mayPlay(String user, JsonObject p) {
        JsonObject column = product(s(p, "columnUuid"));
        return s(p, "price") == null && column == null || "1".equals(s(p, "freeStatus")) || "1".equals(s(column, "freeStatus"))
                || bought(user, p);
    }

    /** A product as the beans read it: the seed's fields, its ids under every name the beans use, the
     *  school's name and logo, the counts and the caller's own flags. */
    JsonObject view(JsonObject p, Req r) {
        if (p == null) return null;
        JsonObject o = p.deepCopy();
        String id = s(p, "uuid"), u = r.uid();
        o.addProperty("productUuid", id);
        if (!mayPlay(u, p)) {
            o.remove("videoPath"); // media of a product the caller may not play comes only from video_path, after the check
            o.remove("audioPlayUrl");
            o.remove("videoRecordUrl");
        }
        if (!o.has("courseUuid")) o.addProperty("courseUuid", id);
        if (!o.has("courseType")) o.addProperty("courseType", s(p, "productType"));
        JsonObject shop = st.one("shops", "shopUuid", s(p, "shopUuid"));
        for (String[] k : new String[][]{{"shopName", "shopName"}, {"shopLogo", "shopLogo"}, {"shopQrCodeUrl", "shopQrCodeUrl"},
                {"teacherName", "teacherName"}, {"teacherPhoto", "teacherPhoto"}, {"teacherUuid", "shopUuid"}}) {
            if (shop != null && !o.has(k[0]) && shop.has(k[1])) o.add(k[0], shop.get(k[1]));
        }
        o.addProperty("isBuy", bought(u, p) ? 1 : 0);
        o.addProperty("isCollect", st.has("collect", u, id) ? 1 : 0);
        o.addProperty("isZan", st.has("zan", u, id) ? 1 : 0);
        o.addProperty("isFocus", st.has("focus", u, s(p, "shopUuid")) ? 1 : 0);
        o.addProperty("zanCount", n(p, "zanCount") + st.count("zan", id));
        o.addProperty("collectCount", n(p, "collectCount") + st.count("collect", id));
        o.addProperty("buyCount", n(p, "buyCount") + st.count("buy", id));
        o.addProperty("clickCount", n(p, "clickCount"));
        int lessons = products(q -> id.equals(s(q, "columnUuid"))).size(); // a column's lessons (共N讲 in the course lists)
        if (lessons > 0 && !o.has("chapterCount")) o.addProperty("chapterCount", lessons);
        int comments = st.where("comments", c -> id.equals(s(c, "courseUuid")) && s(c, "parentUuid") == null).size();
        o.addProperty("commentCount", comments);
        o.addProperty("replyCount", comments);
        return o;
    }

    List<JsonObject> views(List<JsonObject> ps, Req r) {
        return map(ps, p -> view(p, r));
    }

    JsonObject component(Req r) {
        return st.one("components", "uuid", r.s("componentUuid"));
    }

    /** The products a page component lists. */
    List<JsonObject> items(Req r) {
        JsonObject c = component(r);
        List<JsonObject> out = new ArrayList<>();
        if (c != null && c.has("items")) for (JsonElement e : c.getAsJsonArray("items")) {
            JsonObject p = product(e.getAsString());
            if (p != null) out.add(view(p, r));
        }
        return out;
    }

    List<JsonObject> chapters(String columnUuid, boolean ascending) {
        List<JsonObject> list = products(p -> columnUuid != null && columnUuid.equals(s(p, "columnUuid")));
        list.sort(Comparator.comparingInt(p -> n(p, "position")));
        if (!ascending) java.util.Collections.reverse(list);
        return list;
    }

    JsonObject chapterView(JsonObject p, Req r) {
        JsonObject o = view(p, r);
        JsonObject rec = studyRecord(r.uid(), s(p, "uuid"));
        o.addProperty("leanFinish", rec != null && n(rec, "lastPoint") >= n(p, "duration") ? 1 : 0);
        o.addProperty("learnProcess", rec == null ? "0" : String.valueOf(Math.min(100, n(rec, "lastPoint") * 100 / Math.max(1, n(p, "duration"))))); // a percentage of the chapter
        o.addProperty("lastStudyFlag", rec != null && rec == lastStudy(r.uid(), s(p, "columnUuid")) ? 1 : 0);
        return o;
    }

    JsonObject studyRecord(String user, String course) {
        for (JsonObject rec : st.all("studyRecords")) {
            if (user != null && user.equals(s(rec, "userUuid")) && course.equals(s(rec, "courseUuid"))) return rec;
        }
        return null;
    }

    JsonObject lastStudy(String user, String column) {
        JsonObject last = null;
        for (JsonObject rec : st.all("studyRecords")) {
            if (user != null && user.equals(s(rec, "userUuid")) && column != null && column.equals(s(rec, "columnUuid"))) last = rec;
        }
        return last;
    }

    /** A column's header: the product plus chapter counts and the photos of its buyers. */
    JsonObject columnView(JsonObject col, Req r) {
        JsonObject o = view(col, r);
        List<JsonObject> ch = chapters(s(col, "uuid"), true);
        o.addProperty("chapterCount", ch.size());
        o.addProperty("finishedChapterCount", (int) ch.stream().filter(c -> studyRecord(r.uid(), s(c, "uuid")) != null).count());
        List<String> photos = new ArrayList<>();
        for (JsonObject b : st.where("rels", x -> "buy".equals(s(x, "kind")) && s(col, "uuid").equals(s(x, "target")))) {
            String photo = s(st.one("users", "userUuid", s(b, "userUuid")), "photo");
            if (photo != null) photos.add(photo);
        }
        o.addProperty("buyerPhotos", String.join(",", photos));
        return o;
    }

    JsonObject shopView(JsonObject shop, Req r) {
        if (shop == null) return null;
        JsonObject o = shop.deepCopy();
        o.remove("bar");
        String id = s(shop, "shopUuid");
        o.addProperty("isFocus", st.has("focus", r.uid(), id) ? 1 : 0);
        o.addProperty("focusPerson", String.valueOf(n(shop, "focusPerson") + st.count("focus", id)));
        o.addProperty("isBuy", st.has("buy", r.uid(), id) ? 1 : 0);
        return o;
    }

    JsonObject userRow(String userUuid) {
        JsonObject u = st.one("users", "userUuid", userUuid);
        return u == null ? new JsonObject() : u;
    }

    JsonObject commentView(JsonObject c, Req r) {
        JsonObject u = userRow(s(c, "userUuid"));
        String id = s(c, "commentUuid");
        return obj("commentUuid", id, "content", s(c, "content"), "createTime", c.get("createTime"),
                "userName", s(u, "nickName"), "userPhoto", s(u, "photo"),
                "replyCount", String.valueOf(st.where("comments", x -> id.equals(s(x, "parentUuid"))).size()),
                "zanCount", n(c, "zanCount") + st.count("zan", id), "isZan", st.has("zan", r.uid(), id) ? 1 : 0,
                "isFocus", st.has("focus", r.uid(), s(u, "shopUuid")) ? 1 : 0);
    }

    /** SMS codes: one kept per phone; the stand-in has no SMS gateway. */
    JsonObject sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail(1001, "请输入正确的手机号");
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.smsCodes.put(mobile, code);
        System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
        return fail(1000, "验证码已发送");
    }

    boolean codeOk(String mobile, String code) {
        return mobile != null && code != null && code.equals(st.smsCodes.get(mobile));
    }

    JsonObject login(JsonObject user, boolean created) {
        JsonObject o = fail(1000, "登录成功");
        o.addProperty("token", st.issueToken(user));
        o.addProperty("userUuid", s(user, "userUuid"));
        o.addProperty("isRegister", created ? "1" : "0");
        return o;
    }

    JsonObject toggleZan(Req r, String target, boolean on) {
        r.me();
        if (target == null) return fail(1001, "参数错误");
        if (on) st.addRel("zan", r.uid(), target);
        else st.removeRel("zan", r.uid(), target);
        return ok();
    }

    // ---- login, user, account ----

    private void account() {
        on("/client/switch/switch_env", r -> {
            JsonArray testers = st.config.getAsJsonArray("testMobiles");
            String mobile = r.s("mobile") != null ? r.s("mobile") : s(r.user, "mobile");
            for (JsonElement e : testers) if (e.getAsString().equals(mobile)) return ok();
            return fail(1001, "无权限");
        });
        on("/client/public/jpush/add", r -> ok());
        on("/client/user/addUserLoginDetail", r -> {
            r.me();
            return ok();
        });
        on("/client/user/settings/search", r -> data(obj("customRecommendMode", n(r.me(), "customRecommendMode"))));
        on("/client/user/settings/edit", r -> {
            r.me().addProperty("customRecommendMode", r.i("customRecommendMode", 1));
            return ok();
        });
        on("/client/public/login/get_validate_code", r -> sendCode(r.s("mobile")));
        on("/client/public/user/get_updatepwd_code", r -> st.one("users", "mobile", r.s("mobile")) == null
                ? fail(1001, "该手机号未注册") : sendCode(r.s("mobile")));
        on("/client/public/user/update_pwd", r -> {
            JsonObject u = st.one("users", "mobile", r.s("mobile"));
            if (u == null) return fail(1001, "该手机号未注册");
            if (!codeOk(r.s("mobile"), r.s("validateCode"))) return fail(1001, "验证码错误");
            if (r.s("pwd") == null || r.s("pwd").length() < 6) return fail(1001, "密码至少6位");
            st.smsCodes.remove(r.s("mobile"));
            u.addProperty("pwd", r.s("pwd"));
            return fail(1000, "密码修改成功");
        });
        on("/client/public/login/mobile_login", r -> {
            String mobile = r.s("mobile");
            if (!codeOk(mobile, r.s("validateCode"))) return fail(1002, "验证码错误");
            st.smsCodes.remove(mobile);
            JsonObject u = st.one("users", "mobile", mobile);
            boolean created = u == null;
            if (created) {
                u = obj("userUuid", st.newId("user"), "mobile", mobile, "nickName", "用户" + mobile.substring(7),
                        "photo", st.config.get("defaultPhoto").getAsString(), "sex", "0", "userCode", String.valueOf(1 + st.all("users").stream().mapToInt(x -> n(x, "userCode")).max().orElse(100000)),
                        "balance", "0.00", "customRecommendMode", 1, "identifyStatus", 0, "referUuid", r.s("referUuid"),
                        "createTime", Store.now());
                u.add("userRoles", arr(List.of(obj("type", 0, "typeName", "学员", "uuid", s(u, "userUuid"), "name", s(u, "nickName"), "photo", s(u, "photo")))));
                st.add("users", u);
            }
            return login(u, created);
        });
        on("/client/public/login/mobile_pwd_login", r -> {
            JsonObject u = st.one("users", "mobile", r.s("mobile"));
            if (u == null || r.s("pwd") == null || !r.s("pwd").equals(s(u, "pwd"))) return fail(1002, "手机号或密码错误");
            return login(u, false);
        });
        on("/client/public/login/oneClick", r -> fail(1001, "一键登录不可用，请使用验证码登录"));
        on("/client/public/wechat/app_login", r -> fail(1001, "微信登录不可用"));
        on("/client/user/app_bind_wechat", r -> {
            r.me();
            return fail(1001, "微信绑定不可用");
        });
        on("/client/user/get_bind_list", r -> list(List.of(obj("bindType", "1", "isBind", n(r.me(), "wechatBound")))));
        on("/client/user/unbindWechat", r -> {
            r.me().addProperty("wechatBound", 0);
            return ok();
        });
        on("/client/user/get_user_info", r -> {
            JsonObject u = r.me(), o = new JsonObject();
            for (String k : new String[]{"userUuid", "nickName", "photo", "mobile", "sex", "birthday", "city", "userCode", "shopUuid",
                    "identifyStatus", "typeName", "userRoles", "currentCompanyUuid", "currentCompanyName", "currentCompanyLogo",
                    "companyInfo", "userVipVo"}) {
                if (u.has(k)) o.add(k, u.get(k));
            }
            o.addProperty("applyPlanCount", String.valueOf(signUps(r.uid()).size()));
            return data(o);
        });
        on("/client/user/update_user_info", r -> {
            JsonObject u = r.me();
            String v = r.s("updateValue");
            String[] keys = {null, "photo", "nickName", "sex", "birthday", "city"};
            int t = r.i("updateType", 0);
            if (t < 1 || t > 5 || v == null) return fail(1001, "参数错误");
            u.addProperty(keys[t], t == 1 ? st.url(v) : v);
            for (JsonElement e : t <= 2 && u.has("userRoles") ? u.getAsJsonArray("userRoles") : new JsonArray()) { // the personal role (type 0) shows them
                if (n(e.getAsJsonObject(), "type") == 0) e.getAsJsonObject().add(t == 1 ? "photo" : "name", u.get(keys[t]));
            }
            return fail(1000, "修改成功");
        });
        on("/business/addSwitchRecord", r -> {
            JsonObject u = r.me();
            for (JsonElement e : u.has("companyInfo") ? u.getAsJsonArray("companyInfo") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "uuid").equals(r.s("companyUuid"))) {
                    u.addProperty("currentCompanyUuid", s(c, "uuid"));
                    u.addProperty("currentCompanyName", s(c, "shopName"));
                    u.addProperty("currentCompanyLogo", s(c, "shopLogo"));
                    return ok();
                }
            }
            return fail(1001, "机构不存在");
        });
        on("/client/public/app_upgrade", r -> {
            // The newest published release for the asking platform (the app compares its own version).
            JsonObject newest = null;
            for (JsonElement e : st.config.getAsJsonArray("appReleases")) {
                JsonObject rel = e.getAsJsonObject();
                if (!rel.get("published").getAsBoolean() || !s(rel, "sourceFrom").equals(r.s("sourceFrom"))) continue;
                if (newest == null || Integer.parseInt(s(rel, "verCode")) > Integer.parseInt(s(newest, "verCode"))) newest = rel;
            }
            return newest == null ? fail(1001, "暂无版本") : data(newest);
        });
        on("/client/public/config/get_detail", r -> {
            JsonElement v = st.config.getAsJsonObject("configs").get(String.valueOf(r.s("configUuid")));
            return v == null ? fail(1001, "配置不存在") : data(obj("configValue", v.getAsString()));
        });
        on("/client/user/logout/get_validate_code", r -> {
            r.me();
            return sendCode(s(r.user, "mobile"));
        });
        on("/client/user/logout/code/check", r -> codeOk(s(r.me(), "mobile"), r.s("validateCode")) ? ok() : fail(1001, "验证码错误"));
        on("/client/user/logout/delete", r -> {
            JsonObject u = r.me();
            if (!codeOk(s(u, "mobile"), r.s("validateCode"))) return fail(1001, "验证码错误");
            st.smsCodes.remove(s(u, "mobile"));
            st.remove("users", u);
            st.tokens.values().removeIf(v -> v.equals(s(u, "userUuid")));
            return fail(1000, "账号已注销");
        });
        on("/client/public/notice/list", r -> {
            r.me();
            return list(st.all("notices"));
        });
        on("/client/upload/get_upload_token", r -> {
            r.me();
            String suffix = r.s("suffix") != null ? r.s("suffix") : "jpg";
            String key = "upload/" + r.i("operateType", 0) + "/" + java.util.UUID.randomUUID() + "." + suffix;
            // The key triple is fixed text rather than a temporary STS grant. Aliyun OSS would
            // check a request signature made with such keys, but this server's PUT stores any body
            // under its path without reading them. endPoint and accessPrefix name this server
            // itself, so an upload made with these values lands in Store.objects, and its URL
            // starts with st.host.
            return data(obj("AccessKeyId", "STS.stand-in", "AccessKeySecret", "stand-in-secret", "SecurityToken", "stand-in-token",
                    "Expiration", "2099-01-01T00:00:00Z", "bucketName", Store.BUCKET, "endPoint", st.host, "storeAs", key,
                    "accessPrefix", st.host + "/" + Store.BUCKET, "mediaToken", st.newId("media")));
        });
        on("/client/public/feedback/add", r -> {
            if (r.s("introduce") == null) return fail(1001, "请填写反馈内容");
            st.add("feedback", obj("productUuid", st.newId("fb"), "userUuid", r.uid(), "mobile", r.s("mobile"),
                    "introduce", r.s("introduce"), "imgPath1", r.s("imgPath1"), "imgPath2", r.s("imgPath2"),
                    "imgPath3", r.s("imgPath3"), "status", "0", "createTime", Store.now()));
            return fail(1000, "提交成功");
        });
        on("/client/feedback/list", r -> {
            String u = s(r.me(), "userUuid");
            List<JsonObject> mine = st.where("feedback", f -> u.equals(s(f, "userUuid")));
            java.util.Collections.reverse(mine);
            return list(mine);
        });
        on("/client/feedback/detail", r -> {
            JsonObject f = st.one("feedback", "productUuid", r.s("productUuid"));
            return f == null || !s(r.me(), "userUuid").equals(s(f, "userUuid")) ? fail(1001, "反馈不存在") : data(f);
        });
    }

    // ---- home page components, navigation, search ----

    private void home() {
        Handler page = r -> {
            String pageUuid = r.s("pageUuid") == null ? "" : r.s("pageUuid");
            List<JsonObject> cs = st.where("components", c -> pageUuid.equals(s(c, "page")) && !"0".equals(s(c, "isShow")));
            cs.sort(Comparator.comparingInt(c -> n(c, "sortNum")));
            return list(map(cs, c -> {
                JsonObject o = c.deepCopy();
                for (String k : new String[]{"items", "banners", "links", "page"}) o.remove(k);
                return o;
            }));
        };
        on("/client/index/system_main", page);
        on("/client/index/shop/customize_page", page);
        Handler banners = r -> {
            JsonObject c = component(r);
            return c == null ? fail(1001, "组件不存在") : list(map(st.all("banners"), b -> s(c, "uuid").equals(s(b, "componentUuid")) ? b : null));
        };
        on("/client/component/banner", banners);
        on("/client/component/ad", banners);
        on("/client/component/icon_link", r -> {
            JsonObject c = component(r);
            return c == null ? fail(1001, "组件不存在") : list(map(st.all("links"), b -> s(c, "uuid").equals(s(b, "componentUuid")) ? b : null));
        });
        Handler everyday = r -> list(map(items(r), col -> {
            List<JsonObject> tracks = map(chapters(s(col, "uuid"), true), t -> view(t, r));
            col.add("dataList", arr(tracks));
            return col;
        }));
        on("/client/component/everyday_listen", everyday);
        on("/client/component/everyday_listen_more", everyday);
        Handler items = r -> list(items(r));
        Handler itemsPaged = r -> page(r, items(r));
        for (String p : new String[]{"/client/component/listen_book", "/client/component/listen_book_more", "/client/component/knowledge",
                "/client/component/v1/teacher_point", "/client/component/offline",
                "/client/component/training_camp", "/client/component/training_camp_more", "/client/component/team_buy",
                "/client/component/exam", "/client/component/live"}) {
            on(p, items);
        }
        Handler teachers = r -> { // 老师开讲 lists schools: HomeTeacherAdapter opens ShopActivity with productUuid
            JsonObject c = component(r);
            List<JsonObject> out = new ArrayList<>();
            if (c != null) for (JsonElement e : c.getAsJsonArray("items")) out.add(shopView(st.one("shops", "shopUuid", e.getAsString()), r));
            out.forEach(o -> o.addProperty("productUuid", s(o, "shopUuid")));
            return page(r, out);
        };
        on("/client/component/teacher_introduce", teachers);
        on("/client/component/teacher_introduce_more", teachers);
        for (String p : new String[]{"/client/component/knowledge_more",
                "/client/component/v1/teacher_point_more", "/client/component/offline_more", "/client/component/team_buy_more",
                "/client/component/exam_more"}) {
            on(p, itemsPaged);
        }
        on("/client/component/v1/miniVideo", r -> {
            JsonObject o = list(items(r));
            o.add("data", o.get("dataList"));
            return o;
        });
        on("/client/component/v1/teacherPoint/bottomMore", r -> { // the viewpoints after those the section shows
            List<String> shown = new ArrayList<>();
            for (JsonObject p : items(r)) shown.add(s(p, "uuid"));
            return page(r, views(products(p -> type("7").test(p) && !shown.contains(s(p, "uuid"))), r));
        });
        on("/client/public/group/getDataList", r -> {
            JsonObject g = st.one("groups", "groupUuid", r.s("groupUuid"));
            List<JsonObject> out = new ArrayList<>();
            if (g != null) for (JsonElement e : g.getAsJsonArray("items")) out.add(view(product(e.getAsString()), r));
            return page(r, out);
        });
        on("/client/public/v1/index/app/navigation", r -> data(st.config.get("navigation")));
        on("/client/public/advertisement/list", r -> data(st.config.get("advertisement")));
        on("/client/component/search", r -> {
            String k = r.s("keyWord");
            if (k == null) return page(r, new ArrayList<>());
            return page(r, views(products(p -> s(p, "columnUuid") == null && s(p, "title") != null && s(p, "title").contains(k)
                    && type("1", "2", "3", "8", "1001", "1002", "1004", "10", "15").test(p)), r));
        });
    }

    // ---- courses, columns, playback, study records, collections ----

    private void courses() {
        on("/client/public/course/course_detail", r -> {
            JsonObject p = product(r.s("courseUuid"));
            if (p == null) return fail(1001, "课程不存在");
            JsonObject o = view(p, r);
            JsonObject col = product(s(p, "columnUuid"));
            if (col != null) o.addProperty("columnName", s(col, "title"));
            return data(o);
        });
        Handler videoPath = r -> {
            JsonObject p = product(r.s("courseUuid"));
            if (p == null) return fail(1001, "课程不存在");
            if (!mayPlay(r.uid(), p)) return r.user == null ? fail(1004, "请先登录") : fail(1001, "购买后才能观看");
            JsonObject o = ok();
            o.addProperty("videoPath", s(p, "videoPath") != null ? s(p, "videoPath") : s(p, "audioPlayUrl"));
            return o;
        };
        on("/client/public/course/video_path", videoPath);
        on("/client/public/column/video_path", videoPath);
        Handler column = r -> {
            JsonObject col = product(r.s("columnUuid"));
            return col == null ? fail(1001, "专栏不存在") : data(columnView(col, r));
        };
        for (String p : new String[]{"/client/public/column/audio_column_detail", "/client/public/column/video_column_detail",
                "/client/public/column/pdf_column_detail", "/client/public/column/listen_view_detail"}) {
            on(p, column);
        }
        Handler chapterList = r -> page(r, map(chapters(r.s("columnUuid"), !"0".equals(r.s("sortType"))), c -> chapterView(c, r)));
        on("/client/public/column/course_list", chapterList);
        on("/client/public/column/listen_view_course_list", chapterList);
        on("/client/public/course/audioDetail", r -> {
            JsonObject p = product(r.s("courseUuid"));
            if (p == null) return fail(1001, "课程不存在");
            JsonObject o = view(p, r), col = product(s(p, "columnUuid"));
            o.addProperty("courseName", s(p, "title"));
            o.addProperty("courseImgPath", s(p, "imgPath"));
            o.addProperty("isBuy", mayPlay(r.uid(), p) ? 1 : 0); // the player's own flag: bought, or a free (try-listen) chapter
            o.addProperty("columnIsBuy", 0); if (!o.has("isShowType")) o.addProperty("isShowType", 0); // a course outside a column, a chapter without its own flag
            if (col != null) {
                o.addProperty("columnUuid", s(col, "uuid"));
                o.addProperty("columnName", s(col, "title"));
                o.addProperty("columnImgPath", s(col, "imgPath"));
                o.addProperty("columnType", n(col, "productType"));
                o.addProperty("columnIsBuy", bought(r.uid(), col) || "1".equals(s(col, "freeStatus")) ? 1 : 0);
                o.addProperty("price", s(col, "price")); // a chapter is sold with its column
                o.addProperty("chapterCount", chapters(s(col, "uuid"), true).size());
            } else { // a course outside a column fills the player's card itself: its title, its picture, its one chapter
                o.addProperty("columnName", s(p, "title"));
                o.addProperty("columnImgPath", s(p, "imgPath"));
                o.addProperty("chapterCount", 1);
            }
            return data(o);
        });
        on("/client/public/audio/data", r -> {
            JsonObject p = product(r.s("courseUuid"));
            List<JsonObject> tracks = p == null && r.s("columnUuid") != null ? chapters(r.s("columnUuid"), true) : List.of();
            if (p == null && !tracks.isEmpty()) p = tracks.get(0); // 播放全部 names the column alone: its first track
            if (p == null) return fail(1001, "音频不存在");
            List<JsonObject> list = s(p, "columnUuid") != null ? chapters(s(p, "columnUuid"), true) : List.of(p);
            int at = list.indexOf(p), op = r.i("operateType", 1);
            int next = op == 3 ? at - 1 : op == 4 ? at + 1 : at;
            if (next < 0 || next >= list.size()) return fail(1001, op == 3 ? "已经是第一个了" : "已经是最后一个了");
            JsonObject t = list.get(next), col = product(s(t, "columnUuid"));
            boolean play = mayPlay(r.uid(), t);
            if (!play) return fail(1001, "购买后才能学习"); // the player keeps the track it has
            return data(obj("audioPlayUrl", play ? s(t, "audioPlayUrl") : null, "courseImgPath", s(t, "imgPath"),
                    "courseTitle", s(t, "title"), "columnTitle", s(col, "title"), "duration", n(t, "duration"),
                    "vidioChapterPoSition", next, "columnUuid", s(t, "columnUuid"), "courseUuid", s(t, "uuid"),
                    "courseType", n(t, "productType"), "columnType", col == null ? null : n(col, "productType"),
                    "companyUuid", r.s("companyUuid"), "trainingUuid", r.s("trainingUuid"), "operateType", op,
                    "playFlag", play ? 1 : 0, "successFlag", play));
        });
        on("/client/course/submitStudyRecord", r -> {
            JsonObject u = r.me();
            JsonObject rec = st.one("studyRecords", "studyRecordUuid", r.s("studyRecordUuid"));
            if (rec == null) rec = studyRecord(r.uid(), String.valueOf(r.s("courseUuid")));
            if (rec == null) {
                if (product(r.s("courseUuid")) == null) return fail(1001, "课程不存在");
                rec = obj("studyRecordUuid", st.newId("study"), "userUuid", s(u, "userUuid"), "courseUuid", r.s("courseUuid"),
                        "columnUuid", r.s("columnUuid"), "courseType", r.s("courseType"));
                st.add("studyRecords", rec);
            }
            rec.addProperty("studyTime", n(rec, "studyTime") + r.i("studyTime", 0));
            rec.addProperty("lastPoint", r.i("lastPoint", 0));
            rec.addProperty("updateTime", Store.now());
            return data(obj("studyRecordUuid", s(rec, "studyRecordUuid")));
        });
        Handler click = r -> {
            JsonObject p = product(r.s("courseUuid") != null ? r.s("courseUuid") : r.s("friendUuid"));
            if (p == null) return fail(1001, "内容不存在");
            p.addProperty("clickCount", n(p, "clickCount") + 1);
            return ok();
        };
        on("/client/public/course/addClick", click);
        on("/client/public/friend/add_click", click);
        on("/client/course/add_zan", r -> toggleZan(r, r.s("courseUuid"), true));
        on("/client/course/cancel_zan", r -> toggleZan(r, r.s("courseUuid"), false));
        on("/client/course/lesson_collect", r -> {
            r.me();
            String target = r.s("courseUuid") != null ? r.s("courseUuid") : r.s("columnUuid");
            if (product(target) == null) return fail(1001, "课程不存在");
            if (!st.toggle("collect", r.uid(), target)) return fail(1000, "已取消收藏");
            JsonObject rel = st.rel("collect", r.uid(), target);
            for (String k : new String[]{"courseType", "columnUuid", "columnType"}) if (r.s(k) != null) rel.addProperty(k, r.s(k));
            return fail(1000, "收藏成功");
        });
        on("/client/user/my_collect", r -> {
            r.me();
            List<JsonObject> rels = st.rels("collect", r.uid());
            java.util.Collections.reverse(rels);
            return page(r, map(rels, c -> {
                JsonObject p = product(s(c, "target"));
                if (p == null || "7".equals(s(p, "productType"))) return null;
                JsonObject v = view(p, r), o = obj("courseUuid", s(p, "uuid"), "courseType", s(p, "productType"),
                        "columnUuid", s(c, "columnUuid"), "columnType", s(c, "columnType"), "title", s(p, "title"),
                        "collectTime", c.get("createTime"), "shopUuid", s(p, "shopUuid"));
                o.add("shopName", v.get("shopName"));
                o.add("shopLogo", v.get("shopLogo"));
                return o;
            }));
        });
        on("/client/user/point_collect", r -> {
            r.me();
            return page(r, map(st.rels("collect", r.uid()), c -> {
                JsonObject p = product(s(c, "target"));
                return p != null && "7".equals(s(p, "productType")) ? view(p, r) : null;
            }));
        });
        on("/client/user/my_course", r -> {
            r.me();
            return page(r, map(st.rels("buy", r.uid()), b -> {
                JsonObject p = product(s(b, "target"));
                if (p == null || "1012".equals(s(p, "productType"))) return null; // offline sessions are 我的报名's
                JsonObject o = view(p, r);
                o.addProperty("courseCount", String.valueOf(chapters(s(p, "uuid"), true).size()));
                return o;
            }));
        });
    }

    // ---- comments ----

    private void comments() {
        on("/client/public/comment/list", r -> {
            String parent = r.s("commentUuid"), course = r.s("courseUuid");
            List<JsonObject> cs = st.where("comments", c -> parent != null ? parent.equals(s(c, "parentUuid"))
                    : course != null && course.equals(s(c, "courseUuid")) && s(c, "parentUuid") == null);
            java.util.Collections.reverse(cs);
            return page(r, map(cs, c -> commentView(c, r)));
        });
        on("/client/public/comment/get_comment_info", r -> {
            JsonObject c = st.one("comments", "commentUuid", r.s("commentUuid"));
            return c == null ? fail(1001, "评论不存在") : data(commentView(c, r));
        });
        on("/client/comment/add_comment", r -> {
            JsonObject u = r.me();
            String content = r.s("content") == null ? null : r.s("content").trim();
            if (content == null || content.isEmpty()) return fail(1001, "评论内容不能为空");
            JsonObject parent = st.one("comments", "commentUuid", r.s("commentUuid"));
            if (r.s("commentUuid") != null && parent == null) return fail(1001, "评论不存在");
            String course = parent != null ? s(parent, "courseUuid") : r.s("courseUuid");
            JsonObject p = product(course);
            if (p == null) return fail(1001, "课程不存在");
            String id = st.newId("comment");
            st.add("comments", obj("commentUuid", id, "courseUuid", course, "courseType", s(p, "productType"),
                    "parentUuid", parent == null ? null : s(parent, "commentUuid"), "columnUuid", r.s("columnUuid"),
                    "userUuid", s(u, "userUuid"), "content", content, "createTime", Store.now()));
            JsonObject o = fail(1000, "评论成功");
            o.add("returnValue", obj("uuid", id));
            return o;
        });
        on("/client/comment/add_zan", r -> toggleZan(r, r.s("commentUuid"), true));
        on("/client/comment/cancel_zan", r -> toggleZan(r, r.s("commentUuid"), false));
        on("/client/teacher/comment/list", r -> {
            String shop = ownShop(r);
            if (shop == null) return fail(1001, "无权限");
            List<JsonObject> cs = st.where("comments", c -> s(c, "parentUuid") == null && shop.equals(s(product(s(c, "courseUuid")), "shopUuid")));
            java.util.Collections.reverse(cs);
            return page(r, map(cs, c -> {
                JsonObject u = userRow(s(c, "userUuid")), p = product(s(c, "courseUuid")), sh = st.one("shops", "shopUuid", shop);
                JsonObject reply = null;
                for (JsonObject x : st.where("comments", x -> s(c, "commentUuid").equals(s(x, "parentUuid")))) {
                    if (s(r.user, "userUuid").equals(s(x, "userUuid"))) reply = x;
                }
                return obj("commentUuid", s(c, "commentUuid"), "content", s(c, "content"), "commentTime", c.get("createTime"),
                        "courseType", n(p, "productType"), "title", s(p, "title"), "nickName", s(u, "nickName"), "photo", s(u, "photo"),
                        "shopName", s(sh, "shopName"), "shopLogo", s(sh, "shopLogo"),
                        "replyCommentUuid", s(reply, "commentUuid"), "replyContent", s(reply, "content"));
            }));
        });
        on("/client/teacher/comment/delete", r -> {
            if (ownShop(r) == null) return fail(1001, "无权限");
            JsonObject c = st.one("comments", "commentUuid", r.s("replyCommentUuid"));
            if (c == null || !r.uid().equals(s(c, "userUuid"))) return fail(1001, "回复不存在");
            st.remove("comments", c);
            return ok();
        });
    }

    /** The caller's own school, when the request names it (teacher pages). */
    String ownShop(Req r) {
        String mine = s(r.me(), "shopUuid");
        return mine != null && (r.s("shopUuid") == null || mine.equals(r.s("shopUuid"))) ? mine : null;
    }

    // ---- discover: short videos, cards, posts; focus ----

    private void discover() {
        Handler shopOrAll4 = r -> pageUnderData(r, views(products(p -> "4".equals(s(p, "productType"))
                && (r.s("shopUuid") == null || r.s("shopUuid").equals(s(p, "shopUuid")))), r));
        on("/client/public/course/mini_video/list", shopOrAll4);
        on("/client/public/course/mini_video/system_list", shopOrAll4);
        on("/client/teacher/product/mini_video/list", shopOrAll4);
        on("/client/public/course/mini_video/v2/list", r -> {
            List<JsonObject> list = products(p -> "4".equals(s(p, "productType"))
                    && (r.s("shopUuid") == null || r.s("shopUuid").equals(s(p, "shopUuid"))));
            JsonObject first = product(r.s("courseUuid"));
            if (list.remove(first)) list.add(0, first);
            JsonObject o = list(views(list, r));
            o.add("data", o.get("dataList"));
            return o;
        });
        Handler cards = r -> pageUnderData(r, views(products(p -> "5".equals(s(p, "productType"))
                && (r.s("shopUuid") == null || r.s("shopUuid").equals(s(p, "shopUuid")))), r));
        on("/client/public/course/card/system_list", cards);
        on("/client/public/course/card/list", cards);
        on("/teacher/course/card/search", cards);
        Handler posts = r -> {
            List<JsonObject> list = views(products(p -> "1009".equals(s(p, "productType"))
                    && (r.s("shopUuid") == null || r.s("shopUuid").equals(s(p, "shopUuid")))), r);
            java.util.Collections.reverse(list);
            return pageUnderData(r, list);
        };
        on("/client/public/friend/system_list", posts);
        on("/client/public/friend/list", posts);
        Handler detail = r -> {
            JsonObject p = product(r.s("courseUuid") != null ? r.s("courseUuid") : r.s("friendUuid"));
            if (p == null) return fail(1001, "内容不存在");
            JsonObject o = view(p, r), ref = product(s(p, "referCourseUuid"));
            if (ref != null) o.addProperty("courseName", s(ref, "title"));
            return data(o);
        };
        on("/client/public/course/mini_video/detail", detail);
        on("/client/public/course/card/detail", detail);
        on("/client/public/friend/detail", detail);
        on("/client/public/course/teacher_point_detail", r -> {
            JsonObject p = product(r.s("productUuid"));
            return p == null ? fail(1001, "内容不存在") : data(view(p, r));
        });
        on("/client/friend/add_zan", r -> toggleZan(r, r.s("friendUuid"), true));
        on("/client/friend/cancel_zan", r -> toggleZan(r, r.s("friendUuid"), false));
        on("/client/course/card/add_zan", r -> toggleZan(r, r.s("courseUuid"), true));
        on("/client/course/card/cancel_zan", r -> toggleZan(r, r.s("courseUuid"), false));
        on("/client/course/mini_video/add_zan", r -> toggleZan(r, r.s("courseUuid"), true));
        on("/client/course/mini_video/cancel_zan", r -> toggleZan(r, r.s("courseUuid"), false));
        on("/client/user/focus_shop", r -> {
            r.me();
            if (st.one("shops", "shopUuid", r.s("shopUuid")) == null) return fail(1001, "私塾不存在");
            return fail(1000, st.toggle("focus", r.uid(), r.s("shopUuid")) ? "关注成功" : "已取消关注");
        });
        on("/client/user/my_focus", r -> {
            r.me();
            return page(r, map(st.rels("focus", r.uid()), f -> shopView(st.one("shops", "shopUuid", s(f, "target")), r)));
        });
        on("/client/user/subscribe_shop_list", r -> {
            r.me();
            java.util.LinkedHashSet<String> shops = new java.util.LinkedHashSet<>();
            for (JsonObject b : st.rels("buy", r.uid())) {
                JsonObject p = product(s(b, "target"));
                String shop = p != null ? s(p, "shopUuid") : st.one("shops", "shopUuid", s(b, "target")) != null ? s(b, "target") : null;
                if (shop != null) shops.add(shop);
            }
            return page(r, map(new ArrayList<>(shops), id -> shopView(st.one("shops", "shopUuid", id), r)));
        });
    }

    // ---- schools: shop pages, the teacher's own school ----

    private void schools() {
        on("/client/public/shop/getShopInfo", r -> {
            JsonObject shop = st.one("shops", "shopUuid", r.s("shopUuid"));
            return shop == null ? fail(1001, "私塾不存在") : data(shopView(shop, r));
        });
        on("/client/index/shop/get_shop_bar", r -> {
            JsonObject shop = st.one("shops", "shopUuid", r.s("shopUuid"));
            if (shop == null) return fail(1001, "私塾不存在");
            List<JsonObject> bar = new ArrayList<>();
            for (JsonElement e : shop.getAsJsonArray("bar")) bar.add(e.getAsJsonObject());
            return list(bar);
        });
        on("/client/public/shop/list", r -> page(r, map(st.all("shops"), sh ->
                r.s("teacherType") == null || r.s("teacherType").equals(s(sh, "teacherType")) ? shopView(sh, r) : null)));
        // The shop-bar tabs' accessUrl paths (this server chooses them in seed.json).
        Handler shopProducts = r -> page(r, views(products(p -> String.valueOf(r.s("shopUuid")).equals(s(p, "shopUuid"))
                && type("1", "2", "3", "1001", "1002").test(p) && s(p, "columnUuid") == null), r));
        on("/client/index/shop/course_list", shopProducts);
        on("/client/index/shop/listen_book", r -> page(r, views(products(p -> String.valueOf(r.s("shopUuid")).equals(s(p, "shopUuid"))
                && "8".equals(s(p, "productType"))), r)));
        on("/client/index/shop/offline_list", r -> page(r, map(products(type("1012")), p -> {
            JsonObject v = planView(p, r);
            return String.valueOf(r.s("shopUuid")).equals(s(v, "shopUuid")) ? v : null;
        })));
        on("/client/teacher/course/course_list", r -> {
            String shop = ownShop(r);
            String t = "3000".equals(r.s("courseType")) ? null : r.s("courseType");
            return shop == null ? fail(1001, "无权限") : page(r, views(products(p -> shop.equals(s(p, "shopUuid"))
                    && s(p, "columnUuid") == null && (t != null ? t.equals(s(p, "productType")) : type("1001", "1002").test(p))), r));
        });
        on("/client/teacher/user/fans_list", r -> {
            String shop = ownShop(r);
            if (shop == null) return fail(1001, "无权限");
            return page(r, map(st.where("rels", x -> "focus".equals(s(x, "kind")) && shop.equals(s(x, "target"))), f -> {
                JsonObject u = userRow(s(f, "userUuid"));
                return obj("nickName", s(u, "nickName"), "photo", s(u, "photo"), "createTime", f.get("createTime"));
            }));
        });
        on("/client/teacher/info", r -> {
            String shop = ownShop(r);
            JsonObject sh = st.one("shops", "shopUuid", shop);
            if (sh == null) return fail(1001, "无权限");
            double income = 0;
            for (JsonObject o : st.all("orders")) {
                if ("1".equals(s(o, "status")) && shop.equals(s(product(s(o, "courseUuid")), "shopUuid"))) income += money(o, "amount");
            }
            return data(obj("uuid", shop, "shopName", s(sh, "shopName"), "shopLogo", s(sh, "shopLogo"), "introduce", s(sh, "introduce"),
                    "focusCount", n(sh, "focusPerson") + st.count("focus", shop), "vipCount", st.count("buy", shop), "totalIncome", income));
        });
        on("/client/teacher/friend/add", r -> {
            String shop = ownShop(r);
            if (shop == null) return fail(1001, "无权限");
            if (r.s("title") == null && r.s("photos") == null) return fail(1001, "请填写内容");
            List<String> urls = new ArrayList<>();
            for (String k : String.valueOf(r.s("photos")).split(",")) if (!k.isEmpty() && !"null".equals(k)) urls.add(st.url(k));
            st.add("products", obj("uuid", st.newId("friend"), "productType", "1009", "shopUuid", shop, "title", r.s("title"),
                    "photos", String.join(",", urls), "createTime", Store.now()));
            return fail(1000, "发布成功");
        });
        on("/client/teacher/course/mini_video/add", r -> {
            String shop = ownShop(r);
            if (shop == null) return fail(1001, "无权限");
            if (r.s("videoPath") == null) return fail(1001, "请上传视频");
            st.add("products", obj("uuid", st.newId("mini"), "productType", "4", "shopUuid", shop, "title", r.s("title"),
                    "videoPath", st.url(r.s("videoPath")), "videoWidth", r.i("videoWidth", 0), "videoHeight", r.i("videoHeight", 0),
                    "mediaToken", r.s("mediaToken"), "createTime", Store.now()));
            return fail(1000, "发布成功");
        });
        Handler delete = r -> {
            String shop = ownShop(r);
            JsonObject p = product(r.s("courseUuid"));
            if (shop == null || p == null || !shop.equals(s(p, "shopUuid"))) return fail(1001, "无权限");
            st.remove("products", p);
            return fail(1000, "删除成功");
        };
        on("/client/teacher/friend/delete", delete);
        on("/client/teacher/course/mini_video/delete", delete);
        Handler points = r -> page(r, views(products(p -> "7".equals(s(p, "productType"))
                && (r.s("shopUuid") == null || r.s("shopUuid").equals(s(p, "shopUuid")))), r));
        on("/client/public/v1/course/teacher_point_list", points);
        on("/client/index/v1/shop/teacher_point_list", points);
    }

    // ---- offline courses, training camps, team learning ----

    /** A session (1012) of an offline course (1006): the session's own fields over the course's. */
    JsonObject planView(JsonObject plan, Req r) {
        JsonObject course = product(s(plan, "offlineUuid"));
        JsonObject o = course == null ? new JsonObject() : view(course, r);
        for (Map.Entry<String, JsonElement> e : view(plan, r).entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("planUuid", s(plan, "uuid"));
        o.addProperty("courseName", s(course, "title"));
        o.addProperty("isBuy", bought(r.uid(), plan) || st.has("apply", r.uid(), s(plan, "uuid")) ? 1 : 0);
        o.addProperty("buyCount", String.valueOf(st.count("apply", s(plan, "uuid")) + n(plan, "buyCount")));
        return o;
    }

    private void offlineAndTraining() {
        for (String p : new String[]{"/client/component/offline", "/client/component/offline_more"}) {
            Handler base = map.get(p);
            on(p, r -> {
                JsonObject o = base.on(r);
                JsonArray out = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("dataList")) out.add(planView(product(s(e.getAsJsonObject(), "uuid")), r));
                o.add("dataList", out);
                return o;
            });
        }
        on("/client/public/offline/detail", r -> {
            JsonObject plan = product(r.s("planUuid"));
            if (plan == null || !"1012".equals(s(plan, "productType"))) return fail(1001, "课程不存在");
            JsonObject o = planView(plan, r);
            o.add("planList", arr(map(products(p -> s(plan, "offlineUuid").equals(s(p, "offlineUuid"))), p ->
                    obj("planUuid", s(p, "uuid"), "city", s(p, "city"), "courseAddr", s(p, "courseAddr"), "courseTime", p.get("courseTime")))));
            return data(o);
        });
        on("/client/public/offline/apply_list", r -> page(r, map(st.where("rels", x -> ("apply".equals(s(x, "kind")) || "buy".equals(s(x, "kind")))
                && String.valueOf(r.s("planUuid")).equals(s(x, "target"))), a -> {
            JsonObject u = userRow(s(a, "userUuid"));
            return obj("userName", s(a, "contactName") != null ? s(a, "contactName") : s(u, "nickName"), "userPhoto", s(u, "photo"), "createTime", a.get("createTime"));
        })));
        on("/client/offline/apply", r -> {
            r.me();
            JsonObject plan = product(r.s("planUuid"));
            if (plan == null) return fail(1001, "课程不存在");
            if (st.has("apply", r.uid(), s(plan, "uuid"))) return fail(1001, "您已报名");
            if (!"1".equals(s(plan, "freeStatus")) && !bought(r.uid(), plan)) return fail(1001, "请先购买");
            if (r.s("contactName") == null || r.s("contactTel") == null) return fail(1001, "请填写联系人和电话");
            JsonObject a = st.addRel("apply", r.uid(), s(plan, "uuid"));
            a.addProperty("contactName", r.s("contactName"));
            a.addProperty("contactTel", r.s("contactTel"));
            return fail(1000, "报名成功");
        });
        on("/client/user/my_apply", r -> {
            r.me();
            return page(r, map(signUps(r.uid()), p -> planView(p, r)));
        });
        on("/client/public/offline/list", r -> page(r, map(products(type("1012")), p -> planView(p, r))));
        on("/client/public/tms/type/list", r -> list(st.all("offlineTypes")));
        on("/client/public/offline/v2/list", r -> page(r, map(products(type("1012")), p -> {
            JsonObject v = planView(p, r);
            boolean keep = (r.s("typeUuid") == null || r.s("typeUuid").equals(s(v, "typeUuid")))
                    && (r.s("city") == null || r.s("city").equals(s(v, "city")))
                    && (r.s("month") == null || r.s("month").equals(String.valueOf(java.time.Instant.ofEpochMilli(v.get("courseTime")
                            .getAsLong()).atZone(java.time.ZoneId.systemDefault()).getMonthValue())));
            return keep ? v : null;
        })));
        Handler trainingOfShop = r -> page(r, views(products(p -> "15".equals(s(p, "productType"))
                && String.valueOf(r.s("shopUuid")).equals(s(p, "shopUuid"))), r));
        on("/client/index/shop/training_camp_list", trainingOfShop);
        on("/client/training/my_training", r -> {
            r.me();
            return page(r, map(st.rels("buy", r.uid()), b -> {
                JsonObject p = product(s(b, "target"));
                return p != null && "15".equals(s(p, "productType")) ? view(p, r) : null;
            }));
        });
        on("/client/team_buy/my_team", r -> {
            r.me();
            return page(r, map(st.rels("buy", r.uid()), b -> {
                JsonObject p = product(s(b, "target"));
                return p != null && "17".equals(s(p, "productType")) ? view(p, r) : null;
            }));
        });
        on("/client/training/free_apply", r -> {
            r.me();
            JsonObject p = product(r.s("productUuid"));
            if (p == null) return fail(1001, "特训营不存在");
            if (!"1".equals(s(p, "freeStatus"))) return fail(1001, "请先购买");
            int limit = n(p, "limitApply");
            if (limit > 0 && st.count("buy", s(p, "uuid")) >= limit) return fail(1001, "报名人数已满");
            st.addRel("buy", r.uid(), s(p, "uuid"));
            return fail(1000, "报名成功");
        });
        on("/client/public/training/detail", r -> {
            JsonObject p = product(r.s("productUuid"));
            if (p == null || !"15".equals(s(p, "productType"))) return fail(1001, "特训营不存在");
            JsonObject o = view(p, r);
            boolean in = bought(r.uid(), p);
            o.remove("lessons");
            o.addProperty("isApply", in ? 1 : 0);
            int limit = n(p, "limitApply");
            o.addProperty("isFinishApply", limit > 0 && st.count("buy", s(p, "uuid")) >= limit ? "2" : "1"); // 2: enrolment full
            o.addProperty("userRole", r.user != null && s(r.user, "shopUuid") != null && s(r.user, "shopUuid").equals(s(p, "shopUuid")) ? "1" : "0");
            JsonArray lessons = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("lessons")) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                JsonArray its = new JsonArray();
                for (JsonElement id : l.getAsJsonArray("items")) {
                    JsonObject it = view(product(id.getAsString()), r);
                    if (it == null) continue;
                    JsonObject rec = studyRecord(r.uid(), id.getAsString());
                    int progress = rec == null ? 0 : Math.min(100, 100 * n(rec, "lastPoint") / Math.max(1, n(it, "duration")));
                    it.addProperty("learningProgress", progress);
                    it.addProperty("finishFlag", progress >= 100 ? 1 : 0);
                    it.addProperty("isLock", in || "0".equals(s(l, "isLock")) ? "0" : "1");
                    it.addProperty("chapterNum", chapters(id.getAsString(), true).size());
                    if (n(it, "chapterNum") > 0) it.remove("courseUuid");
                    JsonElement start = it.has("liveTime") ? it.get("liveTime") : it.get("examStartTime");
                    if (start != null) it.add("startTime", start);
                    its.add(it);
                }
                l.remove("items");
                l.add("dataList", its);
                l.addProperty("isLock", in || "0".equals(s(l, "isLock")) ? 0 : 1);
                lessons.add(l);
            }
            o.add("dataList", lessons);
            return data(o);
        });
    }

    // ---- classroom: classes, homework, Q&A, album ----

    JsonObject reply(String uuid) {
        return st.one("replies", "classroomUserUuid", uuid);
    }

    JsonObject classOf(JsonObject homework) {
        return product(s(homework, "classUuid"));
    }

    boolean isClassTeacher(Req r, JsonObject cls) {
        return r.user != null && s(r.user, "shopUuid") != null && s(r.user, "shopUuid").equals(s(cls, "shopUuid"));
    }

    JsonObject replyRow(JsonObject rep, Req r) {
        JsonObject u = userRow(s(rep, "userUuid"));
        String id = s(rep, "classroomUserUuid");
        return obj("classroomUserUuid", id, "finishStatus", "1", "finishTime", rep.get("finishTime"),
                "nickName", s(u, "nickName"), "photo", s(u, "photo"), "zanCount", String.valueOf(st.count("zan", id)),
                "isZan", st.has("zan", r.uid(), id) ? "1" : "0", "isComment", s(rep, "teacherComment") != null ? 1 : 0,
                "clickCount", String.valueOf(n(rep, "clickCount")));
    }

    private void classroom() {
        on("/client/classroom/my_class", r -> {
            r.me();
            return page(r, map(products(type("20")), c -> inClass(c, r.uid()) || isClassTeacher(r, c) ? classView(c, r) : null));
        });
        on("/client/public/classroom/class_info", r -> {
            JsonObject c = product(r.s("productUuid"));
            return c == null || !"20".equals(s(c, "productType")) ? fail(1001, "班级不存在") : data(classView(c, r));
        });
        on("/client/classroom/student_list", r -> {
            r.me();
            JsonObject c = product(r.s("productUuid"));
            if (c == null || !"20".equals(s(c, "productType"))) return fail(1001, "班级不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("students")) {
                JsonObject u = userRow(e.getAsString());
                out.add(obj("nickName", s(u, "nickName"), "photo", s(u, "photo")));
            }
            return page(r, out);
        });
        on("/client/classroom/task_list", r -> { // a class's homework (16) and links (19), albums (17) and Q&A (18): the types ClassProjectFragment opens
            r.me();
            String cls = String.valueOf(r.s("productUuid"));
            List<JsonObject> tasks = map(products(p -> cls.equals(s(p, "classUuid")) && type("16", "19").test(p)), p -> {
                JsonObject o = view(p, r);
                o.addProperty("productName", s(p, "title"));
                return o;
            });
            for (JsonObject a : st.where("albums", x -> cls.equals(s(x, "classUuid")))) {
                tasks.add(obj("productUuid", s(a, "uuid"), "productType", "17", "productName", s(a, "title"), "title", s(a, "title"), "imgPath", s(a, "imagePath")));
            }
            for (JsonObject q : st.where("questions", x -> cls.equals(s(x, "classUuid")))) {
                tasks.add(obj("productUuid", s(q, "questionUuid"), "productType", "18", "productName", s(q, "title"), "title", s(q, "title")));
            }
            return page(r, tasks);
        });
        on("/client/classroom/questionnaire/detail", r -> {
            r.me();
            JsonObject hw = product(r.s("productUuid"));
            if (hw == null) return fail(1001, "作业不存在");
            JsonObject mine = myReply(r, hw);
            JsonObject o = mine != null ? replyRow(mine, r) : obj("finishStatus", "0", "nickName", s(r.user, "nickName"), "photo", s(r.user, "photo"));
            o.addProperty("title", s(hw, "title"));
            return data(o);
        });
        on("/client/classroom/questionnaire/user_list", r -> {
            r.me();
            JsonObject hw = product(r.s("productUuid"));
            JsonObject cls = classOf(hw);
            if (hw == null || cls == null) return fail(1001, "作业不存在");
            boolean finished = !"0".equals(r.s("isFinish"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : cls.getAsJsonArray("students")) {
                String u = e.getAsString();
                JsonObject rep = st.where("replies", x -> u.equals(s(x, "userUuid")) && s(hw, "uuid").equals(s(x, "productUuid")))
                        .stream().findFirst().orElse(null);
                if (finished && rep != null) out.add(replyRow(rep, r));
                if (!finished && rep == null) {
                    JsonObject usr = userRow(u);
                    out.add(obj("finishStatus", "0", "nickName", s(usr, "nickName"), "photo", s(usr, "photo"), "zanCount", "0", "isComment", 0));
                }
            }
            return page(r, out);
        });
        on("/client/classroom/questionnaire/reply_detail", r -> {
            r.me();
            JsonObject rep = reply(r.s("classroomUserUuid"));
            if (rep == null) return fail(1001, "作业不存在");
            rep.addProperty("clickCount", n(rep, "clickCount") + 1);
            JsonObject o = replyRow(rep, r), hw = product(s(rep, "productUuid")), teacher = userRow(s(rep, "teacherUuid"));
            for (String k : new String[]{"content", "videoPath", "videoName", "videoImgPath", "pictures", "teacherComment"}) {
                if (rep.has(k)) o.add(k, rep.get(k));
            }
            o.addProperty("title", s(hw, "title"));
            o.addProperty("teacherName", s(teacher, "nickName"));
            o.addProperty("teacherPhoto", s(teacher, "photo"));
            o.add("teacherInfo", obj("photo", s(teacher, "photo"), "labelName", s(teacher, "typeName")));
            o.addProperty("isTeacher", isClassTeacher(r, classOf(hw)) ? "1" : "0");
            return data(o);
        });
        on("/client/classroom/questionnaire/commit_reply", r -> {
            JsonObject u = r.me(), hw = product(r.s("productUuid"));
            if (hw == null) return fail(1001, "作业不存在");
            if (!inClass(classOf(hw), r.uid())) return fail(1001, "您不在该班级");
            if (r.s("content") == null && r.s("videoPath") == null && r.s("pictures") == null) return fail(1001, "请填写作业内容");
            JsonObject rep = myReply(r, hw);
            if (rep == null) {
                rep = obj("classroomUserUuid", st.newId("reply"), "productUuid", s(hw, "uuid"), "userUuid", s(u, "userUuid"));
                st.add("replies", rep);
            }
            rep.addProperty("content", r.s("content"));
            if (r.s("videoPath") != null) rep.addProperty("videoPath", st.url(r.s("videoPath")));
            if (r.s("videoName") != null) rep.addProperty("videoName", r.s("videoName"));
            if (r.s("pictures") != null) rep.addProperty("pictures", r.s("pictures"));
            rep.addProperty("finishTime", Store.now());
            return fail(1000, "提交成功");
        });
        on("/client/classroom/questionnaire/zan_user_reply", r -> {
            r.me();
            if (reply(r.s("classroomUserUuid")) == null) return fail(1001, "作业不存在");
            st.toggle("zan", r.uid(), r.s("classroomUserUuid"));
            return ok();
        });
        on("/client/classroom/questionnaire/reply_comment_list", r -> {
            r.me();
            return page(r, map(st.where("replyComments", c -> String.valueOf(r.s("classroomUserUuid")).equals(s(c, "classroomUserUuid"))), c -> {
                JsonObject u = userRow(s(c, "userUuid"));
                return obj("content", s(c, "content"), "nickName", s(u, "nickName"), "photo", s(u, "photo"));
            }));
        });
        on("/client/classroom/questionnaire/comment_user_reply", r -> {
            r.me();
            if (reply(r.s("classroomUserUuid")) == null) return fail(1001, "作业不存在");
            if (r.s("content") == null) return fail(1001, "评论内容不能为空");
            st.add("replyComments", obj("classroomUserUuid", r.s("classroomUserUuid"), "userUuid", r.uid(), "content", r.s("content"),
                    "createTime", Store.now()));
            return fail(1000, "评论成功");
        });
        on("/client/questionnaireUsers/teacher_comment_reply", r -> {
            r.me();
            JsonObject rep = reply(r.s("classroomUserUuid"));
            if (rep == null) return fail(1001, "作业不存在");
            if (!isClassTeacher(r, classOf(product(s(rep, "productUuid"))))) return fail(1001, "只有老师可以点评");
            if (r.s("teacherComment") == null) return fail(1001, "请填写点评");
            rep.addProperty("teacherComment", r.s("teacherComment"));
            rep.addProperty("teacherUuid", r.uid());
            return fail(1000, "点评成功");
        });
        on("/client/question/get_detail", r -> {
            JsonObject q = st.one("questions", "questionUuid", r.s("questionUuid"));
            return q == null ? fail(1001, "问答不存在") : data(obj("canAnonymous", s(q, "canAnonymous")));
        });
        on("/client/question/question_list", r -> {
            r.me();
            List<JsonObject> msgs = st.where("msgs", m -> String.valueOf(r.s("questionUuid")).equals(s(m, "questionUuid")));
            java.util.Collections.reverse(msgs);
            return page(r, map(msgs, m -> {
                JsonObject u = userRow(s(m, "userUuid"));
                boolean anon = n(m, "isAnonymous") == 1;
                return obj("msgUuid", s(m, "msgUuid"), "content", s(m, "content"), "createTime", m.get("createTime"),
                        "isAnonymous", anon ? 1 : 0, "nickName", anon ? "匿名用户" : s(u, "nickName"), "photo", anon ? null : s(u, "photo"),
                        "zanCount", st.count("zan", s(m, "msgUuid")));
            }));
        });
        on("/client/question/send_question", r -> {
            r.me();
            JsonObject q = st.one("questions", "questionUuid", r.s("questionUuid"));
            if (q == null) return fail(1001, "问答不存在");
            if (r.s("content") == null) return fail(1001, "请填写内容");
            if (r.i("isAnonymous", 0) == 1 && !"1".equals(s(q, "canAnonymous"))) return fail(1001, "不允许匿名提问");
            st.add("msgs", obj("msgUuid", st.newId("msg"), "questionUuid", s(q, "questionUuid"), "userUuid", r.uid(),
                    "content", r.s("content"), "isAnonymous", r.i("isAnonymous", 0), "createTime", Store.now()));
            return fail(1000, "提交成功");
        });
        on("/client/question/add_zan", r -> {
            r.me();
            if (st.one("msgs", "msgUuid", r.s("msgUuid")) == null) return fail(1001, "内容不存在");
            st.toggle("zan", r.uid(), r.s("msgUuid"));
            return ok();
        });
        on("/client/public/photo_album/info", r -> {
            JsonObject a = st.one("albums", "uuid", r.s("uuid"));
            return a == null ? fail(1001, "相册不存在") : data(a);
        });
        on("/client/public/photos/list", r -> {
            JsonObject a = st.one("albums", "uuid", r.s("albumUuid"));
            if (a == null) return fail(1001, "相册不存在");
            List<JsonObject> ps = st.where("photos", p -> s(a, "uuid").equals(s(p, "albumUuid")));
            java.util.Collections.reverse(ps);
            JsonObject o = page(r, ps);
            o.addProperty("allowStudentUpload", s(a, "allowStudentUpload"));
            return o;
        });
        on("/client/photos/upload", r -> {
            JsonObject u = r.me(), a = st.one("albums", "uuid", r.s("albumUuid"));
            if (a == null) return fail(1001, "相册不存在");
            if (!"1".equals(s(a, "allowStudentUpload")) && !isClassTeacher(r, product(s(a, "classUuid")))) return fail(1001, "不允许上传");
            if (r.s("photos") == null) return fail(1001, "请选择照片");
            for (String key : r.s("photos").split(",")) {
                String url = st.url(key);
                byte[] data = object(url);
                double w = 0, h = 0;
                try {
                    java.awt.image.BufferedImage img = data == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(data));
                    if (img != null) {
                        w = img.getWidth();
                        h = img.getHeight();
                    }
                } catch (java.io.IOException ignored) {
                    // size stays unknown
                }
                st.add("photos", obj("uuid", st.newId("photo"), "albumUuid", s(a, "uuid"), "type", "1", "imgPath", url, "thumbnail", url,
                        "imageWidth", w, "imageHeight", h, "fileSize", data == null ? 0 : data.length,
                        "nickname", s(u, "nickName"), "photo", s(u, "photo"), "title", key));
            }
            return fail(1000, "上传成功");
        });
        // No face recognition runs here: a photo is its one "face", and a picture finds the album's photos
        // that hold the same bytes.
        on("/client/public/photos/info", r -> {
            JsonObject ph = st.one("photos", "uuid", r.s("photoUuid"));
            return ph == null ? fail(1001, "照片不存在") : list(List.of(obj("faceUuid", s(ph, "uuid"), "abbImgPath", s(ph, "thumbnail"),
                    "orgImgPath", s(ph, "imgPath"), "groupUuid", s(ph, "albumUuid"), "marker", "")));
        });
        Handler samePicture = r -> {
            byte[] picked = object(r.s("faceUuid") != null ? s(st.one("photos", "uuid", r.s("faceUuid")), "imgPath") : r.s("imgPath"));
            List<JsonObject> found = st.where("photos", x -> String.valueOf(r.s("albumUuid")).equals(s(x, "albumUuid"))
                    && picked != null && java.util.Arrays.equals(picked, object(s(x, "imgPath"))));
            return data(obj("dataList", arr(found), "groupUuid", r.s("albumUuid"), "marker", ""));
        };
        on("/client/public/photos/face_similar", samePicture);
        on("/client/photos/custom_similar", samePicture);
    }

    /** The bytes this server keeps under one of its URLs. */
    byte[] object(String url) {
        return url == null || !url.startsWith(st.host) ? null : st.objects.get(url.substring(st.host.length()));
    }

    JsonObject myReply(Req r, JsonObject hw) {
        return st.where("replies", x -> r.uid().equals(s(x, "userUuid")) && s(hw, "uuid").equals(s(x, "productUuid")))
                .stream().findFirst().orElse(null);
    }

    boolean inClass(JsonObject cls, String user) {
        if (cls == null || user == null) return false;
        for (JsonElement e : cls.getAsJsonArray("students")) if (user.equals(e.getAsString())) return true;
        return false;
    }

    JsonObject classView(JsonObject c, Req r) {
        JsonObject o = view(c, r);
        o.remove("students");
        o.addProperty("studentCount", String.valueOf(c.getAsJsonArray("students").size()));
        return o;
    }

    // ---- orders, payment, wallet, coupons ----

    JsonObject coupon(Req r) {
        JsonObject c = st.one("coupons", "uuid", r.s("receiveCouponUuid"));
        return c != null && !st.has("usedCoupon", r.uid(), s(c, "uuid")) ? c : null;
    }

    /** rangeType (EeumType.RangeType) 0: every product; 1: the one courseUuid, or without one the products of the
     *  nav type rangeProductType (3002 courses, 8 listen books, 1006 offline courses); 3: the products of one school. */
    boolean applies(JsonObject c, JsonObject p) {
        int range = n(c, "rangeType");
        String nav = String.valueOf(s(c, "rangeProductType")), t = s(p, "productType");
        return p != null && (range == 0 || range == 1 && (s(c, "courseUuid") != null ? s(c, "courseUuid").equals(s(p, "uuid"))
                : "3002".equals(nav) ? type("1", "2", "3", "1001", "1002").test(p) : "1006".equals(nav) ? type("1006", "1012").test(p) : nav.equals(t))
                || range == 3 && String.valueOf(s(c, "shopUuid")).equals(s(p, "shopUuid")));
    }

    /** A 满减 coupon (couponType 0) takes cutPrice off once the price reaches useStep. */
    double cut(JsonObject c, JsonObject p) {
        double price = money(p, "price");
        return c == null || !applies(c, p) || price < n(c, "useStep") ? 0 : Math.min(price, money(c, "cutPrice"));
    }

    private void orders() {
        on("/order/get_product_info", r -> {
            r.me();
            JsonObject p = product(r.s("productUuid"));
            if (p == null) return fail(1001, "商品不存在");
            JsonObject shown = "1012".equals(s(p, "productType")) ? planView(p, r) : p; // a session shows its course's title and cover
            return data(obj("productUuid", s(p, "uuid"), "productType", s(p, "productType"), "title", s(shown, "title"),
                    "imgPath", s(shown, "imgPath") != null ? s(shown, "imgPath") : s(shown, "imgPath1"), "price", s(p, "price"),
                    "showVipPrice", 0, "vipPrice", money(p, "price")));
        });
        on("/client/account/my_amount", r -> data(obj("amount", s(r.me(), "balance"))));
        on("/client/account/total", r -> data(obj("amount", money(r.me(), "balance"))));
        on("/client/product/recharge_list", r -> {
            r.me();
            return list(views(products(type("30")), r));
        });
        on("/client/product/product_list", r -> {
            r.me();
            return list(views(products(type(String.valueOf(r.s("productType")))), r));
        });
        on("/client/coupon/cal_coupon", r -> {
            r.me();
            JsonObject p = product(r.s("productUuid")), c = coupon(r);
            if (p == null) return fail(1001, "商品不存在");
            if (r.s("receiveCouponUuid") == null) for (JsonObject x : st.where("coupons", x -> !st.has("usedCoupon", r.uid(), s(x, "uuid")))) {
                if (cut(x, p) > cut(c, p)) c = x; // no coupon asked for: the one that takes most off
            }
            double cut = cut(c, p);
            if (c == null || cut <= 0) return fail(1001, "该优惠券不可用");
            return data(obj("receiveCouponUuid", s(c, "uuid"), "cutPrice", money(cut), "actualPrice", money(money(p, "price") - cut)));
        });
        on("/client/coupon/my_coupon", r -> {
            r.me();
            return list(st.where("coupons", c -> !st.has("usedCoupon", r.uid(), s(c, "uuid"))));
        });
        on("/client/coupon/useful_coupon_list", r -> {
            r.me();
            JsonObject p = product(r.s("productUuid"));
            return list(st.where("coupons", c -> !st.has("usedCoupon", r.uid(), s(c, "uuid")) && cut(c, p) > 0));
        });
        Handler couponProducts = r -> {
            JsonObject c = st.one("coupons", "uuid", r.s("receiveCouponUuid"));
            return c == null ? fail(1001, "优惠券不存在") : list(views(products(p -> applies(c, p) && s(p, "columnUuid") == null
                    && type("1", "2", "3", "8", "1001", "1002", "1004").test(p)), r));
        };
        on("/client/coupon/course_list", couponProducts);
        on("/client/coupon/listen_book_list", r -> {
            JsonObject o = couponProducts.on(r);
            if (o.has("dataList")) {
                JsonArray keep = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("dataList")) if ("8".equals(s(e.getAsJsonObject(), "productType"))) keep.add(e);
                o.add("dataList", keep);
            }
            return o;
        });
        on("/client/coupon/offline_list", r -> {
            JsonObject c = st.one("coupons", "uuid", r.s("receiveCouponUuid"));
            return c == null ? fail(1001, "优惠券不存在") : list(map(products(type("1012")), p -> applies(c, p) ? planView(p, r) : null));
        });
        on("/order/app_buy_product", r -> {
            JsonObject u = r.me(), p = product(r.s("productUuid"));
            if (p == null) return fail(1001, "商品不存在");
            if (bought(r.uid(), p) && !"13".equals(s(p, "productType"))) return fail(1001, "您已购买");
            JsonObject c = coupon(r);
            if (r.s("receiveCouponUuid") != null && (c == null || cut(c, p) <= 0)) return fail(1001, "该优惠券不可用");
            double price = "1".equals(s(p, "freeStatus")) ? 0 : money(p, "price") - cut(c, p);
            JsonObject order = st.order(u, p, price, r.i("payType", 0), 1);
            if (c != null) st.addRel("usedCoupon", r.uid(), s(c, "uuid"));
            if (r.s("contactName") != null) order.addProperty("contactName", r.s("contactName"));
            if (r.s("contactTel") != null) order.addProperty("contactTel", r.s("contactTel"));
            if (price <= 0) {
                st.markPaid(s(order, "orderNo"));
                return fail(1006, "购买成功");
            }
            if (r.i("payType", 0) == 1) {
                double balance = money(u, "balance");
                if (balance < price) {
                    st.remove("orders", order);
                    return fail(1001, "余额不足，请先充值");
                }
                u.addProperty("balance", money(balance - price));
                st.markPaid(s(order, "orderNo"));
                JsonObject o = fail(1000, "支付成功");
                o.addProperty("wechatinfo", "");
                return o;
            }
            return wechatPay(order);
        });
        on("/order/wechat_recharge", r -> {
            JsonObject u = r.me(), p = product(r.s("productUuid"));
            if (p == null || !"30".equals(s(p, "productType"))) return fail(1001, "充值项不存在");
            return wechatPay(st.order(u, p, money(p, "price"), 0, 0));
        });
        on("/client/user/my_account", r -> {
            r.me();
            List<JsonObject> orders = st.where("orders", o -> r.uid().equals(s(o, "userUuid")) && "1".equals(s(o, "status"))
                    && (r.s("operateType") == null || r.s("operateType").equals(s(o, "operateType"))));
            java.util.Collections.reverse(orders);
            return page(r, orders);
        });
    }

    /** WeChat Pay can't be had here: the order is placed and stays unpaid until its payment is reported
     *  (BackendServer.markPaid). The app gets the prepay parameters it would hand to the WeChat SDK. */
    JsonObject wechatPay(JsonObject order) {
        JsonObject o = fail(1000, "订单已创建，等待微信支付");
        // prepayId here is only the order number, and partnerId and paySign are fixed text. In
        // WeChat Pay, the prepay id comes from WeChat's own order call, and paySign is the
        // merchant's signature over these fields, which WeChat checks. So the WeChat SDK can't
        // complete a payment from these parameters.
        o.addProperty("wechatinfo", obj("appId", st.config.get("wxAppId").getAsString(), "partnerId", "stand-in",
                "prepayId", s(order, "orderNo"), "nonceStr", Long.toHexString(st.random.nextLong()),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "paySign", "unsigned").toString());
        return o;
    }

    // ---- share, posters, invite, proxy ----

    private void shareAndMore() {
        for (JsonObject style : st.all("posterStyles")) { // a poster background is served at the size its layout is drawn for
            st.putObject(s(style, "posterImgPath").substring(st.host.length()),
                    Store.png(n(style, "imageWidth"), n(style, "imageHeight"), 0xfff4e6), "image/png");
        }
        Handler poster = r -> {
            JsonObject p = product(r.s("courseUuid")), u = r.user;
            if (p != null && s(p, "offlineUuid") != null) p = product(s(p, "offlineUuid")); // a session (1012) is drawn as its offline course
            JsonObject shop = st.one("shops", "shopUuid", p != null ? s(p, "shopUuid") : r.s("shopUuid") != null ? r.s("shopUuid") : s(u, "shopUuid"));
            JsonObject d = obj("userUuid", s(u, "userUuid"), "nickName", u == null ? "" : s(u, "nickName"), "photo", s(u, "photo"),
                    "courseName", p != null ? s(p, "title") : s(shop, "shopName"), "courseImgPath", p != null ? s(p, "imgPath") : s(shop, "shopLogo"),
                    "shopName", s(shop, "shopName"), "content", p != null ? s(p, "introduce") : s(shop, "introduce"));
            JsonArray styles = new JsonArray(); // each style holds layout blocks (JSON text) for the values in data; the app draws the QR of its own link
            for (JsonObject style : st.all("posterStyles")) styles.add(style.deepCopy());
            JsonObject o = data(d);
            o.add("styleList", styles);
            return o;
        };
        on("/client/public/poster/list", poster);
        on("/client/teacher/poster/list/shop_share_poster", poster);
        on("/client/public/share/info", r -> {
            JsonObject p = product(r.s("productUuid"));
            if (p != null && s(p, "offlineUuid") != null) p = product(s(p, "offlineUuid")); // a session (1012) is shared as its offline course
            JsonObject shop = p == null ? st.one("shops", "shopUuid", r.s("productUuid")) : null;
            if (p == null && shop == null) return fail(1001, "内容不存在");
            JsonObject d = p != null ? obj("title", s(p, "title"), "introduce", s(p, "introduce"), "thumbnail", s(p, "imgPath"))
                    : obj("title", s(shop, "shopName"), "introduce", s(shop, "introduce"), "thumbnail", s(shop, "shopLogo"));
            JsonObject o = data(d);
            for (Map.Entry<String, JsonElement> e : d.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        // the people the signed-in user referred, those that `which` takes, as a list's rows
        Function<Predicate<JsonObject>, Handler> referred = which -> r -> {
            r.me();
            return page(r, map(st.where("users", u -> r.uid().equals(s(u, "referUuid")) && which.test(u)), u -> obj("nickName", s(u, "nickName"),
                    "photo", s(u, "photo"), "createTime", u.get("createTime"), "activeTime", u.get("activeTime"), "referSource", s(u, "referSource"))));
        };
        Predicate<JsonObject> customer = u -> n(u, "isProxy") != 1; // an agent's customers are the people he referred who aren't agents
        on("/client/user/my_refer", referred.apply(u -> true));
        on("/client/proxy/customer/list", referred.apply(customer));
        on("/client/proxy/sub/list", referred.apply(customer.negate()));
        on("/client/proxy/income/info", r -> {
            JsonObject u = r.me();
            return data(obj("totalIncome", money(u, "totalIncome"), "canCarry", s(u, "canCarry") != null ? s(u, "canCarry") : "0.00",
                    "customerCount", st.where("users", x -> r.uid().equals(s(x, "referUuid")) && customer.test(x)).size()));
        });
        on("/client/poster/invite_poster_list", r -> {
            JsonObject u = r.me(), inv = st.config.getAsJsonObject("invite").deepCopy();
            String url = s(inv, "inviteUrl") + "?referUuid=" + r.uid();
            inv.addProperty("inviteUrl", url);
            JsonArray posters = new JsonArray();
            for (JsonObject style : st.all("posterStyles")) {
                JsonObject x = style.deepCopy();
                x.addProperty("nickName", s(u, "nickName"));
                x.addProperty("photo", s(u, "photo"));
                posters.add(x);
            }
            inv.add("posterList", posters);
            return data(inv);
        });
    }

    // ---- live rooms ----

    JsonObject liveView(JsonObject p, Req r) {
        JsonObject o = view(p, r);
        for (String k : new String[]{"ppts", "cards", "goods", "pushUrl", "muted"}) o.remove(k);
        boolean teacher = r.user != null && String.valueOf(s(r.user, "shopUuid")).equals(s(p, "shopUuid"));
        o.addProperty("userRole", teacher ? "1" : "0");
        if (!teacher) o.addProperty("roomUserName", s(r.user, "nickName")); // the caller's own name in the room; the seed's is the teacher's
        o.addProperty("isSubscribe", st.has("subscribe", r.uid(), s(p, "uuid")) ? 1 : 0);
        if (r.user != null) { // the caller's chat-room (NIM) account and its token, kept with the user
            if (!r.user.has("yxToken")) r.user.addProperty("yxToken", st.newId("nim"));
            o.addProperty("yxAccid", "yx-" + r.uid());
            o.add("yxToken", r.user.get("yxToken"));
        }
        return o;
    }

    private void live() {
        Handler base = map.get("/client/component/live");
        on("/client/component/live", r -> {
            JsonObject o = base.on(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("dataList")) out.add(liveView(product(s(e.getAsJsonObject(), "uuid")), r));
            o.add("dataList", out);
            return o;
        });
        on("/client/index/shop/live_list", r -> page(r, map(products(p -> "10".equals(s(p, "productType"))
                && String.valueOf(r.s("shopUuid")).equals(s(p, "shopUuid"))), p -> liveView(p, r))));
        on("/client/live/subscribe", r -> {
            r.me();
            JsonObject p = product(r.s("productUuid"));
            if (p == null) return fail(1001, "直播不存在");
            st.addRel("subscribe", r.uid(), s(p, "uuid"));
            if ("1".equals(s(p, "freeStatus"))) st.addRel("buy", r.uid(), s(p, "uuid"));
            return fail(1000, "预约成功");
        });
        on("/client/public/live/detail", r -> {
            JsonObject p = product(r.s("productUuid"));
            if (p == null || !"10".equals(s(p, "productType"))) return fail(1001, "直播不存在");
            if (n(p, "liveStatus") == 3) NIMClient.getService(ChatRoomService.class).updateRoomAs("yx-server", s(p, "roomid"), n(p, "muted") == 1,
                    java.util.Collections.singletonMap("liveStatus", "2")); // an ended live with its replay: its room says so
            return data(liveView(p, r));
        });
        on("/client/public/live/ppt_list", r -> boards(r, "ppt"));
        on("/client/public/live/card_list", r -> boards(r, "card"));
        on("/client/public/live/product_list", r -> {
            JsonObject p = product(r.s("productUuid"));
            if (p == null || !"10".equals(s(p, "productType"))) return fail(1001, "直播不存在");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("goods")) if (product(e.getAsString()) != null) goods.add(view(product(e.getAsString()), r));
            return list(goods);
        });
        on("/client/live/teacher_live_list", r -> {
            String shop = ownShop(r);
            return shop == null ? fail(1001, "无权限") : page(r, views(products(p -> "10".equals(s(p, "productType")) && shop.equals(s(p, "shopUuid"))), r));
        });
        on("/client/live/living", r -> {
            JsonObject p = ownLive(r);
            if (p == null) return fail(1001, "无权限");
            p.addProperty("liveStatus", 1);
            room(r, p, java.util.Collections.singletonMap("liveStatus", "1"));
            JsonObject o = liveView(p, r);
            o.add("pushUrl", p.get("pushUrl"));
            return data(o);
        });
        on("/client/live/suspend", r -> {
            JsonObject p = ownLive(r);
            if (p == null) return fail(1001, "无权限");
            p.addProperty("liveStatus", 4);
            room(r, p, java.util.Collections.singletonMap("liveStatus", "0"));
            return ok();
        });
        on("/client/live/mute", r -> {
            JsonObject p = ownLive(r);
            if (p == null) return fail(1001, "无权限");
            p.addProperty("muted", r.i("mute", 0));
            room(r, p, null);
            return fail(1000, n(p, "muted") == 1 ? "已开启全体禁言" : "已解除全体禁言");
        });
        on("/client/live/del_history_msg", r -> {
            r.me();
            return fail(1001, "消息撤回服务不可用");
        });
    }

    /** A live room's slides or cards. */
    JsonObject boards(Req r, String kind) {
        JsonObject p = product(r.s("liveUuid"));
        return p == null ? fail(1001, "直播不存在") : list(map(st.all("liveBoards"), x ->
                s(p, "uuid").equals(s(x, "liveUuid")) && kind.equals(s(x, "kind")) ? x : null));
    }

    /** The live's chat room hears of the change from the server, as the real one is told through the IM server API. */
    void room(Req r, JsonObject live, Map<String, Object> extension) {
        NIMClient.getService(ChatRoomService.class).updateRoomAs("yx-" + r.uid(), s(live, "roomid"),
                n(live, "muted") == 1, extension);
    }

    /** The offline sessions (1012) a user signed up for: free sign-ups, then paid ones. */
    List<JsonObject> signUps(String uid) {
        List<JsonObject> mine = new ArrayList<>(st.rels("apply", uid));
        mine.addAll(st.rels("buy", uid));
        return map(mine, a -> "1012".equals(s(product(s(a, "target")), "productType")) ? product(s(a, "target")) : null);
    }

    JsonObject ownLive(Req r) {
        JsonObject p = product(r.s("productUuid"));
        String shop = s(r.me(), "shopUuid");
        return p != null && shop != null && shop.equals(s(p, "shopUuid")) ? p : null;
    }
}
