package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's server, which cannot be had: a small HTTP server on 127.0.0.1 that serves
 * the endpoints of network/NetAddress (…/v1/&lt;endpoint&gt;) with the actions and parameters the app
 * sends, keeping users, tokens, libraries, customers and the rest in memory.
 * Every request is a form POST; every answer is HTTP 200 with {status, message, data}:
 * 0 ok, 1 missing or unknown token, 11 membership needed (team, team_assign, joining a team or
 * accepting an invitation, a team's or another member's figures and calls), 2 any other refusal.
 * Times go out as yyyy-MM-dd'T'HH:mm:ssZ (e.g. 2024-05-01T09:30:00+0800), the form the app parses.
 * captcha_sms prints "captcha for &lt;phone&gt;: &lt;code&gt;" on the console in place of an SMS gateway.
 * A product order stays unpaid; only a Java call to {@link #grantMembership} gives a membership.
 * Actions the app's code names no request for, as named here: user reset (phone, password, sms_id,
 * sms_code), user edit (nickname, sex, province, city, industry), team edit/delete/exit/grade,
 * team_invite invite (team_id, phone) and delete (id), team_assign add (data), message read (id),
 * promoter add (become one) and bind (alipay_name, alipay_account), client_type/phone_type sort_edit.
 * Start: java backend.Backend [port] (0 or none picks a free port; the port is printed).
 */
