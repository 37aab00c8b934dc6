// Stands in for the game's server: a local HTTP server on 127.0.0.1 answering the SDK init call and the ApiPaths endpoints.
package gameserver;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import billing.ApiPaths;
import billing.HttpClientHolder;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Keeps accounts, sessions, orders and unconsumed items in memory. Keys and routes come from the
 * WestworldStrings and ApiPaths fields at run time. start() also routes the SDK's and the billing
 * OkHttp clients here, so no request leaves the machine.
 */
public class GameServer {

    /** An order the server created in paymentParams. */
    public static class Order {
        public long gameOrderId;
        public long accountId;
        public String itemId;
        public String itemType;
        public String paymentMethod;
        public String productId;
        public String cpOrderId;
        public JsonObject extraInfo;
        public String transactionId;
        public boolean paid;
        public boolean consumed;
    }

    /** An account with its login bindings ("type" -> login key). */
    public static class Account {
        public long gameAccountId;
        public String saveGameId;
        public long saveId;
        public String gameId;
        public Map<String, String> bindings = new TreeMap<>();
        public String transferCode;
        public List<JsonObject> roleLogins = new ArrayList<>();
    }

    private HttpServer http;
    private int port;
    private OkHttpClient sdkClient;
    private OkHttpClient holderClient;
    private final Map<String, Route> routes = new HashMap<>();
    private String initPath;
    private String tokenPrefix;
    private String base;

    private long nextId = 1000;
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Long> logins = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> sessionTypes = new HashMap<>();
    private final Map<String, Long> transferCodes = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    public volatile boolean european = false;

    private interface Route {
        JsonElement answer(JsonObject body, Account account, HttpExchange exchange) throws Fail;
    }

    private static class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts a server on an ephemeral port and routes both app clients to it. */
    public static GameServer start() throws IOException {
        GameServer server = new GameServer();
        server.open();
        return server;
    }

    private void open() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        port = http.getAddress().getPort();

        base = String.format(WestworldStringsNext.https_format_1, "127.0.0.1");
        initPath = HttpUrl.parse(String.format(WestworldStrings.https_format, "127.0.0.1", WestworldStrings.api_init)).encodedPath();
        String probe = HttpUrl.parse(base + ApiPaths.authPath + WestworldStrings.session_token_query + "T0K").encodedQuery();
        tokenPrefix = probe == null ? null : probe.substring(0, probe.length() - 3);
        route(ApiPaths.shopItemsPath, false, this::shopItems);
        route(ApiPaths.loginPath, false, this::login);
        route(ApiPaths.authPath, true, (b, a, e) -> sessionInfo(a, sessionTypes.get(token(e))));
        route(ApiPaths.roleLoginPath, true, this::roleLogin);
        route(ApiPaths.deletePath, true, this::signOut);
        route(ApiPaths.infoPath, true, (b, a, e) -> userInfo(a));
        route(ApiPaths.bindPath, true, this::bind);
        route(ApiPaths.unbindPath, true, this::unbind);
        route(ApiPaths.bindTransferCodePath, true, this::bindTransferCode);
        route(ApiPaths.getBindTransferCodePath, true, this::getTransferCode);
        route(ApiPaths.generateTransferCodePath, true, this::generateTransferCode);
        route(ApiPaths.paymentParamsPath, true, this::paymentParams);
        route(ApiPaths.getUnconsumePath, true, (b, a, e) -> unconsumed(a));
        route(ApiPaths.consumeItemPath, true, this::consume);
        route(ApiPaths.googleCheckPath, false, (b, a, e) -> googleCheck(b, false));
        route(ApiPaths.googleSubCheckPath, false, (b, a, e) -> googleCheck(b, true));
        route(ApiPaths.googleQuerySubPath, false, this::querySubscriptions);

