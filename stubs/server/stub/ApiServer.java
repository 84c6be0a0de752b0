package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's server (com.torbelor.app.api.CommonApi at ServerConstants.BaseURL) on
 * 127.0.0.1: every CommonApi POST path and /heartbeat1..3, answered in the BaseResponse envelope
 * {code, msg, data} (200 on success, 1001 for a missing or stale token where a user is needed),
 * data shaped as the bean CommonApi declares. Sample lists come from stubs/server/seed.json; the
 * users, their balance, tasks, banks, invites, withdrawals and feedback live in memory and change
 * with the requests. Every request is recorded (see {@link #requests}). Point the app at it with
 * -Dtorbelor.baseUrl=&lt;baseUrl()&gt;. Its web socket ({@link SocketServer}, at
 * -Dtorbelor.socketUrl=&lt;socketUrl()&gt;) pushes what a change calls for: pending coins when they
 * change, a new-user reward when a new-user step is done, a gift to the inviter when a code is bound.
 */
public class ApiServer {
    /** One request as it reached the server. */
    public static final class Request {
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Request(String path, Map<String, String> headers, String body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        /** The JSON body's field as text, or null (also for multipart bodies). */
        public String param(String key) {
            try {
                JsonElement e = JsonParser.parseString(body).getAsJsonObject().get(key);
                return e == null || e.isJsonNull() ? null : e.getAsString();
            } catch (RuntimeException notJson) {
                return null;
            }
        }
    }

    /** A user and everything the server keeps for them. */
    static final class User {
        String token, username;
        final JsonObject info = new JsonObject();
        final JsonArray coinRecords = new JsonArray(), withdrawals = new JsonArray(), banks = new JsonArray(),
                invites = new JsonArray(), uploads = new JsonArray();
        final Map<String, JsonObject> tasks = new LinkedHashMap<>();
        final Map<String, Long> gamePlayed = new HashMap<>();
        final Map<String, Integer> counters = new HashMap<>();
        long created;
        int signDays;
        long signDay = -10;
        String smsPhone, smsCode;

        int i(String k) { return info.get(k).getAsInt(); }
        int count(String k) { return counters.getOrDefault(k, 0); }
        int bump(String k) { return counters.merge(k, 1, Integer::sum); }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final long DAY = 86400;

    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** Feedback, exit reasons and client error reports, as sent. */
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer http;
    private SocketServer socket;
    private final JsonObject seed, cfg;
    private final List<User> users = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextUid = 100200, nextId = 1000;

    public ApiServer(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        cfg = seed.getAsJsonObject("config");
        for (JsonElement e : seed.getAsJsonArray("users")) seedUser(e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
    }

    /** Starts on the port (0: any free one) with the seed file at stubs/server/seed.json. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port, Paths.get(System.getProperty("torbelor.seed", "stubs/server/seed.json")));
        s.http.start();
        try {
            s.socket = new SocketServer(s.requests).begin();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String socketUrl() {
        return socket.url();
    }

    public void stop() {
        http.stop(0);
        try {
            socket.stop(1000);
        } catch (InterruptedException ignored) {
        }
    }

    /** The last request to the path, or null. */
    public Request last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    /** The code the server "sent" to the phone by SMS, as a person would read it there. */
    public synchronized String smsCode(String phone) {
        for (User u : users) if (phone.equals(u.smsPhone)) return u.smsCode;
        return null;
    }

    /** The user the token belongs to, as /api/index returns it, or null. */
    public synchronized JsonObject userInfo(String token) {
        User u = byToken(token);
        return u == null ? null : index(u);
    }

    /** Sets a field of the user's stored record (what /api/index then returns), as the server's own admin would. */
    public synchronized void setUserField(String token, String key, JsonElement value) {
        byToken(token).info.add(key, value);
    }

    /** Replaces a config entry (e.g. "version"), as the server's own admin would; returns the old one. */
    public synchronized JsonElement setConfig(String key, JsonElement value) {
        JsonElement old = cfg.get(key);
        cfg.add(key, value);
        return old;
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server stand-in at " + s.baseUrl() + "  (run the app with -Dtorbelor.baseUrl=" + s.baseUrl() + " -Dtorbelor.socketUrl=" + s.socketUrl() + ")");
    }

    // ---------------------------------------------------------------- transport

    private void exchange(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/uploads/")) {
            synchronized (this) { out = files.get(path.substring(1)); }
            if (out == null) { out = new byte[0]; status = 404; }
            type = "image/jpeg";
        } else {
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
            String ctype = headers.getOrDefault("content-type", "");
            String body = new String(raw, ctype.startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            requests.add(new Request(path, headers, body));
            JsonObject reply;
            try {
                synchronized (this) { reply = handle(path, headers.get("token"), ctype, body); }
            } catch (RuntimeException e) {
                reply = fail(500, "server error: " + e);
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject handle(String path, String token, String ctype, String body) {
        JsonObject p = ctype.startsWith("multipart/") ? new JsonObject() : parse(body);
        long now = now();
        switch (path) { // what needs no user
            case "/api/login": case "/api/tourist_login": return login(p, now);
            case "/api/get_country": return ok(cfg.get("welcome"));
            case "/api/initialize_data": return ok(o("location", cfg.get("area")));
            case "/api/siteverify": return ok(o("siteverify", cfg.get("robot_verify")));
            case "/api/privacy": return ok(o("url", cfg.get("privacy_url")));
            case "/api/version": {
                JsonObject v = cfg.getAsJsonObject("version");
                // No newer version: none of is_update, content and url (the app offers an update only when all three are there).
                if (v.get("versionCode").getAsInt() <= i(p, "versionCode", 0)) return ok(o("enforce", 0, "google_flag", v.get("google_flag")));
                return ok(o("url", v.get("url"), "content", v.get("content"), "enforce", v.get("enforce"), "google_flag", v.get("google_flag"),
                        "is_update", v.get("versionCode").getAsInt() > i(p, "versionCode", 0) ? 1 : 0));
            }
            case "/wall/device": case "/wall/offers": case "/wall/ads": case "/wall/records": return youmi(path, p);
            case "/api/behavior": case "/api/client_msg": {
                User u = byToken(token);
                if (u != null) u.bump(path + ":" + s(p, "type", ""));
                if (path.equals("/api/client_msg")) feedback.add(o("kind", "client_msg", "msg", s(p, "msg", "")));
                return ok(null);
            }
        }
        User u = byToken(token);
        if (u == null) return fail(1001, "Login expired, please log in again");
        JsonObject info = u.info;
        String no = s(p, "no", "");
        JsonObject task = findTask(no);
        JsonObject state = u.tasks.get(no);
        switch (path) {
            case "/api/index": return ok(index(u));
            case "/api/logout": u.token = null; return ok(null);
            case "/heartbeat1": case "/heartbeat2": case "/heartbeat3":
                u.bump(path); info.addProperty("last_seen", now); return ok(new JsonArray());
            // ---- profile
            case "/api/nick_name_edit": {
                String name = s(p, "nickname", "").trim();
                if (name.isEmpty() || name.length() > 20) return fail(400, "Nickname must be 1 to 20 characters");
                info.addProperty("nickname", name);
                if (!s(p, "url", "").isEmpty()) info.addProperty("touxiang", s(p, "url", ""));
                return ok(null);
            }
            case "/api/touxiang_edit":
                if (s(p, "url", "").isEmpty()) return fail(400, "No picture");
                info.addProperty("touxiang", s(p, "url", ""));
                return ok(null);
            case "/api/email_edit":
                if (!s(p, "email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "Invalid email");
                info.addProperty("email", s(p, "email", ""));
                return ok(null);
            case "/api/sms_code": {
                String phone = s(p, "phone", "");
                if (!phone.matches("\\d{6,15}")) return fail(400, "Invalid phone number");
                u.smsPhone = phone;
                u.smsCode = String.format("%04d", random.nextInt(10000));
                System.out.println("[server stand-in] SMS to " + phone + ": code " + u.smsCode);
                return ok(null);
            }
            case "/api/bind_phone": {
                String phone = s(p, "phone", "");
                if (u.smsCode == null || !phone.equals(u.smsPhone) || !u.smsCode.equals(s(p, "code", ""))) return fail(400, "Wrong verification code");
                info.addProperty("phone", phone);
                u.smsCode = null;
                return ok(null);
            }
            case "/api/feedback_add":
                if (s(p, "text", "").trim().isEmpty()) return fail(400, "Please describe your problem");
                feedback.add(o("kind", "feedback", "uid", info.get("uid"), "text", s(p, "text", ""), "img", s(p, "img", ""),
                        "phone", s(p, "phone", ""), "type", s(p, "type", "")));
                return ok(null);
            case "/api/task_exit_report":
                feedback.add(o("kind", "task_exit", "uid", info.get("uid"), "content", s(p, "content", ""), "no", no));
                return ok(null);
            case "/api/upload": case "/api/uploads": {
                JsonArray ups = upload(u, body, ctype);
                if (ups.size() == 0) return fail(400, "No file");
                return ok(path.equals("/api/upload") ? ups.get(0) : ups);
            }
            case "/api/id_token": info.addProperty("fcm_token", s(p, "id_token", "")); return ok(null);
            case "/api/share/share_success": u.bump("share:" + s(p, "action", "")); return ok(null);
            case "/api/skip_flag": case "/api/new_task_user": case "/api/add_ym_click": case "/api/check_tixian_ad":
            case "/api/read_article":
                return ok(o("count", u.bump(path)));
            case "/api/get_proxy_fingerprint":
                return ok(o("fingerprint", sha(u.token + info.get("uid"))));
            // ---- sign-in, rewards, pending coins
            case "/api/dayli_index": {
                long day = now / DAY;
                // dayli_num is the streak's day that today's sign-in is (or was) for.
                int today = u.signDay == day ? u.signDays : u.signDay == day - 1 ? u.signDays % 7 + 1 : 1;
                return ok(o("dayli_num", today, "dayli_flag", u.signDay == day ? 1 : 0,
                        "is_new", u.created / DAY == day ? 1 : 0, "res", cfg.get("sign_reward")));
            }
            case "/api/dayli": {
                long day = now / DAY;
                if (u.signDay == day) return fail(400, "Already signed in today");
                if (u.signDays == 0) newUserStepDone(u, "sign_in");
                u.signDays = (u.signDay == day - 1 ? u.signDays % 7 : 0) + 1;
                u.signDay = day;
                int reward = cfg.getAsJsonObject("sign_reward").get("reward_" + u.signDays).getAsInt() * (i(p, "ad_flag", 0) == 1 ? 2 : 1);
                // ad_flag 3: the ad was declined, so only the ad reward rate's share (as the dialog says).
                if (i(p, "ad_flag", 0) == 3) reward = (int) (reward * cfg.get("ad_reward_rate").getAsDouble());
                credit(u, reward, "Sign-in day " + u.signDays, 3, "Sign-in");
                return ok(o("share_reward", reward));
            }
            case "/api/new_user_reward":
                if (u.bump(path) > 1) return fail(400, "Already received");
                credit(u, cfg.get("new_user_reward").getAsInt(), "New user reward", 1, "Reward");
                return ok(null);
            case "/api/ad": {
                int amount = i(p, "amount", 0);
                if (amount > 0) info.addProperty("pending_balance", u.i("pending_balance") + amount);
                if (amount > 0) push(u, o("type", "pending_coin", "pending_balance", info.get("pending_balance")));
                return ok(o("pending_balance", info.get("pending_balance")));
            }
            case "/api/user_pending_balance": {
                int pending = u.i("pending_balance");
                if (pending > 0) credit(u, pending, "Pending coins", 5, "Pending");
                info.addProperty("pending_balance", 0);
                push(u, o("type", "pending_coin", "pending_balance", 0));
                return ok(o("income", pending));
            }
            case "/api/user_video_check": {
                if (i(p, "flag", 0) == 1 && u.i("is_video_flag") == 1) {
                    credit(u, cfg.get("video_reward").getAsInt(), "Video reward", 6, "Video");
                    info.addProperty("is_video_flag", 0);
                }
                JsonObject small = smallPay();
                return ok(o("small_flag", u.i("balance") >= small.get("jf").getAsInt() ? 1 : 0, "small_money", small.get("money")));
            }
            case "/api/check_user_game_ad": return ok(o("flag", info.get("ad_flag")));
            case "/api/game_reward": {
                JsonObject g = cfg.getAsJsonObject("game_reward");
                String game = s(p, "game_id", "");
                long interval = g.get("interval").getAsLong(), next = u.gamePlayed.getOrDefault(game, 0L) + interval;
                int reward = g.get("reward").getAsInt();
                if (now < next) return ok(o("reward", 0, "reward_flag", 0, "next_reward", reward, "next_time", next - now));
                u.gamePlayed.put(game, now);
                credit(u, reward, "Game " + game, 7, "Game");
                return ok(o("reward", reward, "reward_flag", 1, "next_reward", reward, "next_time", interval));
            }
            case "/api/task_gaid_incr": return ok(o("refresh_flag", u.bump(path) >= 3 ? 1 : 0));
            case "/api/get_first_day": return ok(o("first_day", u.created / DAY == now / DAY ? 1 : 0));
            // ---- tasks
            case "/api/task_index_v1": {
                JsonArray list = new JsonArray();
                int type = i(p, "task_type", i(p, "task_type_id", 0));
                for (JsonElement e : seed.getAsJsonArray("tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    if (type != 0 && t.get("type").getAsInt() != type) continue;
                    JsonObject st = u.tasks.get(t.get("no").getAsString());
                    // task_time is the deadline (the list shows task_time - now_time): of the offer taken, or of one taken now.
                    long deadline = (st != null && st.get("status").getAsInt() == 1 ? st.get("start").getAsLong() : now) + t.get("limit_time").getAsLong();
                    JsonObject row = merge(t, o("now_time", now, "fa_num", takers(t), "is_red", 0, "red", 0, "num", 100 - takers(t),
                            "task_time", deadline, "status", st == null ? 0 : st.get("status").getAsInt(), "gaid_flag", t.has("gaid_flag") ? t.get("gaid_flag").getAsInt() : 0));
                    if (st != null) row.addProperty("status_name", statusName(st.get("status").getAsInt()));
                    list.add(row);
                }
                return ok(page(list, p));
            }
            case "/api/task_info_v1": case "/api/user_recom_task": {
                if (path.equals("/api/user_recom_task")) task = firstUntaken(u, null);
                if (task == null) return fail(400, "Offer not found");
                return ok(taskInfo(u, task, now));
            }
            case "/api/new_task_info": {
                if (task == null) return fail(400, "Offer not found");
                JsonArray steps = new JsonArray();
                int done = state == null ? 0 : state.get("step").getAsInt();
                JsonArray seedSteps = task.has("steps") ? task.getAsJsonArray("steps") : new JsonArray();
                for (int k = 0; k < seedSteps.size(); k++)
                    steps.add(merge(seedSteps.get(k).getAsJsonObject(), o("no", no, "status", k < done ? 1 : 0, "reward_flag", k < done ? 1 : 0,
                            "img_example_url", new JsonArray(), "is_upload", 0, "full_time", task.get("full_time"),
                            "destination_status", 2, "destination_page", task.get("app_url"))));
                if (task.get("type").getAsInt() == 16 && steps.size() > 0) {
                    // A play task is read from its first step: one day per step, play_num the day to play
                    // now, reward_flag that today's play is paid, full_time the seconds to play a day.
                    boolean playedToday = state != null && state.has("play_day") && state.get("play_day").getAsLong() == now / DAY;
                    JsonObject first = steps.get(0).getAsJsonObject();
                    first.addProperty("play_days", steps.size());
                    first.addProperty("play_num", Math.min(steps.size(), playedToday ? done : done + 1));
                    first.addProperty("reward_flag", playedToday ? 1 : 0);
                    first.add("full_time", seedSteps.get(0).getAsJsonObject().get("play_time"));
                    first.addProperty("tom_date", date((now / DAY + 1) * DAY));
                }
                // limit_time: the milliseconds left (TaskActMerge counts it down 1000 a tick).
                return ok(merge(taskInfo(u, task, now), o("step", steps, "img_example", task.get("img_example_url"), "limit_time", secondsLeft(task, state, now) * 1000)));
            }
            case "/api/remain_task_info": {
                if (task == null || task.get("type").getAsInt() != 9) return fail(400, "Offer not found");
                return ok(remainInfo(u, task, state, now));
            }
            case "/api/check_remain_flag": {
                if (state == null) return fail(400, "Start the offer first");
                JsonArray days = state.getAsJsonArray("days");
                if (!days.contains(new com.google.gson.JsonPrimitive(now / DAY))) days.add(now / DAY);
                return ok(o("remain_day", days.size()));
            }
            case "/api/task_start": {
                if (task == null) return fail(400, "Offer not found");
                if (state == null || state.get("status").getAsInt() >= 3) {
                    state = o("status", 1, "start", now, "step", 0, "days", new JsonArray(), "imgs", "");
                    u.tasks.put(no, state);
                }
                return ok(o("check_id", "CK-" + no + "-" + info.get("uid").getAsInt(), "app_url", task.get("app_url"),
                        "key_word", task.get("key_word"), "limit_time", secondsLeft(task, state, now) * 1000));
            }
            case "/api/task_step":
                if (state == null) return fail(400, "Start the offer first");
                state.addProperty("step", Math.max(state.get("step").getAsInt(), i(p, "step", 0)));
                return ok(null);
            case "/api/task_submit_verify":
                if (task == null) return fail(400, "Offer not found");
                if (state == null) return fail(400, "Start the offer first");
                return ok(o("img_num", task.get("img_num")));
            case "/api/task_submit": {
                if (state == null || state.get("status").getAsInt() != 1) return fail(400, "Start the offer first");
                String imgs = s(p, "img_urls", s(p, "img", ""));
                if (task.get("img_num").getAsInt() > 0 && imgs.isEmpty()) return fail(400, "Please upload the screenshots");
                if (submitted(u) == 0) newUserStepDone(u, "task");
                state.addProperty("status", 2);
                state.addProperty("imgs", imgs);
                state.addProperty("ok_time", now);
                info.addProperty("pending_balance", u.i("pending_balance") + task.get("reward").getAsInt());
                push(u, o("type", "pending_coin", "pending_balance", info.get("pending_balance")));
                return ok(null);
            }
            case "/api/task_play": {
                if (state == null) return fail(400, "Start the offer first");
                JsonArray steps = task.has("steps") ? task.getAsJsonArray("steps") : new JsonArray();
                int done = state.get("step").getAsInt();
                if (done >= steps.size()) return fail(400, "All levels are done");
                state.addProperty("step", done + 1);
                state.addProperty("play_day", now / DAY);
                if (done + 1 == steps.size()) { state.addProperty("status", 2); state.addProperty("ok_time", now); }
                info.addProperty("pending_balance", u.i("pending_balance") + steps.get(done).getAsJsonObject().get("reward").getAsInt());
                return ok(null);
            }
            case "/api/task_end":
                if (state == null) return fail(400, "Start the offer first");
                if (state.get("status").getAsInt() == 1) state.addProperty("status", 4);
                return ok(null);
            case "/api/add_user_task_packagegame":
                return u.tasks.remove(no) == null ? fail(400, "Offer not taken") : ok(null);
            case "/api/task_error_url": {
                u.bump("error:" + no);
                JsonObject next = firstUntaken(u, no);
                return next == null ? fail(400, "No other offer") : ok(o("no", next.get("no"), "type", next.get("type")));
            }
            case "/api/get_user_task_new": {
                for (Map.Entry<String, JsonObject> e : u.tasks.entrySet())
                    if (e.getValue().get("status").getAsInt() == 1) return ok(myTask(u, findTask(e.getKey()), e.getValue(), now));
                return fail(400, "No offer in progress");
            }
            case "/api/my_task_index": {
                JsonArray list = new JsonArray();
                int type = i(p, "task_type", 0), checking = i(p, "checking_flag", 0);
                for (Map.Entry<String, JsonObject> e : u.tasks.entrySet()) {
                    JsonObject t = findTask(e.getKey());
                    // task_type 2 is the game tab of my offers: the play tasks (type 16).
                    if (type != 0 && t.get("type").getAsInt() != (type == 2 ? 16 : type)) continue;
                    if (checking == 1 && e.getValue().get("status").getAsInt() != 2) continue;
                    list.add(myTask(u, t, e.getValue(), now));
                }
                return ok(page(list, p));
            }
            case "/api/ing_task_index": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonObject> e : u.tasks.entrySet()) {
                    JsonObject t = findTask(e.getKey()), st = e.getValue();
                    if (st.get("status").getAsInt() != 1) continue;
                    int steps = t.has("steps") ? t.getAsJsonArray("steps").size() : 3;
                    list.add(o("create_time", date(st.get("start").getAsLong()), "down_time", Math.max(0, st.get("start").getAsLong() + t.get("limit_time").getAsLong() - now),
                            "icon", t.get("icon"), "name", t.get("name"), "no", t.get("no"), "reward", t.get("reward"), "new_reward", t.get("reward").getAsString(),
                            "step", st.get("step"), "step_total", steps, "type", t.get("type"), "play_task_flag", t.get("type").getAsInt() == 16 ? 1 : 0,
                            "day_reward", 0, "play_days", st.getAsJsonArray("days").size(), "play_num", st.get("step")));
                }
                return ok(list);
            }
            case "/api/task_exit_data": return ok(seed.get("task_exit_reasons"));
            case "/api/get_task_type_config": return ok(seed.get("task_types"));
            case "/api/sdk_conf": return ok(seed.get("sdk_list"));
            case "/api/get_activityicon_conf": return ok(seed.get("activities"));
            case "/api/new_user_task_reward": {
                JsonArray list = new JsonArray();
                int locked = 0;
                for (JsonElement e : seed.getAsJsonArray("new_user_tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    boolean done = newUserTaskDone(u, t);
                    if (!done) locked++;
                    list.add(merge(t, o("status", done ? 1 : 0, "flag", done ? 1 : 0)));
                }
                return ok(o("data", list, "status", locked == 0 ? 1 : 0, "msg", locked == 0 ? "All done" : "", "small_pay_flag", "",
                        "lock_num", locked, "refresh_task_type", 0));
            }
            // ---- cash-out
            case "/api/pay_index": {
                JsonArray list = new JsonArray();
                int normalMin = Integer.MAX_VALUE;
                JsonArray options = byType("pay_index", i(p, "type", 0));
                for (JsonElement e : options)
                    if (e.getAsJsonObject().get("tx_type").getAsInt() == 1) normalMin = Math.min(normalMin, e.getAsJsonObject().get("jf").getAsInt());
                // tx_type 2 is for a new user (no cash-out yet), tx_type 3 for a balance short of every
                // usual option, with small_pay_status the offers still to do first; expire_time is in seconds left.
                int toDo = Math.max(0, cfg.getAsJsonObject("small_pay").get("need").getAsInt() - submitted(u));
                for (JsonElement e : options) {
                    JsonObject pi = e.getAsJsonObject();
                    if (pi.get("tx_type").getAsInt() == 2 && u.withdrawals.size() > 0) continue;
                    if (pi.get("tx_type").getAsInt() == 3 && u.i("balance") >= normalMin) continue;
                    list.add(merge(pi, o("expire_time", pi.get("tx_type").getAsInt() == 2 ? Math.max(0, u.created + 7 * DAY - now) : 0,
                            "small_pay_status", pi.get("tx_type").getAsInt() == 3 ? toDo : 0)));
                }
                return ok(list);
            }
            case "/api/tx_check": {
                int need = cfg.get("withdraw_tasks").getAsInt(), done = submitted(u);
                JsonObject pi = null; // the app sends the option's money only
                for (JsonElement e : seed.getAsJsonArray("pay_index"))
                    if (Double.parseDouble(e.getAsJsonObject().get("money").getAsString()) == Double.parseDouble(s(p, "money", "-1"))) pi = e.getAsJsonObject();
                String money = pi != null ? pi.get("money").getAsString() : money(u.i("balance"));
                return ok(done >= need ? o("task_num", 0, "success_num", 0, "money", money) : o("task_num", need, "success_num", done, "money", money));
            }
            case "/api/backmoney_index": { // type 0: a user shown ads watches a rewarded ad before the payee form
                // Otherwise the tips dialog opens no as an offer on the task screen: one the user still has to do.
                JsonObject offer = toDo(u);
                JsonObject reply = ok(merge(cfg.getAsJsonObject("payee"), o("no", offer == null ? "" : offer.get("no").getAsString(),
                        "type", u.i("ad_flag") == 1 ? 0 : cfg.getAsJsonObject("payee").get("type").getAsInt())));
                if (offer != null) reply.addProperty("msg", "Complete the offer " + offer.get("name").getAsString() + " to cash out");
                return reply;
            }
            case "/api/tixian": case "/api/tixian_v1": case "/api/usdt_tixian": return withdraw(u, p, now);
            case "/api/my_bank_request": {
                JsonArray list = new JsonArray();
                for (int k = u.withdrawals.size() - 1; k >= 0; k--) list.add(u.withdrawals.get(k));
                return ok(page(list, p));
            }
            case "/api/tx_list": {
                JsonArray list = new JsonArray(), scroll = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("scrolls")) {
                    JsonObject sc = e.getAsJsonObject();
                    String face = sc.getAsJsonArray("touxiang").get(0).getAsString();
                    list.add(o("money", sc.get("money"), "nickname", sc.get("nickname"), "time_title", sc.get("time_title"), "touxiang", face));
                    scroll.add(o("data", sc.get("data"), "money", sc.get("money"), "touxiang", face));
                }
                double total = 0;
                for (JsonElement e : u.withdrawals) total += Double.parseDouble(e.getAsJsonObject().get("money").getAsString());
                return ok(o("list", list, "scroll", scroll, "summary", o("total_money", String.format(Locale.US, "%.2f", total), "total_times", String.valueOf(u.withdrawals.size()))));
            }
            case "/api/smail_pay_index": {
                JsonObject sp = cfg.getAsJsonObject("small_pay");
                int done = submitted(u), need = sp.get("need").getAsInt();
                JsonArray items = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("new_user_tasks"))
                    items.add(merge(e.getAsJsonObject(), o("status", newUserTaskDone(u, e.getAsJsonObject()) ? 1 : 0, "fuhao", cfg.get("symbol"))));
                return ok(o("button_status", done >= need ? 1 : 0, "button_title", sp.get("button_title"), "data", items, "msg", sp.get("msg"),
                        "ok_num", done, "title", sp.get("title")));
            }
            case "/api/get_userwithawal": {
                int done = submitted(u), need = cfg.getAsJsonObject("small_pay").get("need").getAsInt();
                return ok(o("area", info.get("area"), "completion_conditions", need, "create_time", u.created, "expire_time", u.created + 7 * DAY,
                        "id", 1, "status", done >= need ? 1 : 0, "success_conditions", done, "type", 1, "uid", info.get("uid"), "wallet", money(u.i("balance"))));
            }
            // ---- banks
            case "/api/get_bank_list": return ok(banks(i(p, "type", 0)));
            case "/api/new_get_bank_list": { // the cash-out page's channels: bank cards, then wallets, then USDT
                JsonArray list = banks(2);
                list.addAll(banks(1));
                list.addAll(banks(4));
                return ok(list);
            }
            case "/api/get_pay_list": return ok(banks(1));
            case "/api/check_ifsc":
                return s(p, "ifsc", "").matches("[A-Z]{4}0[A-Z0-9]{6}") ? ok(null) : fail(400, "Invalid IFSC code");
            case "/api/user_bank_add": {
                String account = s(p, "bank", "").trim();
                if (account.isEmpty()) return fail(400, "Please enter the account");
                JsonObject bank = o("IFSC", s(p, "IFSC", ""), "bank", account, "id", ++nextId, "name", s(p, "name", ""),
                        "out_name", s(p, "name", ""), "real_name", s(p, "real_name", ""), "type", i(p, "type", 1));
                int id = i(p, "id", 0);
                for (int k = 0; k < u.banks.size(); k++)
                    if (id != 0 && u.banks.get(k).getAsJsonObject().get("id").getAsInt() == id) {
                        bank.addProperty("id", id);
                        u.banks.set(k, bank);
                        return ok(o("id", id));
                    }
                u.banks.add(bank);
                return ok(o("id", bank.get("id")));
            }
            case "/api/user_bank_del": {
                int id = i(p, "id", 0);
                for (int k = 0; k < u.banks.size(); k++)
                    if (u.banks.get(k).getAsJsonObject().get("id").getAsInt() == id) { u.banks.remove(k); return ok(null); }
                return fail(400, "Account not found");
            }
            case "/api/user_bank_index": {
                JsonArray list = new JsonArray();
                int type = i(p, "type", 0);
                for (JsonElement e : u.banks) if (type == 0 || e.getAsJsonObject().get("type").getAsInt() == type) list.add(e);
                return ok(page(list, p));
            }
            case "/api/get_user_bank": {
                int type = i(p, "type", 0);
                for (int k = u.banks.size() - 1; k >= 0; k--) {
                    JsonObject b = u.banks.get(k).getAsJsonObject();
                    if (type == 0 || b.get("type").getAsInt() == type)
                        return ok(o("id", b.get("id"), "bank", b.get("bank"), "type", b.get("type").getAsString(), "name", b.get("name")));
                }
                return fail(400, "No account bound");
            }
            // ---- invites
            case "/api/proxy_bind": {
                User inviter = null;
                for (User x : users) if (x.info.get("prxoy_num").getAsString().equals(s(p, "code", "").trim())) inviter = x;
                if (inviter == null || inviter == u) return fail(400, "Invalid invitation code");
                if (u.i("is_bind_proxy") == 1) return fail(400, "Invitation code already bound");
                int reward = cfg.get("share_jf").getAsInt();
                info.addProperty("is_bind_proxy", 1);
                info.addProperty("proxy_uid", inviter.i("uid"));
                credit(u, reward, "Invitation code reward", 8, "Invite");
                inviter.invites.add(o("uid", u.i("uid"), "nickname", info.get("nickname"), "touxiang", info.get("touxiang"),
                        "create_time", now, "proxy_reward", reward, "type_name", "Signed up"));
                credit(inviter, reward, "Invited " + info.get("nickname").getAsString(), 8, "Invite");
                push(inviter, o("type", "gift", "coins", reward, "money", Math.round(reward * 100.0 / cfg.get("coin_rate").getAsInt()) / 100.0));
                return ok(null);
            }
            case "/api/proxy_flag": return ok(o("flag", u.i("is_bind_proxy") == 0 ? 1 : 0));
            case "/api/proxy_index": {
                JsonArray list = new JsonArray();
                for (JsonElement e : u.invites) {
                    JsonObject v = e.getAsJsonObject();
                    list.add(o("id", v.get("uid"), "today", v.get("create_time").getAsLong() / DAY == now / DAY ? 1 : 0,
                            "nickname", v.get("nickname"), "touxiang", v.get("touxiang"), "total", v.get("proxy_reward")));
                }
                return ok(o("today", invitedOn(u, now), "num", u.invites.size(), "list", list));
            }
            case "/api/proxy_log": {
                String date = s(p, "date_time", "");
                JsonArray list = new JsonArray();
                for (JsonElement e : u.invites) {
                    JsonObject v = e.getAsJsonObject();
                    if (!date.isEmpty() && !ymd(v.get("create_time").getAsLong()).equals(date)) continue;
                    list.add(o("id", v.get("uid"), "touxiang", v.get("touxiang"), "nickname", v.get("nickname"), "create_time", v.get("create_time"),
                            "proxy_reward", v.get("proxy_reward"), "type_name", v.get("type_name")));
                }
                return ok(o("count", u.invites.size(), "sum", inviteSum(u, 0), "today_reg_num", invitedOn(u, now), "today_sum", inviteSum(u, now), "list", list));
            }
            case "/api/proxy_log_v1": {
                int type = i(p, "type", 0), success = 0;
                JsonArray list = new JsonArray();
                for (JsonElement e : u.invites) {
                    JsonObject v = e.getAsJsonObject();
                    boolean earned = v.get("proxy_reward").getAsInt() > 0;
                    if (earned) success++;
                    if ((type == 1 && !earned) || (type == 2 && earned)) continue;
                    list.add(o("create_time", v.get("create_time"), "id", v.get("uid"), "nickname", v.get("nickname"), "proxy_reward", v.get("proxy_reward"),
                            "registered_time", v.get("create_time"), "touxiang", v.get("touxiang"), "type_name", v.get("type_name")));
                }
                return ok(o("count", u.invites.size(), "list", page(list, p), "success_count", success, "num", u.invites.size(),
                        "today_reg_num", invitedOn(u, now), "today_success_count", invitedOn(u, now), "today_sum", inviteSum(u, now)));
            }
            case "/api/proxy_index_v2": {
                JsonArray list = new JsonArray();
                for (JsonElement e : u.invites) {
                    JsonObject v = e.getAsJsonObject();
                    list.add(o("id", v.get("uid"), "touxiang", v.get("touxiang"), "nickname", v.get("nickname"), "registered_time", v.get("create_time"), "total", v.get("proxy_reward")));
                }
                return ok(list);
            }
            case "/api/get_proxy_pop": {
                int waiting = 0;
                for (JsonElement e : u.invites) if (e.getAsJsonObject().get("proxy_reward").getAsInt() == 0) waiting++;
                return ok(o("success_num", u.invites.size() - waiting, "willget_num", waiting));
            }
            case "/api/get_proxy_scroll": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("rankings")) {
                    JsonObject r = e.getAsJsonObject();
                    list.add(r.get("nickname").getAsString() + " invited " + r.get("proxy_total").getAsInt() + " friends");
                }
                return ok(list);
            }
            case "/api/proxy_reward_conf": return ok(cfg.get("invite_rules_a"));
            case "/api/get_additional_reward": return ok(cfg.get("invite_rule_ab"));
            case "/api/proxy_reward_index": {
                int total = inviteSum(u, 0), today = inviteSum(u, now);
                return ok(o("additional_reward", cfg.getAsJsonObject("invite_rule_ab").get("proxy_reward").getAsString(), "balance_total", money(total),
                        "proxy_num", u.info.get("prxoy_num").getAsString(), "proxy_reward", cfg.get("share_jf").getAsString(), "reward_total", String.valueOf(total),
                        "user_balance_total", money(u.i("balance")), "user_today_balance_total", money(today), "fuhao", cfg.get("symbol")));
            }
            case "/api/proxy_detail": {
                int type = i(p, "type", 0);
                JsonArray list = new JsonArray();
                for (JsonElement e : u.invites) {
                    JsonObject v = e.getAsJsonObject();
                    boolean earned = v.get("proxy_reward").getAsInt() > 0;
                    if ((type == 1 && !earned) || (type == 2 && earned)) continue;
                    list.add(o("create_time", v.get("create_time"), "date", date(v.get("create_time").getAsLong()), "nickname", v.get("nickname"),
                            "proxy_jf", v.get("proxy_reward"), "total_jf", v.get("proxy_reward"), "type", earned ? 1 : 2, "uid", v.get("uid"),
                            "jf", v.get("proxy_reward").getAsString(), "total", v.get("proxy_reward")));
                }
                return ok(o("data", list, "proxy_jf", inviteSum(u, 0), "proxy_total", u.invites.size()));
            }
            case "/api/proxy_ranking": {
                JsonArray list = new JsonArray();
                for (JsonObject r : ranked(u, 1, "proxy_total"))
                    list.add(o("nickname", r.get("nickname"), "proxy_uid", r.get("uid"), "total", r.get("proxy_total").getAsString()));
                return ok(list);
            }
            // ---- rankings, messages, articles, scrolls
            case "/api/ranking": case "/api/share_ranking": {
                int type = i(p, "type", 1);
                String key = path.equals("/api/ranking") ? "count" : "proxy_total";
                List<JsonObject> rows = ranked(u, type, key);
                JsonArray data = new JsonArray();
                String pos = "-";
                for (int k = 0; k < rows.size(); k++) {
                    data.add(rows.get(k));
                    if (rows.get(k).get("uid").getAsInt() == u.i("uid")) pos = String.valueOf(k + 1);
                }
                return ok(o("data", data, "user", o("count", key.equals("count") ? submitted(u) : u.invites.size(), "nickname", info.get("nickname"),
                        "ranking", pos, "balance", u.i("balance"), "touxiang", info.get("touxiang")), "last_date", date(now)));
            }
            case "/api/get_ranking_histroy": return ok(byType("ranking_history", i(p, "type", 0)));
            case "/api/get_ranking_type": {
                // The leaderboard names its second tab (type 2's list) from entry 1 and its first
                // (type 1's) from entry 2; the third tab (type 3) keeps its own label: highest type first.
                List<JsonObject> types = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("ranking_types")) types.add(e.getAsJsonObject());
                types.sort((a, b) -> b.get("type").getAsInt() - a.get("type").getAsInt());
                return ok(types);
            }
            case "/api/msg": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("messages")) list.add(merge(e.getAsJsonObject(), o("uid", info.get("uid"))));
                info.addProperty("msg_read", seed.getAsJsonArray("messages").size());
                return ok(page(list, p));
            }
            case "/api/get_gg_msg": {
                // The message centre shows datetime as it comes: a date as text.
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("messages"))
                    list.add(merge(e.getAsJsonObject(), o("datetime", date(e.getAsJsonObject().get("datetime").getAsLong()))));
                return ok(page(list, p));
            }
            case "/api/gg": return ok(o("text", cfg.get("gg")));
            case "/api/article_list": return ok(page(byType("articles", i(p, "type", 0)), p));
            case "/api/article": {
                for (JsonElement e : seed.getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("id").getAsInt() == i(p, "id", 0))
                        return ok(o("area", info.get("area"), "content", a.get("content"), "create_time", a.get("create_time"), "img_url", a.get("img_url"), "name", a.get("name")));
                }
                return fail(400, "Article not found");
            }
            case "/api/get_article": {
                JsonArray news = byType("articles", 2);
                return news.size() == 0 ? fail(400, "No article") : ok(news.get(u.count("/api/read_article") % news.size()));
            }
            case "/api/get_scroll": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("scrolls")) list.add(o("msg", e.getAsJsonObject().get("data")));
                return ok(list);
            }
            case "/api/get_scroll_v2": return ok(seed.get("scrolls"));
            case "/api/balance_index": {
                JsonArray list = new JsonArray();
                for (int k = u.coinRecords.size() - 1; k >= 0; k--) list.add(u.coinRecords.get(k));
                return ok(page(list, p));
            }
        }
        return fail(404, "Unknown path " + path);
    }

    private JsonObject login(JsonObject p, long now) {
        String username = s(p, "username", "");
        User u = null;
        for (User x : users) if (!username.isEmpty() && username.equals(x.username)) u = x;
        boolean isNew = u == null;
        if (isNew) u = newUser(username.isEmpty() ? null : username, now);
        if (!s(p, "auth", "").isEmpty() || i(p, "type", 0) == 2) u.info.addProperty("reg_flag", 1);
        for (String k : new String[]{"nickname", "touxiang", "email"}) if (!s(p, k, "").isEmpty()) u.info.addProperty(k, s(p, k, ""));
        if (!s(p, "uuid", "").isEmpty()) u.info.addProperty("uuid", s(p, "uuid", ""));
        u.token = "tk" + u.i("uid") + "-" + Long.toHexString(random.nextLong());
        return ok(o("nickname", u.info.get("nickname"), "token", u.token, "touxiang", u.info.get("touxiang"), "type", i(p, "type", 1),
                "proxy_t", isNew && u.i("is_bind_proxy") == 0 ? 1 : 0, "uuid", u.info.get("uuid"), "reg_flag", u.info.get("reg_flag"),
                "bind_goog_flag", u.i("reg_flag") == 1));
    }

    private User newUser(String username, long now) {
        User u = new User();
        u.username = username;
        u.created = now;
        int uid = ++nextUid;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("user").entrySet()) u.info.add(e.getKey(), e.getValue().deepCopy());
        JsonObject d = o("uid", uid, "uuid", "u" + uid, "nickname", "Guest" + uid, "email", "", "area", cfg.get("area"), "area_code", cfg.get("area_code"),
                "balance", 0, "pending_balance", 0, "is_bind_proxy", 0, "prxoy_num", uid, "msg_read", 0);
        d.entrySet().forEach(e -> u.info.add(e.getKey(), e.getValue()));
        users.add(u);
        return u;
    }

    private void seedUser(JsonObject s) {
        User u = newUser(s.get("username").getAsString(), s.get("created").getAsLong());
        u.info.addProperty("uid", s.get("uid").getAsInt());
        u.info.addProperty("prxoy_num", s.get("uid").getAsInt());
        for (String k : new String[]{"nickname", "email", "reg_flag", "balance", "pending_balance"}) u.info.add(k, s.get(k));
        u.token = s.get("token").getAsString();
        u.coinRecords.addAll(s.getAsJsonArray("coin_records"));
        u.withdrawals.addAll(s.getAsJsonArray("withdrawals"));
        u.banks.addAll(s.getAsJsonArray("banks"));
        u.invites.addAll(s.getAsJsonArray("invites"));
    }

    /** UserInfo: the stored user and what follows from it. */
    private JsonObject index(User u) {
        JsonObject i = u.info.deepCopy();
        int rate = cfg.get("coin_rate").getAsInt(), pending = u.i("pending_balance");
        i.addProperty("money", Math.round(u.i("balance") * 100.0 / rate) / 100.0);
        // The currency sign: each screen puts it before an amount of its own.
        i.add("money_fuhao_res", cfg.get("symbol"));
        i.addProperty("money_jiancheng", cfg.get("currency").getAsString());
        i.addProperty("pending_money", Math.round(pending * 100.0 / rate) / 100.0);
        i.addProperty("pending_reward_total", pending);
        for (String k : new String[]{"task_ad_reward", "ad_reward_rate", "share_jf", "proxy_rate", "video_reward", "video_url", "youtobe_url",
                "fly_url", "h5_adimg_url", "task_empty_msg"}) i.add(k, cfg.get(k));
        i.addProperty("share_url", cfg.get("share_url").getAsString() + u.i("prxoy_num"));
        i.add("share_txt", cfg.get("share_txt"));
        i.addProperty("bind_google_reward", cfg.get("new_user_reward").getAsInt());
        i.addProperty("msg_is_read", u.i("msg_read") < seed.getAsJsonArray("messages").size() ? 1 : 2);
        i.addProperty("sdk_total", seed.getAsJsonArray("sdk_list").size());
        long newUserLeft = Math.max(0, u.created + cfg.get("new_user_period").getAsLong() - now());
        i.addProperty("new_userreward_down_time", newUserLeft);
        i.addProperty("video_down_time", u.i("is_video_flag") == 1 ? newUserLeft : 0);
        i.addProperty("welfare_complete_sum", submitted(u));
        i.addProperty("reward", "");
        i.addProperty("task_no", "");
        i.addProperty("task_type", 0);
        i.addProperty("remain_task_flag", 0);
        for (Map.Entry<String, JsonObject> e : u.tasks.entrySet())
            if (e.getValue().get("status").getAsInt() == 1) {
                JsonObject t = findTask(e.getKey());
                i.addProperty("reward", t.get("reward").getAsString());
                i.addProperty("task_no", e.getKey());
                i.add("task_type", t.get("type"));
                i.addProperty("remain_task_flag", t.get("type").getAsInt() == 9 ? 1 : 0);
            }
        if (!i.has("ranking_data")) i.add("ranking_data", o("type", 0, "ranking", "", "reward", 0));
        return i;
    }

    private JsonObject taskInfo(User u, JsonObject t, long now) {
        JsonObject st = u.tasks.get(t.get("no").getAsString());
        boolean taken = st != null && st.get("status").getAsInt() < 3;
        return merge(t, o("is_get", taken ? 1 : 0, "now_time", now,
                "limit_time", st == null ? t.get("limit_time").getAsLong() : st.get("start").getAsLong() + t.get("limit_time").getAsLong(), "start_time", st == null ? 0 : st.get("start").getAsLong(),
                "ok_time", t.get("limit_time").getAsLong() / 60, "fa_num", takers(t), "js_task_count", takers(t),
                "check_id", "CK-" + t.get("no").getAsString() + "-" + u.i("uid"), "currency", cfg.get("symbol"), "comment", "",
                "remain_flag", t.get("type").getAsInt() == 9 ? 1 : 0, "user_remain", st == null ? 0 : st.getAsJsonArray("days").size(),
                "remain_data", new JsonArray(), "today_remain_flag", 0, "remain_time", 0, "task_flag_status", st == null ? 0 : st.get("status").getAsInt(),
                "cp_flag", 0, "cp_content", "", "first_download_flag", 0, "gif1", "", "gif2", "", "gif3", "", "jumpFlag", 0, "customerService", "",
                "step1_callback_time", 0, "step1_callback_flag", 0, "cpl_step2_flag", 0, "cpa_step3_flag", 0, "guide_task_type", 0, "watas", ""));
    }

    /** The seconds left to do a taken offer in; for one not taken, its whole time. */
    private long secondsLeft(JsonObject t, JsonObject st, long now) {
        return Math.max(0, (st == null ? 0 : st.get("start").getAsLong() - now) + t.get("limit_time").getAsLong());
    }

    private JsonObject remainInfo(User u, JsonObject t, JsonObject st, long now) {
        int days = st == null ? 0 : st.getAsJsonArray("days").size(), need = t.get("remain_days").getAsInt();
        boolean today = st != null && st.getAsJsonArray("days").contains(new com.google.gson.JsonPrimitive(now / DAY));
        JsonArray remain = new JsonArray();
        for (int k = 1; k <= need; k++)
            remain.add(o("reward", t.get("step_two_reward").getAsInt() / need, "status", k <= days ? 1 : 0, "desc", "Day " + k, "title", "Day " + k));
        JsonObject base = taskInfo(u, t, now);
        // The retention screen knows an offer not taken yet by is_get -1.
        return merge(base, o("is_get", st == null ? -1 : base.get("is_get").getAsInt(), "download_auto", 0, "step_1_data", merge(t, o("step_one_num", 1, "step_one_flag", st == null ? 0 : 1, "task_one_start_num", 0, "gif", "")),
                "step_2_data", merge(t, o("task_flag_status", days >= need ? 1 : 0, "remain_flag", 1, "today_remain_flag", today ? 0 : 1, "remain_time", 0,
                        "remain_data", remain, "user_remain", days, "step_two_num", need, "task_two_start_num", 0, "show_status", st == null ? 0 : 1,
                        "tom_start_date", (now / DAY + 1) * DAY, "gif", "")),
                "step_3_data", merge(t, o("show_status", days >= need ? 1 : 0, "task_flag_status", st == null ? 0 : st.get("status").getAsInt(),
                        "step_3_show_status", days >= need ? 1 : 0, "gif", ""))));
    }

    private JsonObject myTask(User u, JsonObject t, JsonObject st, long now) {
        int status = st.get("status").getAsInt();
        long start = st.get("start").getAsLong();
        // limit_time: the days left (my offers prints it as "N days remaining").
        long daysLeft = (secondsLeft(t, st, now) + DAY - 1) / DAY;
        return o("create_time", start, "date_time", (int) (start / DAY), "desc_img", st.get("imgs"), "id", start % 100000, "limit_time", daysLeft,
                "no", t.get("no"), "ok_time", st.has("ok_time") ? st.get("ok_time").getAsLong() : 0, "proxy_reward", 0, "remark", "", "reward", t.get("reward").getAsString(),
                "status", status, "status_name", statusName(status), "task_name", t.get("name"), "uid", u.i("uid"), "app_name", t.get("app_name"),
                "icon", t.get("icon"), "type", t.get("type"), "play_num", st.get("step"), "play_num_data", t.has("steps") ? t.getAsJsonArray("steps").size() : 0);
    }

    private JsonObject withdraw(User u, JsonObject p, long now) {
        JsonObject pi = payIndex(i(p, "id", 0));
        if (pi == null) return fail(400, "Choose an amount");
        int jf = pi.get("jf").getAsInt();
        if (u.i("reg_flag") != 1) return fail(400, "Sign in to cash out");
        if (u.i("balance") < jf) return fail(400, "Not enough coins");
        if (pi.get("tx_type").getAsInt() == 2 && u.withdrawals.size() > 0) return fail(400, "Only for your first cash-out");
        String account = s(p, "pay_account", "");
        for (JsonElement e : u.banks)
            if (e.getAsJsonObject().get("id").getAsInt() == i(p, "bank_id", -1)) account = e.getAsJsonObject().get("bank").getAsString();
        if (account.isEmpty()) return fail(400, "Please enter the account");
        String order = "T" + now + u.i("uid");
        credit(u, -jf, "Cash-out " + pi.get("pay_name").getAsString(), 2, "Cash-out");
        u.withdrawals.add(o("create_time", String.valueOf(now), "id", ++nextId, "money", pi.get("money"), "order_no", order, "remark", s(p, "real_name", ""),
                "status", 1, "type", pi.get("type"), "status_name", "Processing", "tx_notice", "", "user_bank_name", account,
                "tx_share_url", cfg.get("share_url").getAsString() + "tx/" + order, "pay_account", account));
        return ok(o("order_no", order));
    }

    /**
     * Stands in for YouMi's offer wall service (api.TaskApi, -Dyoumi.base=&lt;baseUrl()&gt;): replies
     * with code 0, the device report answers the coins on offer, the lists come from the seed in
     * pages of "size"; records only for a known user ("third_uid").
     */
    private JsonObject youmi(String path, JsonObject p) {
        if (s(p, "aid", "").isEmpty()) return o("code", 1, "msg", "unknown app", "data", null);
        JsonArray offers = seed.getAsJsonArray("youmi_offers");
        if (path.equals("/wall/device")) {
            int coins = 0;
            for (JsonElement e : offers) coins += e.getAsJsonObject().get("point").getAsInt();
            return o("code", 0, "msg", "success", "data", o("coins", String.valueOf(coins)));
        }
        JsonArray list = path.equals("/wall/offers") ? offers : path.equals("/wall/ads") ? seed.getAsJsonArray("youmi_ads")
                : s(p, "third_uid", "").isEmpty() ? new JsonArray() : seed.getAsJsonArray("youmi_records");
        p.addProperty("limit", i(p, "size", 20));
        return o("code", 0, "msg", "success", "data", page(list, p));
    }

    private JsonArray upload(User u, String body, String ctype) {
        JsonArray out = new JsonArray();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype);
        if (!b.find()) return out;
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (!m.find() || start < 0) continue;
            String content = part.substring(start + 4, Math.max(start + 4, part.length() - 2));
            String src = "uploads/" + u.i("uid") + "/" + (++nextId) + "_" + m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(src, content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject up = o("src", src, "url", baseUrl() + "/" + src);
            u.uploads.add(up);
            out.add(up);
        }
        return out;
    }

    // ---------------------------------------------------------------- state helpers

    private User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    /** Changes the balance by coins and records it; the record's balance is the amount, a debit (sub_type 2) says so by its type. */
    private void credit(User u, int coins, String remark, int subType, String subTypeName) {
        int old = u.i("balance");
        u.info.addProperty("balance", old + coins);
        u.coinRecords.add(o("balance", Math.abs(coins), "create_time", now(), "old_balance", old, "order_no", "C" + now() + (++nextId), "remark", remark,
                "sub_type", subType, "sub_type_name", subTypeName));
    }

    /** Sends the message to the user's open web sockets. */
    private void push(User u, JsonObject message) {
        if (socket != null) socket.push(token -> byToken(token) == u, message);
    }

    /** The new-user step of the kind is now done: its reward goes to the user's socket. */
    private void newUserStepDone(User u, String actionType) {
        for (JsonElement e : seed.getAsJsonArray("new_user_tasks"))
            if (actionType.equals(e.getAsJsonObject().get("action_type").getAsString()))
                push(u, o("type", "new_user_reward", "reward", e.getAsJsonObject().get("reward").getAsInt()));
    }

    private int submitted(User u) {
        int n = 0;
        for (JsonObject st : u.tasks.values()) if (st.get("status").getAsInt() == 2 || st.get("status").getAsInt() == 3) n++;
        return n;
    }

    private int takers(JsonObject t) {
        int n = 0;
        for (User u : users) if (u.tasks.containsKey(t.get("no").getAsString())) n++;
        return n;
    }

    private JsonObject findTask(String no) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) if (e.getAsJsonObject().get("no").getAsString().equals(no)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject firstUntaken(User u, String after) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            String no = e.getAsJsonObject().get("no").getAsString();
            if (!no.equals(after) && !u.tasks.containsKey(no)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The first offer of the task screen's kinds (not retention or play) that the user has not submitted. */
    private JsonObject toDo(User u) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject(), st = u.tasks.get(t.get("no").getAsString());
            int type = t.get("type").getAsInt();
            if (type != 9 && type != 16 && (st == null || st.get("status").getAsInt() == 1 || st.get("status").getAsInt() == 4)) return t;
        }
        return null;
    }

    /** A new-user item is done by its own action: the sign-in item by a check-in, the task item by a submitted offer. */
    private boolean newUserTaskDone(User u, JsonObject t) {
        return "sign_in".equals(t.get("action_type").getAsString()) ? u.signDays > 0 : submitted(u) > 0;
    }

    private JsonObject payIndex(int id) {
        for (JsonElement e : seed.getAsJsonArray("pay_index")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject smallPay() {
        for (JsonElement e : seed.getAsJsonArray("pay_index")) if (e.getAsJsonObject().get("tx_type").getAsInt() == 3) return e.getAsJsonObject();
        return o("jf", Integer.MAX_VALUE, "money", "0");
    }

    private JsonArray banks(int type) {
        return byType("banks", type);
    }

    private JsonArray byType(String key, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(key)) if (type == 0 || e.getAsJsonObject().get("type").getAsInt() == type) out.add(e);
        return out;
    }

    /** The seeded ranking of the type with the live users added, highest first by the key. */
    private List<JsonObject> ranked(User me, int type, String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : byType("rankings", type)) rows.add(e.getAsJsonObject());
        for (User u : users)
            if (u.token != null && (u == me || submitted(u) > 0 || u.invites.size() > 0))
                rows.add(o("uid", u.i("uid"), "nickname", u.info.get("nickname"), "touxiang", u.info.get("touxiang"), "balance", String.valueOf(u.i("balance")),
                        "count", submitted(u), "proxy_total", u.invites.size(), "reward", 0));
        rows.sort((a, b) -> b.get(key).getAsInt() - a.get(key).getAsInt());
        return rows;
    }

    private int invitedOn(User u, long now) {
        int n = 0;
        for (JsonElement e : u.invites) if (e.getAsJsonObject().get("create_time").getAsLong() / DAY == now / DAY) n++;
        return n;
    }

    /** Invite rewards in all (day 0) or on the day of the time given. */
    private int inviteSum(User u, long day) {
        int n = 0;
        for (JsonElement e : u.invites)
            if (day == 0 || e.getAsJsonObject().get("create_time").getAsLong() / DAY == day / DAY) n += e.getAsJsonObject().get("proxy_reward").getAsInt();
        return n;
    }

    private String money(int coins) {
        return String.format(Locale.US, "%.2f", coins / cfg.get("coin_rate").getAsDouble());
    }

    private static String statusName(int status) {
        return new String[]{"Start", "In progress", "Under review", "Approved", "Ended"}[status];
    }

    // ---------------------------------------------------------------- JSON helpers

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(seconds * 1000));
    }

    private static String ymd(long seconds) {
        return date(seconds).substring(0, 10).replace("-", "");
    }

    private static String sha(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String s(JsonObject p, String k, String def) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static int i(JsonObject p, String k, int def) {
        try {
            return (int) Double.parseDouble(s(p, k, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray page(JsonArray list, JsonObject p) {
        int limit = i(p, "limit", 20), from = (Math.max(1, i(p, "page", 1)) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(list.size(), from + limit); k++) out.add(list.get(k));
        return out;
    }

    /** A copy of the object with the pairs added over it. */
    private static JsonObject merge(JsonObject base, JsonObject add) {
        JsonObject m = base.deepCopy();
        add.entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
        return m;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonObject ok(Object data) {
        return o("code", 200, "msg", "success", "data", data);
    }

    private static JsonObject fail(int code, String msg) {
        return o("code", code, "msg", msg, "data", null);
    }
}