public class Backend {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    static final String NEVER = "0001-01-01T00:00:00Z";

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    final List<JsonObject> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, String[]> captchas = new HashMap<>();
    final List<JsonObject> phoneTypes = new ArrayList<>();
    final List<JsonObject> clients = new ArrayList<>();
    final List<JsonObject> clientTypes = new ArrayList<>();
    final List<JsonObject> templates = new ArrayList<>();
    final List<JsonObject> callLogs = new ArrayList<>();
    final List<JsonObject> teams = new ArrayList<>();
    final List<JsonObject> members = new ArrayList<>();
    final List<JsonObject> invites = new ArrayList<>();
    final List<JsonObject> assigns = new ArrayList<>();
    final List<JsonObject> shares = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> promoters = new ArrayList<>();
    final List<JsonObject> bonuses = new ArrayList<>();
    final List<JsonObject> referers = new ArrayList<>();
    final List<JsonObject> withdraws = new ArrayList<>();
    JsonObject upgrade = new JsonObject();
    /** The number check's prices in 果豆 per number, as client check_price answers them. */
    final JsonObject prices;

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
        products.add(obj("id", nextId++, "sort", 2, "name", "会员月卡", "detail", "30天会员", "category", 1,
                "price", 30.0, "amount", 30, "limit", 0, "create_time", now(), "status", 1));
        products.add(obj("id", nextId++, "sort", 1, "name", "果豆100个", "detail", "号码检测用", "category", 2,
                "price", 10.0, "amount", 100, "limit", 0, "create_time", now(), "status", 1));
        prices = obj("complex", 1, "risk", 1);
        upgrade = obj("latest_version", "1.0", "deny_version", "", "down_url", "", "description", "");
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("backend listening on " + backend.base());
    }

    public Backend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base that "khgg.api" takes, e.g. http://127.0.0.1:PORT/v1/ */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    // ---- calls for tests: the things no request of the app may do ----

    /** Gives the user a membership for the days from now: the only way to one. */
    public synchronized void grantMembership(String phone, int days) {
        user(phone).addProperty("member_time", OffsetDateTime.now(ZONE).plusDays(days).format(TIME));
    }

    /** The code last sent to the phone, as the user would read it from the SMS. */
    public synchronized String captchaFor(String phone) {
        for (String[] c : captchas.values()) if (c[0].equals(phone)) return c[1];
        return null;
    }

    public synchronized JsonObject user(String phone) {
        return first(users, u -> phone.equals(str(u, "phone")));
    }

    /** A snapshot of one of the lists above, e.g. rows("clients"). */
    public synchronized List<JsonObject> rows(String list) {
        try {
            @SuppressWarnings("unchecked")
            List<JsonObject> rows = (List<JsonObject>) Backend.class.getDeclaredField(list).get(this);
            return rows.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(list);
        }
    }

    /** A paid purchase of a user that the promoter invited: the promoter's bonus, by its rate. */
    public synchronized void paidPurchase(String promoterPhone, String buyerPhone, double amount) {
        JsonObject p = first(promoters, x -> num(x, "user_id") == num(user(promoterPhone), "id"));
        double bonus = amount * p.get("scale").getAsDouble();
        bonuses.add(obj("id", nextId++, "promoter_id", num(p, "id"), "user_id", num(user(buyerPhone), "id"), "phone", buyerPhone,
                "pay_amount", amount, "bonus_amount", bonus, "pay_time", now()));
        p.addProperty("balance", p.get("balance").getAsDouble() + bonus);
        p.addProperty("total_balance", p.get("total_balance").getAsDouble() + bonus);
        p.addProperty("pay_number", num(p, "pay_number") + 1);
    }

    public synchronized void setUpgrade(String latest, String denied, String url, String description) {
        upgrade = obj("latest_version", latest, "deny_version", denied, "down_url", url, "description", description);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/v1/".length());
        Map<String, String> form = parse(read(exchange.getRequestBody()));
        JsonObject reply;
        try {
            synchronized (this) {
                reply = dispatch(endpoint, form);
            }
        } catch (Refusal r) {
            reply = envelope(r.status, r.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            reply = envelope(2, "参数错误: " + e, JsonNull.INSTANCE);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    static Map<String, String> parse(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Refusal refuse(String message) {
        return new Refusal(2, message);
    }

    private JsonObject dispatch(String endpoint, Map<String, String> f) {
        String action = f.getOrDefault("action", "");
        if (endpoint.equals("captcha_sms")) return ok(captcha(f));
        if (endpoint.equals("upgrade")) return ok(upgrade.deepCopy());
        if (endpoint.equals("user") && action.equals("signin")) return ok(signin(f));
        if (endpoint.equals("user") && action.equals("signup")) return ok(signup(f));
        if (endpoint.equals("user") && action.equals("reset")) return reset(f);
        Integer uid = tokens.get(f.getOrDefault("token", ""));
        if (uid == null) throw new Refusal(1, "登录已失效,请重新登录");
        JsonObject me = first(users, u -> num(u, "id") == uid);
        boolean figures = endpoint.equals("user_total") || endpoint.equals("call_log");
        boolean teamData = figures && f.containsKey("team_id");
        boolean otherUser = figures && !f.getOrDefault("user_id", "").isEmpty() && toLong(f.get("user_id")) != uid;
        boolean joining = endpoint.equals("team_invite") && (action.equals("join") || action.equals("handle") && "1".equals(f.get("status")));
        if ((endpoint.equals("team") || endpoint.equals("team_assign") || teamData || otherUser || joining) && !isMember(me)) {
            throw new Refusal(11, "团队管理需要开通会员后才能使用");
        }
        if (otherUser && mine(members, "user_id", uid).stream().noneMatch(m -> membership(num(m, "team_id"), (int) toLong(f.get("user_id"))) != null)) {
            throw refuse("没有权限");
        }
        switch (endpoint) {
            case "user": return user(me, action, f);
            case "client": return client(me, action, f);
            case "client_type": return sorted(me, clientTypes, action, f, "客户分类");
            case "phone_type": return phoneType(me, action, f);
            case "sms_template": return template(me, action, f);
            case "call_log": return callLog(me, action, f);
            case "user_total": return ok(total(f));
            case "team": return team(me, action, f);
            case "team_invite": return invite(me, action, f);
            case "team_assign": return assign(me, action, f);
            case "message": return message(me, action, f);
            case "product": return product(me, action, f);
            case "promoter": return promoter(me, action, f);
            case "bonus": return ok(page(mine(bonuses, "promoter_id", promoterId(me)), f));
            case "referer": return ok(page(mine(referers, "promoter_id", promoterId(me)), f));
            case "withdraw": return withdraw(me, action, f);
            default: throw refuse("未知接口 " + endpoint);
        }
    }

    // ---- user ----

    private JsonObject captcha(Map<String, String> f) {
        String phone = need(f, "phone");
        String code = String.format("%06d", random.nextInt(1_000_000));
        int id = nextId++;
        captchas.put(id, new String[]{phone, code});
        System.out.println("captcha for " + phone + ": " + code);
        return obj("sms_id", id);
    }

    private void checkCaptcha(Map<String, String> f, String phone) {
        String[] sent = captchas.get((int) toLong(f.getOrDefault("sms_id", "0")));
        if (sent == null || !sent[0].equals(phone) || !sent[1].equals(f.getOrDefault("sms_code", ""))) {
            throw refuse("验证码错误");
        }
        captchas.remove((int) toLong(f.get("sms_id")));
    }

    private JsonObject signin(Map<String, String> f) {
        JsonObject u = user(need(f, "account"));
        if (u == null || !str(u, "password").equals(f.getOrDefault("password", ""))) throw refuse("账号或密码错误");
        return auth(u);
    }

    private JsonObject signup(Map<String, String> f) {
        String phone = need(f, "phone");
        if (need(f, "password").length() < 6) throw refuse("密码至少6位");
        checkCaptcha(f, phone);
        if (user(phone) != null) throw refuse("该手机号已注册");
        JsonObject u = obj("id", nextId++, "phone", phone, "password", f.get("password"), "email", "", "nickname", phone,
                "avatar", "", "sex", "", "province", "", "city", "", "industry", "", "currency", 0,
                "member_time", NEVER, "status", 1);
        users.add(u);
        String promoterId = f.getOrDefault("promoter_id", "");
        if (!promoterId.isEmpty()) addReferer(u, promoterId);
        return auth(u);
    }

    private void addReferer(JsonObject u, String promoterId) {
        JsonObject p = first(promoters, x -> String.valueOf(num(x, "id")).equals(promoterId));
        if (p == null) throw refuse("推广码不存在");
        if (first(referers, r -> num(r, "user_id") == num(u, "id")) != null) throw refuse("已绑定过邀请人");
        referers.add(obj("id", nextId++, "promoter_id", num(p, "id"), "user_id", num(u, "id"), "phone", str(u, "phone"), "add_time", now()));
        p.addProperty("reg_number", num(p, "reg_number") + 1);
    }

    private JsonObject auth(JsonObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, num(u, "id"));
        return obj("user_id", num(u, "id"), "identity_type", "phone", "identify", str(u, "phone"), "token", token);
    }

    private JsonObject reset(Map<String, String> f) {
        String phone = need(f, "phone");
        if (need(f, "password").length() < 6) throw refuse("密码至少6位");
        checkCaptcha(f, phone);
        JsonObject u = user(phone);
        if (u == null) throw refuse("该手机号未注册");
        u.addProperty("password", f.get("password"));
        tokens.values().removeIf(id -> id == num(u, "id"));
        return envelope(0, "密码已重置", JsonNull.INSTANCE);
    }

    private JsonObject user(JsonObject me, String action, Map<String, String> f) {
        switch (action) {
            case "info": {
                JsonObject info = me.deepCopy();
                info.remove("password");
                return ok(info);
            }
            case "edit":
                for (String key : new String[]{"nickname", "sex", "province", "city", "industry"}) {
                    if (f.containsKey(key)) me.addProperty(key, f.get(key));
                }
                return envelope(0, "修改成功", JsonNull.INSTANCE);
            case "signout":
                tokens.remove(f.get("token"));
                return ok(JsonNull.INSTANCE);
            case "add_promoter":
                addReferer(me, need(f, "promoter_id"));
                return envelope(0, "已绑定", JsonNull.INSTANCE);
            default:
                throw refuse("未知操作 " + action);
        }
    }

    public boolean isMember(JsonObject u) {
        return !NEVER.equals(str(u, "member_time")) && OffsetDateTime.parse(str(u, "member_time"), TIME).isAfter(OffsetDateTime.now(ZONE));
    }

    // ---- libraries, categories, templates ----

    /** Lists ordered by sort, highest first, as add/edit/delete/sort_edit of client_type answer. */
    private JsonObject sorted(JsonObject me, List<JsonObject> rows, String action, Map<String, String> f, String what) {
        int uid = num(me, "id");
        switch (action) {
            case "get":
                break;
            case "add": {
                String name = need(f, "name").trim();
                if (name.isEmpty()) throw refuse(what + "名称不能为空");
                int max = mine(rows, "user_id", uid).stream().mapToInt(r -> num(r, "sort")).max().orElse(0);
                rows.add(obj("id", nextId++, "user_id", uid, "sort", max + 1, "name", name, "dial", 0, "total", 0));
                break;
            }
            case "edit": {
                JsonObject row = own(rows, uid, f);
                if (!f.getOrDefault("name", "").isEmpty()) row.addProperty("name", f.get("name"));
                if (!f.getOrDefault("sort", "").isEmpty()) row.addProperty("sort", toLong(f.get("sort")));
                break;
            }
            case "delete": {
                JsonObject row = own(rows, uid, f);
                rows.remove(row);
                if (rows == clientTypes) {
                    clients.stream().filter(c -> num(c, "client_type_id") == num(row, "id")).forEach(c -> c.addProperty("client_type_id", 0));
                } else {
                    clients.removeIf(c -> num(c, "phone_type_id") == num(row, "id"));
                }
                break;
            }
            case "sort_edit":
                for (JsonElement e : JsonParser.parseString(need(f, "data")).getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject row = first(rows, r -> num(r, "user_id") == uid && num(r, "id") == item.get("id").getAsInt());
                    if (row != null) row.addProperty("sort", item.get("sort").getAsInt());
                }
                break;
            default:
                throw refuse("未知操作 " + action);
        }
        JsonArray list = new JsonArray();
        mine(rows, "user_id", uid).stream().sorted(Comparator.comparingInt((JsonObject r) -> -num(r, "sort")))
                .forEach(r -> list.add(rows == clientTypes ? obj("id", num(r, "id"), "sort", num(r, "sort"), "name", str(r, "name")) : counted(r)));
        return ok(list);
    }

    private JsonObject counted(JsonObject library) {
        int id = num(library, "id");
        List<JsonObject> in = mine(clients, "owner_id", num(library, "user_id")).stream().filter(c -> num(c, "phone_type_id") == id).collect(Collectors.toList());
        return obj("id", id, "sort", num(library, "sort"), "name", str(library, "name"),
                "dial", in.stream().filter(c -> c.get("phoned").getAsBoolean()).count(), "total", in.size());
    }

    private JsonObject phoneType(JsonObject me, String action, Map<String, String> f) {
        JsonObject reply = sorted(me, phoneTypes, action, f, "号码库");
        JsonObject unclassified = counted(obj("id", 0, "user_id", num(me, "id"), "sort", 0, "name", "未分类的号码"));
        reply.getAsJsonArray("data").add(unclassified);
        return reply;
    }

    private JsonObject template(JsonObject me, String action, Map<String, String> f) {
        int uid = num(me, "id");
        switch (action) {
            case "get":
                break;
            case "add":
                if (need(f, "message").trim().isEmpty()) throw refuse("短信内容不能为空");
                templates.add(obj("id", nextId++, "user_id", uid, "message", f.get("message")));
                break;
            case "edit":
                own(templates, uid, f).addProperty("message", need(f, "message"));
                break;
            case "delete":
                templates.remove(own(templates, uid, f));
                break;
            default:
                throw refuse("未知操作 " + action);
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : mine(templates, "user_id", uid)) list.add(obj("id", num(t, "id"), "message", str(t, "message")));
        return ok(list);
    }

    // ---- clients ----

    private JsonObject client(JsonObject me, String action, Map<String, String> f) {
        int uid = num(me, "id");
        switch (action) {
            case "get": {
                List<JsonObject> rows = mine(clients, "owner_id", uid);
                for (String key : new String[]{"phone_type_id", "client_type_id"}) {
                    if (f.containsKey(key) && !f.get(key).isEmpty()) {
                        long value = toLong(f.get(key));
                        rows = rows.stream().filter(c -> num(c, key) == value).collect(Collectors.toList());
                    }
                }
                if (f.containsKey("phoned")) {
                    boolean phoned = Boolean.parseBoolean(f.get("phoned"));
                    rows = rows.stream().filter(c -> c.get("phoned").getAsBoolean() == phoned).collect(Collectors.toList());
                }
                return ok(page(rows, f));
            }
            case "search": {
                String keyword = f.getOrDefault("keyword", "");
                String type = f.getOrDefault("search_type", "all");
                List<JsonObject> rows = mine(clients, "owner_id", uid).stream()
                        .filter(c -> !type.equals("client") || num(c, "client_type_id") > 0)
                        .filter(c -> !type.equals("phone") || num(c, "client_type_id") <= 0)
                        .filter(c -> (str(c, "phone") + "\n" + str(c, "prefix") + "\n" + str(c, "name") + "\n" + str(c, "suffix") + "\n" + str(c, "notes")).contains(keyword))
                        .collect(Collectors.toList());
                return ok(page(rows, f));
            }
            case "add": {
                String phone = f.getOrDefault("phone", "").trim();
                if (phone.length() < 5) throw refuse("号码格式不正确");
                JsonObject c = newClient(uid, 0, phone, f.getOrDefault("name", ""));
                fill(c, f);
                clients.add(c);
                return envelope(0, "添加成功", c);
            }
            case "edit": {
                JsonObject c = first(clients, x -> num(x, "owner_id") == uid && num(x, "id") == toLong(need(f, "id")));
                if (c == null) throw refuse("客户不存在");
                fill(c, f);
                if (!f.getOrDefault("phone_type_id", "").isEmpty()) c.addProperty("phone_type_id", toLong(f.get("phone_type_id")));
                return envelope(0, "修改成功", c);
            }
            case "delete": {
                List<String> ids = List.of(need(f, "id").split(","));
                int before = clients.size();
                clients.removeIf(c -> num(c, "owner_id") == uid && ids.contains(String.valueOf(num(c, "id"))));
                return envelope(0, "已删除" + (before - clients.size()) + "个", JsonNull.INSTANCE);
            }
            case "bulk_add":
                return ok(bulkAdd(me, f));
            case "redial": {
                List<String> marks = List.of(f.getOrDefault("marks", "").split(","));
                long typeId = toLong(need(f, "phone_type_id"));
                int count = 0;
                for (JsonObject c : mine(clients, "owner_id", uid)) {
                    if (num(c, "phone_type_id") == typeId && c.get("phoned").getAsBoolean() && marks.contains(String.valueOf(num(c, "mark")))) {
                        c.addProperty("phoned", false);
                        count++;
                    }
                }
                return envelope(0, "已重新放入" + count + "个号码", JsonNull.INSTANCE);
            }
            case "check_price":
                return ok(prices.deepCopy());
            default:
                throw refuse("未知操作 " + action);
        }
    }

    private JsonObject newClient(int owner, long phoneTypeId, String phone, String name) {
        return obj("id", nextId++, "owner_id", owner, "phone_type_id", phoneTypeId, "client_type_id", 0, "prefix", "",
                "name", name == null ? "" : name, "suffix", "", "phone", phone, "notes", "", "phoned", false,
                "last_call_time", NEVER, "last_call_duration", 0, "mark", 0);
    }

    private static void fill(JsonObject c, Map<String, String> f) {
        for (String key : new String[]{"prefix", "name", "suffix", "notes"}) {
            if (f.containsKey(key)) c.addProperty(key, f.get(key));
        }
        if (!f.getOrDefault("client_type_id", "").isEmpty()) c.addProperty("client_type_id", toLong(f.get("client_type_id")));
    }

    /** Counts success, repeats (in the batch or in the library) and fails (fewer than 5 digits). */
    private JsonObject bulkAdd(JsonObject me, Map<String, String> f) {
        int uid = num(me, "id");
        long typeId = toLong(need(f, "phone_type_id"));
        if (typeId != 0 && first(phoneTypes, t -> num(t, "user_id") == uid && num(t, "id") == typeId) == null) throw refuse("号码库不存在");
        JsonArray items = JsonParser.parseString(need(f, "clients")).getAsJsonArray();
        String rules = f.getOrDefault("check_rules", "");
        if (!rules.isEmpty()) {
            int cost = items.size();
            if (num(me, "currency") < cost) throw refuse("果豆不足,需要" + cost + "个");
            me.addProperty("currency", num(me, "currency") - cost);
        }
        int success = 0, repeat = 0, fail = 0;
        List<String> seen = mine(clients, "owner_id", uid).stream().filter(c -> num(c, "phone_type_id") == typeId)
                .map(c -> str(c, "phone")).collect(Collectors.toList());
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String phone = item.has("phone") ? item.get("phone").getAsString().replaceAll("[^0-9+]", "") : "";
            if (phone.replace("+", "").length() < 5) {
                fail++;
            } else if (seen.contains(phone)) {
                repeat++;
            } else {
                seen.add(phone);
                clients.add(newClient(uid, typeId, phone, item.has("name") ? item.get("name").getAsString() : ""));
                success++;
            }
        }
        return obj("success", success, "fail", fail, "repeat", repeat, "empty", 0, "silent", 0, "risk", 0);
    }

    // ---- calls ----

    private JsonObject callLog(JsonObject me, String action, Map<String, String> f) {
        int uid = num(me, "id");
        switch (action) {
            case "add": {
                JsonObject c = first(clients, x -> num(x, "owner_id") == uid && num(x, "id") == toLong(need(f, "client_id")));
                if (c == null) throw refuse("客户不存在");
                long duration = Math.max(0, toLong(f.getOrDefault("duration", "0")));
                LocalDateTime end = LocalDateTime.parse(need(f, "end_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                String time = end.atOffset(ZONE).format(TIME);
                callLogs.add(obj("id", nextId++, "user_id", uid, "client_id", num(c, "id"), "phone", str(c, "phone"), "duration", duration, "end_time", time));
                c.addProperty("phoned", true);
                c.addProperty("last_call_time", time);
                c.addProperty("last_call_duration", duration);
                JsonObject share = first(shares, s -> num(s, "user_id") == uid && num(s, "phone_type_id") == num(c, "phone_type_id") && !s.get("reuse").getAsBoolean());
                if (share != null) share.addProperty("dial", num(share, "dial") + 1);
                return ok(JsonNull.INSTANCE);
            }
            case "get": {
                f.put("owner_id", "" + uid);
                List<JsonObject> rows = logsOf(f);
                rows.sort(Comparator.comparing((JsonObject l) -> str(l, "end_time")).reversed());
                return ok(page(rows, f));
            }
            default:
                throw refuse("未知操作 " + action);
        }
    }

    /** The call logs of user_id, of every member of team_id, or of the caller's client_id. */
    private List<JsonObject> logsOf(Map<String, String> f) {
        List<Long> who = new ArrayList<>();
        if (!f.getOrDefault("client_id", "").isEmpty()) {
            long client = toLong(f.get("client_id"));
            long owner = toLong(f.getOrDefault("owner_id", "0"));
            return callLogs.stream().filter(l -> num(l, "client_id") == client && num(l, "user_id") == owner).collect(Collectors.toCollection(ArrayList::new));
        } else if (!f.getOrDefault("team_id", "").isEmpty()) {
            long team = toLong(f.get("team_id"));
            members.stream().filter(m -> num(m, "team_id") == team).forEach(m -> who.add((long) num(m, "user_id")));
        } else {
            who.add(toLong(need(f, "user_id")));
        }
        return callLogs.stream().filter(l -> who.contains((long) num(l, "user_id"))).collect(Collectors.toCollection(ArrayList::new));
    }

    /** dial = calls, connect = calls longer than 0 s, duration = their seconds; by date, range or all. */
    private JsonObject total(Map<String, String> f) {
        String from = f.getOrDefault("date", f.getOrDefault("start_date", ""));
        String to = f.containsKey("date") ? f.get("date") : f.getOrDefault("end_date", "");
        int dial = 0, connect = 0, duration = 0;
        for (JsonObject l : logsOf(f)) {
            String day = str(l, "end_time").substring(0, 10);
            if (!from.isEmpty() && day.compareTo(from) < 0) continue;
            if (!to.isEmpty() && day.compareTo(to) > 0) continue;
            dial++;
            if (num(l, "duration") > 0) connect++;
            duration += num(l, "duration");
        }
        return obj("dial", dial, "connect", connect, "duration", duration);
    }

    // ---- teams ----

    private JsonObject membership(long team, int uid) {
        return first(members, m -> num(m, "team_id") == team && num(m, "user_id") == uid);
    }

    /** The caller's grade in the team; refuses when it is above the one allowed. */
    private JsonObject manager(long team, int uid, int maxGrade) {
        JsonObject m = membership(team, uid);
        if (m == null) throw refuse("您已被移出当前团队");
        if (num(m, "grade") > maxGrade) throw refuse("没有权限");
        return m;
    }

    private JsonObject team(JsonObject me, String action, Map<String, String> f) {
        int uid = num(me, "id");
        switch (action) {
            case "get":
                if ("user".equals(f.get("list"))) {
                    long team = toLong(need(f, "id"));
                    manager(team, uid, 2);
                    JsonArray list = new JsonArray();
                    for (JsonObject m : mine(members, "team_id", team)) {
                        JsonObject u = first(users, x -> num(x, "id") == num(m, "user_id"));
                        list.add(obj("id", num(u, "id"), "nickname", str(u, "nickname"), "grade", num(m, "grade"), "member", isMember(u)));
                    }
                    return ok(list);
                } else {
                    JsonArray list = new JsonArray();
                    for (JsonObject m : mine(members, "user_id", uid)) {
                        JsonObject t = first(teams, x -> num(x, "id") == num(m, "team_id"));
                        list.add(obj("id", num(t, "id"), "name", str(t, "name"), "user_count", mine(members, "team_id", num(t, "id")).size()));
                    }
                    return ok(list);
                }
            case "add": {
                String name = need(f, "name").trim();
                if (name.isEmpty()) throw refuse("团队名称不能为空");
                JsonObject t = obj("id", nextId++, "name", name);
                teams.add(t);
                members.add(obj("team_id", num(t, "id"), "user_id", uid, "grade", 0));
                return envelope(0, "创建成功", t);
            }
            case "edit": {
                long team = toLong(need(f, "id"));
                manager(team, uid, 0);
                first(teams, t -> num(t, "id") == team).addProperty("name", need(f, "name"));
                return envelope(0, "修改成功", JsonNull.INSTANCE);
            }
            case "delete": {
                long team = toLong(need(f, "id"));
                manager(team, uid, 0);
                teams.removeIf(t -> num(t, "id") == team);
                members.removeIf(m -> num(m, "team_id") == team);
                return envelope(0, "团队已解散", JsonNull.INSTANCE);
            }
            case "exit": {
                long team = toLong(need(f, "team_id"));
                JsonObject m = manager(team, uid, 2);
                if (num(m, "grade") == 0) throw refuse("创建者不能退出团队");
                members.remove(m);
                return envelope(0, "已退出团队", JsonNull.INSTANCE);
            }
            case "remove_user": {
                long team = toLong(need(f, "team_id"));
                JsonObject mine = manager(team, uid, 1);
                JsonObject other = membership(team, (int) toLong(need(f, "user_id")));
                if (other == null) throw refuse("成员不存在");
                if (num(other, "grade") <= num(mine, "grade")) throw refuse("没有权限");
                members.remove(other);
                return envelope(0, "已移除", JsonNull.INSTANCE);
            }
            case "grade": {
                long team = toLong(need(f, "team_id"));
                manager(team, uid, 0);
                JsonObject other = membership(team, (int) toLong(need(f, "user_id")));
                int grade = (int) toLong(need(f, "grade"));
                if (other == null || num(other, "grade") == 0 || grade < 1 || grade > 2) throw refuse("无法设置该成员");
                other.addProperty("grade", grade);
                return envelope(0, "设置成功", JsonNull.INSTANCE);
            }
            default:
                throw refuse("未知操作 " + action);
        }
    }

    private JsonObject invite(JsonObject me, String action, Map<String, String> f) {
        int uid = num(me, "id");
        switch (action) {
            case "count":
                return ok(gson.toJsonTree(mine(invites, "to_user", uid).stream().filter(i -> num(i, "status") == 0).count()));
            case "get": {
                List<JsonObject> rows = mine(invites, "to_user", uid);
                rows.sort(Comparator.comparingInt((JsonObject i) -> -num(i, "id")));
                return ok(page(rows, f));
            }
            case "join": {
                long team = toLong(need(f, "id"));
                JsonObject t = first(teams, x -> num(x, "id") == team);
                if (t == null) throw refuse("团队不存在");
                if (membership(team, uid) != null) throw refuse("您已在该团队中");
                for (JsonObject m : mine(members, "team_id", team)) {
                    if (num(m, "grade") <= 1) {
                        invites.add(obj("id", nextId++, "team_id", team, "team_name", str(t, "name"), "nickname", str(me, "nickname"),
                                "category", 2, "add_time", now(), "status", 0, "to_user", num(m, "user_id"), "user_id", uid));
                    }
                }
                return envelope(0, "已申请", JsonNull.INSTANCE);
            }
            case "invite": {
                long team = toLong(need(f, "team_id"));
                manager(team, uid, 1);
                JsonObject other = user(need(f, "phone"));
                if (other == null) throw refuse("该用户不存在");
                if (membership(team, num(other, "id")) != null) throw refuse("该用户已在团队中");
                invites.add(obj("id", nextId++, "team_id", team, "team_name", str(first(teams, x -> num(x, "id") == team), "name"),
                        "nickname", str(me, "nickname"), "category", 1, "add_time", now(), "status", 0,
                        "to_user", num(other, "id"), "user_id", num(other, "id")));
                return envelope(0, "已发送邀请", JsonNull.INSTANCE);
            }
            case "delete": {
                List<String> ids = List.of(need(f, "id").split(","));
                invites.removeIf(i -> num(i, "to_user") == uid && ids.contains(String.valueOf(num(i, "id"))));
                return envelope(0, "已删除", JsonNull.INSTANCE);
            }
            case "handle": {
                JsonObject i = first(invites, x -> num(x, "to_user") == uid && num(x, "id") == toLong(need(f, "id")));
                if (i == null) throw refuse("邀请不存在");
                int status = (int) toLong(need(f, "status"));
                if (num(i, "status") != 0) throw refuse("已处理");
                i.addProperty("status", status);
                if (status == 1 && membership(num(i, "team_id"), num(i, "user_id")) == null && first(teams, t -> num(t, "id") == num(i, "team_id")) != null) {
                    members.add(obj("team_id", num(i, "team_id"), "user_id", num(i, "user_id"), "grade", 2));
                }
                return envelope(0, status == 1 ? "已同意" : "已拒绝", JsonNull.INSTANCE);
            }
            default:
                throw refuse("未知操作 " + action);
        }
    }

    /**
     * add: data = {team_id, phone_type_id, phone_type_name, AssignUsers:[{user_id, amount}]}; each
     * member gets that many undialled numbers of the library, in a library of that name of theirs.
     * reuse: the undialled numbers of a share (id) or of all shares (assign_id) go back.
     */
    private JsonObject assign(JsonObject me, String action, Map<String, String> f) {
        int uid = num(me, "id");
        switch (action) {
            case "get": {
                if (!f.getOrDefault("assign_id", "").isEmpty()) {
                    JsonObject a = first(assigns, x -> num(x, "id") == toLong(f.get("assign_id")));
                    if (a != null) manager(num(a, "team_id"), uid, 1);
                    List<JsonObject> rows = mine(shares, "assigns_id", toLong(f.get("assign_id")));
                    return ok(page(rows.stream().map(this::shareRow).collect(Collectors.toList()), f));
                }
                long team = toLong(need(f, "team_id"));
                manager(team, uid, 1);
                List<JsonObject> rows = mine(assigns, "team_id", team);
                rows.sort(Comparator.comparingInt((JsonObject a) -> -num(a, "id")));
                List<JsonObject> records = new ArrayList<>();
                for (JsonObject a : rows) {
                    List<JsonObject> parts = mine(shares, "assigns_id", num(a, "id"));
                    records.add(obj("id", num(a, "id"), "team_id", team, "nickname", str(a, "nickname"),
                            "amount", parts.stream().mapToInt(s -> num(s, "amount")).sum(),
                            "dial", parts.stream().mapToInt(s -> num(s, "dial")).sum(), "create_time", str(a, "create_time"), "user_count", parts.size()));
                }
                return ok(page(records, f));
            }
            case "add": {
                JsonObject data = JsonParser.parseString(need(f, "data")).getAsJsonObject();
                long team = data.get("team_id").getAsLong();
                manager(team, uid, 1);
                long typeId = data.get("phone_type_id").getAsLong();
                List<JsonObject> free = mine(clients, "owner_id", uid).stream()
                        .filter(c -> num(c, "phone_type_id") == typeId && !c.get("phoned").getAsBoolean()).collect(Collectors.toList());
                JsonArray to = data.getAsJsonArray("AssignUsers");
                int wanted = 0;
                for (JsonElement e : to) wanted += e.getAsJsonObject().get("amount").getAsInt();
                if (to.size() == 0 || wanted <= 0) throw refuse("请选择成员");
                if (wanted > free.size()) throw refuse("号码不足");
                JsonObject a = obj("id", nextId++, "team_id", team, "user_id", uid, "nickname", str(me, "nickname"), "create_time", now());
                assigns.add(a);
                String name = data.has("phone_type_name") ? data.get("phone_type_name").getAsString() : "分配的号码";
                for (JsonElement e : to) {
                    JsonObject item = e.getAsJsonObject();
                    int member = item.get("user_id").getAsInt();
                    JsonObject m = membership(team, member);
                    if (m == null || num(m, "grade") != 2 || member == uid) throw refuse("只能分配给团队成员");
                    JsonObject library = first(phoneTypes, t -> num(t, "user_id") == member && str(t, "name").equals(name));
                    if (library == null) {
                        int max = mine(phoneTypes, "user_id", member).stream().mapToInt(r -> num(r, "sort")).max().orElse(0);
                        library = obj("id", nextId++, "user_id", member, "sort", max + 1, "name", name);
                        phoneTypes.add(library);
                    }
                    JsonObject share = obj("id", nextId++, "assigns_id", num(a, "id"), "user_id", member, "phone_type_id", num(library, "id"),
                            "amount", item.get("amount").getAsInt(), "dial", 0, "reuse", false, "CreateTime", now(), "from_user", uid, "from_type", typeId);
                    shares.add(share);
                    for (int n = 0; n < item.get("amount").getAsInt(); n++) {
                        JsonObject c = free.remove(0);
                        c.addProperty("owner_id", member);
                        c.addProperty("phone_type_id", num(library, "id"));
                        c.addProperty("share_id", num(share, "id"));
                    }
                }
                return envelope(0, "分配成功", JsonNull.INSTANCE);
            }
            case "reuse": {
                List<JsonObject> chosen = !f.getOrDefault("assign_id", "").isEmpty()
                        ? mine(shares, "assigns_id", toLong(f.get("assign_id")))
                        : mine(shares, "id", toLong(need(f, "id")));
                if (chosen.isEmpty()) throw refuse("记录不存在");
                int back = 0;
                for (JsonObject s : chosen) {
                    JsonObject a = first(assigns, x -> num(x, "id") == num(s, "assigns_id"));
                    manager(num(a, "team_id"), uid, 1);
                    if (s.get("reuse").getAsBoolean()) continue;
                    s.addProperty("reuse", true);
                    for (JsonObject c : mine(clients, "share_id", num(s, "id"))) {
                        if (c.get("phoned").getAsBoolean()) continue;
                        c.addProperty("owner_id", num(s, "from_user"));
                        c.addProperty("phone_type_id", num(s, "from_type"));
                        c.remove("share_id");
                        back++;
                    }
                }
                return envelope(0, "已回收" + back + "个号码", JsonNull.INSTANCE);
            }
            default:
                throw refuse("未知操作 " + action);
        }
    }

    private JsonObject shareRow(JsonObject s) {
        JsonObject u = first(users, x -> num(x, "id") == num(s, "user_id"));
        return obj("id", num(s, "id"), "nickname", u == null ? "" : str(u, "nickname"), "assigns_id", num(s, "assigns_id"),
                "amount", num(s, "amount"), "dial", num(s, "dial"), "reuse", s.get("reuse").getAsBoolean(), "CreateTime", str(s, "CreateTime"));
    }

    // ---- messages ----

    /** Puts a message into a user's box (messages come from the operator, never from the app). */
    public synchronized void sendMessage(String phone, int category, String title, String content) {
        messages.add(obj("id", nextId++, "user_id", num(user(phone), "id"), "category", category, "title", title,
                "content", content, "read", false, "create_time", now(), "read_time", NEVER));
    }

    private JsonObject message(JsonObject me, String action, Map<String, String> f) {
        int uid = num(me, "id");
        switch (action) {
            case "count":
                return ok(gson.toJsonTree(mine(messages, "user_id", uid).stream().filter(m -> !m.get("read").getAsBoolean()).count()));
            case "get": {
                List<JsonObject> rows = mine(messages, "user_id", uid);
                rows.sort(Comparator.comparingInt((JsonObject m) -> -num(m, "id")));
                return ok(page(rows, f));
            }
            case "read":
                for (JsonObject m : mine(messages, "user_id", uid)) {
                    if (num(m, "id") == toLong(need(f, "id")) && !m.get("read").getAsBoolean()) {
                        m.addProperty("read", true);
                        m.addProperty("read_time", now());
                    }
                }
                return ok(JsonNull.INSTANCE);
            case "delete": {
                List<String> ids = List.of(need(f, "id").split(","));
                messages.removeIf(m -> num(m, "user_id") == uid && ids.contains(String.valueOf(num(m, "id"))));
                return envelope(0, "已删除", JsonNull.INSTANCE);
            }
            default:
                throw refuse("未知操作 " + action);
        }
    }

    // ---- purchase and rewards ----

    private JsonObject product(JsonObject me, String action, Map<String, String> f) {
        switch (action) {
            case "get":
                return ok(gson.toJsonTree(products));
            case "buy": {
                JsonObject p = first(products, x -> num(x, "id") == toLong(need(f, "id")));
                if (p == null) throw refuse("商品不存在");
                String payType = f.getOrDefault("pay_type", "alipay");
                JsonObject order = obj("id", nextId++, "user_id", num(me, "id"), "product_id", num(p, "id"), "pay_type", payType,
                        "account", f.getOrDefault("account", str(me, "phone")), "paid", false, "create_time", now());
                orders.add(order);
                // The keys are those of WeChat Pay's app payment request, but appid, partnerid and
                // sign are empty strings, so no real payment can start from them; a real prepay
                // answer fills these fields in and signs them.
                if (payType.equals("wechat")) {
                    return ok(obj("appid", "", "partnerid", "", "prepayid", "order" + num(order, "id"), "package", "Sign=WXPay",
                            "noncestr", Long.toHexString(random.nextLong()), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", ""));
                }
                // A real Alipay app order string is signed and carries app_id, method and
                // biz_content among its fields; this one holds only the order id and the product's
                // price, so no real payment can be made with it.
                return ok(gson.toJsonTree("order_id=" + num(order, "id") + "&total_amount=" + p.get("price").getAsDouble()));
            }
            default:
                throw refuse("未知操作 " + action);
        }
    }

    private int promoterId(JsonObject me) {
        JsonObject p = first(promoters, x -> num(x, "user_id") == num(me, "id"));
        return p == null ? -1 : num(p, "id");
    }

    private JsonObject promoter(JsonObject me, String action, Map<String, String> f) {
        JsonObject p = first(promoters, x -> num(x, "user_id") == num(me, "id"));
        switch (action) {
            case "get":
                return ok(p == null ? JsonNull.INSTANCE : p.deepCopy());
            case "add":
                if (p != null) throw refuse("您已是推广员");
                p = obj("id", nextId++, "user_id", num(me, "id"), "grade", 1, "scale", 0.2, "alipay_name", "", "alipay_account", "",
                        "balance", 0.0, "frozen_balance", 0.0, "total_balance", 0.0, "reg_number", 0, "pay_number", 0, "open_time", now());
                promoters.add(p);
                return envelope(0, "开通成功", p.deepCopy());
            case "bind":
                if (p == null) throw refuse("您还不是推广员");
                p.addProperty("alipay_name", need(f, "alipay_name"));
                p.addProperty("alipay_account", need(f, "alipay_account"));
                return envelope(0, "绑定成功", JsonNull.INSTANCE);
            default:
                throw refuse("未知操作 " + action);
        }
    }

    private JsonObject withdraw(JsonObject me, String action, Map<String, String> f) {
        JsonObject p = first(promoters, x -> num(x, "user_id") == num(me, "id"));
        if (p == null) throw refuse("您还不是推广员");
        switch (action) {
            case "get": {
                List<JsonObject> rows = mine(withdraws, "promoter_id", num(p, "id"));
                rows.sort(Comparator.comparingInt((JsonObject w) -> -num(w, "id")));
                return ok(page(rows, f));
            }
            case "add": {
                double amount = Double.parseDouble(need(f, "amount"));
                double balance = p.get("balance").getAsDouble();
                if (str(p, "alipay_account").isEmpty()) throw refuse("请先绑定支付宝账号");
                if (amount < 10 || amount > balance) throw refuse("余额满10元才能提现");
                p.addProperty("balance", balance - amount);
                p.addProperty("frozen_balance", p.get("frozen_balance").getAsDouble() + amount);
                withdraws.add(obj("id", nextId++, "promoter_id", num(p, "id"), "amount", amount, "apply_time", now(), "complete_time", NEVER, "status", 0));
                return envelope(0, "已提交", JsonNull.INSTANCE);
            }
            default:
                throw refuse("未知操作 " + action);
        }
    }

    // ---- helpers ----

    static String now() {
        return OffsetDateTime.now(ZONE).withNano(0).format(TIME);
    }

    private JsonObject ok(JsonElement data) {
        return envelope(0, "成功", data);
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private JsonArray page(List<JsonObject> rows, Map<String, String> f) {
        int index = (int) Math.max(1, toLong(f.getOrDefault("page_index", "1")));
        int size = (int) Math.max(1, toLong(f.getOrDefault("page_size", "20")));
        JsonArray out = new JsonArray();
        rows.stream().skip((long) (index - 1) * size).limit(size).forEach(r -> out.add(r.deepCopy()));
        return out;
    }

    private JsonObject own(List<JsonObject> rows, int uid, Map<String, String> f) {
        long id = toLong(need(f, "id"));
        JsonObject row = first(rows, r -> num(r, "user_id") == uid && num(r, "id") == id);
        if (row == null) throw refuse("记录不存在");
        return row;
    }

    private static List<JsonObject> mine(List<JsonObject> rows, String key, long value) {
        return rows.stream().filter(r -> r.has(key) && num(r, key) == value).collect(Collectors.toCollection(ArrayList::new));
    }

    private static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> test) {
        return rows.stream().filter(test).findFirst().orElse(null);
    }

    private static String need(Map<String, String> f, String key) {
        String value = f.get(key);
        if (value == null) throw refuse("缺少参数 " + key);
        return value;
    }

    private static long toLong(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw refuse("参数错误 " + s);
        }
    }

    static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        return o;
    }
}