        Interceptor toHere = chain -> {
            Request request = chain.request();
            HttpUrl local = request.url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(request.newBuilder().url(local).build());
        };
        sdkClient = WestworldAndroidSDK.httpClient;
        holderClient = HttpClientHolder.client;
        WestworldAndroidSDK.httpClient = sdkClient.newBuilder().addInterceptor(toHere).build();
        HttpClientHolder.client = holderClient.newBuilder().addInterceptor(toHere).build();
    }

    private void route(String apiPath, boolean needsSession, Route route) {
        String path = HttpUrl.parse(base + apiPath).encodedPath();
        routes.put(path, (body, account, exchange) -> {
            if (needsSession && account == null) {
                throw new Fail(401, "session invalid");
            }
            return route.answer(body, account, exchange);
        });
        hits.put(path, 0);
    }

    /** Stops the server and gives both app clients back their own routing. */
    public void stop() {
        WestworldAndroidSDK.httpClient = sdkClient;
        HttpClientHolder.client = holderClient;
        http.stop(0);
    }

    /** Adds a shop item sold through Google under the product id sku. */
    public synchronized void putItem(String itemId, String itemType, String sku, double price, String currency) {
        JsonObject item = new JsonObject();
        item.addProperty("itemId", itemId);
        item.addProperty("itemType", itemType);
        item.addProperty("price", String.valueOf(price));
        item.addProperty("currency", currency);
        item.addProperty("formattedPrice", currency + " " + price);
        item.addProperty("doublePrice", price);
        item.addProperty("usdPrice", price);
        JsonObject methods = new JsonObject();
        methods.addProperty(WestworldStrings.GOOGLE, sku);
        item.add("methodItemMap", methods);
        items.put(itemId, item);
    }

    public synchronized Order order(long gameOrderId) {
        return orders.get(gameOrderId);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    public synchronized Account account(long gameAccountId) {
        return accounts.get(gameAccountId);
    }

    public synchronized boolean hasSession(String token) {
        return sessions.containsKey(token);
    }

    /** How often the endpoint with this ApiPaths value was called. */
    public synchronized int hits(String apiPath) {
        return hits.get(HttpUrl.parse(base + apiPath).encodedPath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            HttpUrl url = HttpUrl.parse("http://127.0.0.1:" + port + exchange.getRequestURI().toString());
            String body = read(exchange.getRequestBody());
            synchronized (this) {
                if (url.encodedPath().equals(initPath)) {
                    JsonObject data = new JsonObject();
                    data.addProperty(WestworldStrings.is_european, european);
                    data.addProperty(WestworldStrings.ip, "127.0.0.1");
                    JsonObject root = new JsonObject();
                    root.add(WestworldStrings.data, data);
                    reply = root.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    Route route = routes.get(url.encodedPath());
                    if (route == null) {
                        status = 404;
                        reply = new byte[0];
                    } else {
                        hits.put(url.encodedPath(), hits.get(url.encodedPath()) + 1);
                        reply = envelope(route, body, session(exchange), exchange).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = new byte[0];
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private String envelope(Route route, String body, Account account, HttpExchange exchange) {
        JsonObject state = new JsonObject();
        JsonObject root = new JsonObject();
        try {
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            JsonElement data = route.answer(parsed.getAsJsonObject(), account, exchange);
            state.addProperty(WestworldStrings.code_key, 0);
            state.addProperty(WestworldStrings.msg_key, "");
            if (data != null) {
                root.add(WestworldStrings.data_key, data);
            }
        } catch (Fail fail) {
            state.addProperty(WestworldStrings.code_key, fail.code);
            state.addProperty(WestworldStrings.msg_key, fail.getMessage());
        }
        root.add(WestworldStrings.state_key, state);
        return root.toString();
    }

    private String token(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        if (tokenPrefix == null || query == null || !query.startsWith(tokenPrefix)) {
            return null;
        }
        return query.substring(tokenPrefix.length());
    }

    private Account session(HttpExchange exchange) {
        Long id = sessions.get(token(exchange));
        return id == null ? null : accounts.get(id);
    }

    private static String read(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String loginKey(String loginType, JsonObject loginInfo) throws Fail {
        if (loginType == null || loginInfo == null || loginInfo.size() == 0) {
            throw new Fail(400, "login info missing");
        }
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : loginInfo.entrySet()) {
            sorted.put(entry.getKey(), entry.getValue().getAsString());
        }
        return loginType + "\n" + sorted;
    }

    private JsonElement shopItems(JsonObject body, Account account, HttpExchange exchange) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items.values()) {
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", list);
        return data;
    }

    private JsonElement login(JsonObject body, Account unused, HttpExchange exchange) throws Fail {
        String loginType = text(body, "loginType");
        String key = loginKey(loginType, body.getAsJsonObject("loginInfo"));
        Long id = logins.get(key);
        boolean isNew = id == null;
        Account account;
        if (isNew) {
            account = new Account();
            account.gameAccountId = ++nextId;
            account.saveId = ++nextId;
            account.saveGameId = "save-" + account.saveId;
            account.bindings.put(loginType, key);
            accounts.put(account.gameAccountId, account);
            logins.put(key, account.gameAccountId);
        } else {
            account = accounts.get(id);
        }
        account.gameId = text(body, "gameId");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account.gameAccountId);
        sessionTypes.put(token, loginType);
        JsonObject data = sessionInfo(account, loginType);
        data.addProperty("sessionToken", token);
        data.addProperty("isNew", isNew);
        return data;
    }

    private JsonObject sessionInfo(Account account, String loginType) {
        JsonObject data = new JsonObject();
        data.addProperty("gameId", account.gameId);
        data.addProperty("gameAccountId", account.gameAccountId);
        data.addProperty("saveGameId", account.saveGameId);
        data.addProperty("saveId", account.saveId);
        data.addProperty("loginType", loginType);
        return data;
    }

    private JsonElement roleLogin(JsonObject body, Account account, HttpExchange exchange) {
        account.roleLogins.add(body);
        return null;
    }

    /** Ends every session of the account; the account and its bindings stay. */
    private JsonElement signOut(JsonObject body, Account account, HttpExchange exchange) {
        sessions.values().removeIf(id -> id == account.gameAccountId);
        sessionTypes.keySet().retainAll(sessions.keySet());
        return userInfo(account);
    }

    private JsonObject userInfo(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("gameAccountId", account.gameAccountId);
        JsonArray types = new JsonArray();
        for (String type : account.bindings.keySet()) {
            types.add(type);
        }
        data.add("bindings", types);
        return data;
    }

    private JsonElement bind(JsonObject body, Account account, HttpExchange exchange) throws Fail {
        String loginType = text(body, "loginType");
        String key = loginKey(loginType, body.getAsJsonObject("loginInfo"));
        Long owner = logins.get(key);
        if (owner != null && owner != account.gameAccountId) {
            throw new Fail(409, "login bound to another account");
        }
        String old = account.bindings.put(loginType, key);
        if (old != null) {
            logins.remove(old);
        }
        logins.put(key, account.gameAccountId);
        return userInfo(account);
    }

    private JsonElement unbind(JsonObject body, Account account, HttpExchange exchange) throws Fail {
        String key = account.bindings.remove(text(body, "loginType"));
        if (key == null) {
            throw new Fail(404, "login type not bound");
        }
        logins.remove(key);
        return userInfo(account);
    }

    private JsonElement generateTransferCode(JsonObject body, Account account, HttpExchange exchange) {
        if (account.transferCode != null) {
            transferCodes.remove(account.transferCode);
        }
        account.transferCode = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        transferCodes.put(account.transferCode, account.gameAccountId);
        return new JsonPrimitive(account.transferCode);
    }

    private JsonElement getTransferCode(JsonObject body, Account account, HttpExchange exchange) throws Fail {
        if (account.transferCode == null) {
            throw new Fail(404, "no transfer code");
        }
        JsonObject data = new JsonObject();
        data.addProperty("transferCode", account.transferCode);
        return data;
    }

    /** Moves the caller's logins and sessions onto the account that owns the code; the code is used up. */
    private JsonElement bindTransferCode(JsonObject body, Account account, HttpExchange exchange) throws Fail {
        Long ownerId = transferCodes.get(text(body, "transferCode"));
        if (ownerId == null || ownerId == account.gameAccountId) {
            throw new Fail(404, "transfer code invalid");
        }
        Account owner = accounts.get(ownerId);
        for (Map.Entry<String, String> binding : account.bindings.entrySet()) {
            String old = owner.bindings.put(binding.getKey(), binding.getValue());
            if (old != null && !old.equals(binding.getValue())) {
                logins.remove(old);
            }
            logins.put(binding.getValue(), ownerId);
        }
        account.bindings.clear();
        sessions.replaceAll((token, id) -> id == account.gameAccountId ? ownerId : id);
        transferCodes.remove(owner.transferCode);
        owner.transferCode = null;
        return userInfo(owner);
    }

    private JsonElement paymentParams(JsonObject body, Account account, HttpExchange exchange) throws Fail {
        JsonObject item = items.get(text(body, "itemId"));
        String method = text(body, "paymentMethod");
        if (item == null) {
            throw new Fail(404, "item not found");
        }
        JsonElement productId = item.getAsJsonObject("methodItemMap").get(method == null ? "" : method);
        if (productId == null) {
            throw new Fail(400, "payment method not offered");
        }
        Order order = new Order();
        order.gameOrderId = ++nextId;
        order.accountId = account.gameAccountId;
        order.itemId = text(body, "itemId");
        order.itemType = item.get("itemType").getAsString();
        order.paymentMethod = method;
        order.productId = productId.getAsString();
        order.cpOrderId = text(body, "cpOrderId");
        order.extraInfo = body.getAsJsonObject("extraInfo");
        orders.put(order.gameOrderId, order);
        JsonObject data = new JsonObject();
        data.addProperty("gameOrderId", order.gameOrderId);
        data.addProperty("paymentMethod", method);
        data.add("actionInfo", new JsonObject());
        return data;
    }

    /** Paid consumable orders of the account that the game has not consumed yet. */
    private JsonElement unconsumed(Account account) {
        JsonArray list = new JsonArray();
        for (Order order : orders.values()) {
            if (order.accountId == account.gameAccountId && order.paid && !order.consumed
                    && WestworldStrings.CONSUME.equals(order.itemType)) {
                JsonObject item = new JsonObject();
                item.addProperty("gameOrderId", order.gameOrderId);
                item.addProperty("itemId", order.itemId);
                item.addProperty("cpOrderid", order.cpOrderId);
                item.add("extraInfo", order.extraInfo);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("unconsumeItems", list);
        return data;
    }

    private JsonElement consume(JsonObject body, Account account, HttpExchange exchange) throws Fail {
        Order order = orders.get(body.get("gameOrderId").getAsLong());
        if (order == null || order.accountId != account.gameAccountId || !order.paid) {
            throw new Fail(404, "order not found");
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasAlreadyConsume", order.consumed);
        order.consumed = true;
        return data;
    }

    /**
     * Verifies a Google purchase as the Play stand-in signs it: the signature is the hex SHA-256 of
     * originalJson, the purchase is PURCHASED, and its obfuscatedProfileId names an order of this
     * server for the same product. A verified order is paid once; its Google order id is kept as
     * the transaction id.
     */
    private JsonElement googleCheck(JsonObject body, boolean subscription) throws Fail {
        String originalJson = text(body, "originalJson");
        JsonObject purchase;
        try {
            purchase = JsonParser.parseString(originalJson).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "purchase unreadable");
        }
        String profileId = text(purchase, "obfuscatedProfileId");
        Order order = profileId == null ? null : orders.get(Long.parseLong(profileId));
        // Google Play instead signs originalJson with RSA and gives a Base64 signature that is
        // checked against the app's public key, so a real Play signature never passes this
        // comparison.
        if (!sha256(originalJson).equals(text(body, "signature")) || purchase.get("purchaseState").getAsInt() != 1
                || order == null || !order.productId.equals(text(purchase, "productId"))
                || subscription != WestworldStrings.SUBSCRIPTION.equals(order.itemType)) {
            throw new Fail(402, "purchase not verified");
        }
        String transactionId = text(purchase, "orderId");
        if (order.paid && !order.transactionId.equals(transactionId)) {
            throw new Fail(409, "order already paid");
        }
        order.paid = true;
        order.transactionId = transactionId;
        JsonObject data = new JsonObject();
        data.addProperty("gameOrderId", order.gameOrderId);
        data.addProperty("transactionId", transactionId);
        return data;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement querySubscriptions(JsonObject body, Account unused, HttpExchange exchange) {
        JsonArray list = new JsonArray();
        JsonArray ids = body.getAsJsonArray("originalTransactionIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            String id = ids.get(i).getAsString();
            for (Order order : orders.values()) {
                if (order.paid && id.equals(order.transactionId) && WestworldStrings.SUBSCRIPTION.equals(order.itemType)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("originalTransactionId", id);
                    item.addProperty("itemId", order.itemId);
                    list.add(item);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("westworldSubscriptionItems", list);
        return data;
    }
}
