package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Stand-in for the booking backend (test-side code, not part of the app): a plain JDK HTTP server
 * on a loopback port chosen at start, serving every method of the app's api.* Retrofit interfaces
 * under the app's own path /api/mobile/v2/ from in-memory state seeded from stubs/server/seed.json.
 * Login checks the password and hands out the auth token the app sends back as "auth-token"; an
 * auth token or Api-Token it did not hand out is refused with 401 and the error shape the app's
 * ErrorWrapper reads ({"errors": [...], "code": ..., "error_type": ...}). Payments stay unpaid
 * unless a test calls {@link #setPaid(int)}. State lives for the run only.
 */
public final class BackendServer implements AutoCloseable {
    public static final String PATH = "/api/mobile/v2/";
    private static final int PAGE_SIZE = 10;
    private static final int CALENDAR_DAYS = 60;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> towns = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> services = new ArrayList<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> reservations = new ArrayList<>();
    private final List<JsonObject> waitings = new ArrayList<>();
    private final JsonObject terms;
    // The profile and booking forms' option lists: countries, phone_codes, insurance_companies.
    private final Map<String, List<JsonObject>> options = new HashMap<>();
    private final Map<String, Integer> authTokens = new HashMap<>();
    private final Map<String, Long> apiTokens = new HashMap<>();
    private final Set<Integer> paid = new HashSet<>();
    private final Map<Integer, Set<String>> favorites = new HashMap<>();
    private final Map<Integer, byte[]> avatars = new HashMap<>();
    private final Set<String> passwordResets = new LinkedHashSet<>();
    private int nextId = 1;

    /** Loads seed.json from the class path and starts on a free loopback port. */
    public static BackendServer start() {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new BackendServer(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public BackendServer(JsonObject seed) throws IOException {
        Map<String, List<JsonObject>> tables = Map.of("users", users, "towns", towns, "categories", categories,
                "services", services, "reviews", reviews, "messages", messages, "reservations", reservations);
        for (Map.Entry<String, List<JsonObject>> table : tables.entrySet()) {
            for (JsonElement e : seed.getAsJsonArray(table.getKey())) {
                table.getValue().add(e.getAsJsonObject().deepCopy());
                nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        terms = seed.getAsJsonObject("terms");
        for (String name : List.of("countries", "phone_codes", "insurance_companies")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(name)) {
                list.add(e.getAsJsonObject().deepCopy());
            }
            options.put(name, list);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL to give Retrofit, ending in a slash, e.g. http://127.0.0.1:41234/api/mobile/v2/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    /** For tests only: the payment gateway reports this reservation paid from now on. */
    public synchronized void setPaid(int reservationId) {
        paid.add(reservationId);
    }

    /** For tests: the reservations and waiting-list entries stored, as the app sent them. */
    public synchronized List<JsonObject> reservations() {
        return new ArrayList<>(reservations);
    }

    public synchronized List<JsonObject> waitings() {
        return new ArrayList<>(waitings);
    }

    /** For tests: e-mails that asked for a password reset, in order. */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    // ---- HTTP ----

    private static final class Refusal extends RuntimeException {
        final int code;
        final String type;

        Refusal(int code, String type, String message) {
            super(message);
            this.code = code;
            this.type = type;
        }
    }

    private static Refusal fail(int code, String type, String message) {
        return new Refusal(code, type, message);
    }

    private static final class Request {
        final String method;
        final com.sun.net.httpserver.Headers headers;
        final Map<String, String> query;
        final byte[] body;

        Request(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod();
            this.headers = ex.getRequestHeaders();
            this.query = decodeForm(ex.getRequestURI().getRawQuery());
            this.body = body;
        }

        String contentType() {
            String type = headers.getFirst("Content-Type");
            return type == null ? "" : type;
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty() || !contentType().contains("json")) {
                return new JsonObject();
            }
            return JsonParser.parseString(text).getAsJsonObject();
        }

        /** A query parameter, else a form field of the body. */
        String param(String name) {
            String value = query.get(name);
            if (value == null && contentType().startsWith("application/x-www-form-urlencoded")) {
                value = decodeForm(new String(body, StandardCharsets.UTF_8)).get(name);
            }
            return value == null || value.isEmpty() ? null : value;
        }
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object result;
            synchronized (this) {
                result = route(new Request(ex, body), ex.getRequestURI().getRawPath());
            }
            if (result == null) {
                status = 204;
                out = new byte[0];
            } else if (result instanceof byte[]) {
                status = 200;
                out = (byte[]) result;
                type = "image/jpeg";
            } else if (result instanceof String) {
                status = 200;
                out = ((String) result).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                status = 200;
                out = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal e) {
            status = e.code;
            out = errorBody(e.code, e.type, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = errorBody(400, "bad_request", String.valueOf(e.getMessage()));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, status == 204 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] errorBody(int code, String type, String message) {
        JsonObject error = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        error.add("errors", errors);
        error.addProperty("code", code);
        error.addProperty("error_type", type);
        return gson.toJson(error).getBytes(StandardCharsets.UTF_8);
    }

    /** Returns a JsonElement (200), null (204), a String (HTML page) or bytes (an image). */
    private Object route(Request r, String rawPath) {
        if (!rawPath.startsWith(PATH)) {
            throw fail(404, "not_found", "Not found");
        }
        List<String> ids = new ArrayList<>();
        StringBuilder pattern = new StringBuilder(r.method).append(' ');
        for (String segment : rawPath.substring(PATH.length()).split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            boolean id = segment.chars().allMatch(Character::isDigit);
            if (id) {
                ids.add(segment);
            }
            pattern.append(pattern.charAt(pattern.length() - 1) == ' ' ? "" : "/").append(id ? "{}" : segment);
        }
        checkApiToken(r);
        int id = ids.isEmpty() ? 0 : Integer.parseInt(ids.get(0));
        switch (pattern.toString()) {
            case "POST api_token": return apiToken();
            case "POST users/sign_in": return login(r);
            case "POST users/social_sign_in": return socialSignIn(r.json());
            case "POST users": return register(r.json());
            case "POST users/password": return resetPassword(r);
            case "DELETE users/sign_out": user(r); authTokens.remove(r.headers.getFirst("auth-token")); return null;
            case "DELETE users": return deleteAccount(user(r));
            case "GET users/profile": return profile(user(r));
            case "PUT users/profile": return updateProfile(user(r), r.json());
            case "PUT users/avatar": return uploadAvatar(user(r), r);
            case "GET avatars/{}": return avatar(id);
            case "GET towns": return towns(r.param("term"));
            case "GET categories": return array(categories);
            case "GET services": return services(r);
            case "GET services/{}": return serviceDetail(service(id), optionalUser(r));
            case "GET services/{}/reviews": return reviews(id, r.param("page"));
            case "GET settings/terms": return content(terms.get("primary").getAsString());
            case "GET settings/gdpr": return content(terms.get("secondary").getAsString());
            case "GET settings/countries": return byField(options.get("countries"), "name");
            case "GET settings/phone_codes": return byField(options.get("phone_codes"), "position");
            case "GET settings/insurance_companies": return byField(options.get("insurance_companies"), "name");
            case "GET calendar/years": return calendar(r, "years");
            case "GET calendar/months": return calendar(r, "months");
            case "GET calendar/days": return calendar(r, "days");
            case "GET calendar/times": return calendar(r, "times");
            case "GET reservations": return reservationList(user(r));
            case "POST reservations": return createReservation(user(r), r.json(), true);
            case "POST reservations/submit": return createReservation(user(r), r.json(), false);
            case "GET reservations/total_price": return totalPrice(r);
            case "GET reservations/free_places": return freePlaces(r);
            case "GET reservations/{}": return reservationData(reservation(user(r), id));
            case "PUT reservations/{}": return updateReservation(reservation(user(r), id), r.json());
            case "DELETE reservations/{}": reservations.remove(reservation(user(r), id)); return null;
            case "GET reservations/{}/payment":
            case "GET payments/{}": return payment(reservation(user(r), id));
            case "GET gateway/{}": return "<html><body><h1>Payment gateway stand-in</h1><p>Reservation " + id
                    + " is " + (paid.contains(id) ? "paid" : "unpaid") + ".</p></body></html>";
            case "POST waitings": return createWaiting(user(r), r.json(), true);
            case "POST waitings/submit": return createWaiting(user(r), r.json(), false);
            case "GET messages": return messageList(user(r));
            case "GET messages/{}": return messageDetail(message(user(r), id));
            case "PUT messages/{}/read": message(user(r), id).addProperty("read", true); return null;
            case "GET favorites": return favoriteServices(user(r));
            case "POST favorites": return addFavorite(user(r), r.param("service_id"), r.param("operation_id"));
            case "DELETE favorites/{}/{}": favoritesOf(user(r)).remove(id + ":" + ids.get(1)); return null;
            default: throw fail(404, "not_found", "No such endpoint: " + pattern);
        }
    }

    // ---- tokens and users ----

    private void checkApiToken(Request r) {
        String token = r.headers.getFirst("Api-Token");
        if (token == null) {
            return;
        }
        Long expires = apiTokens.get(token);
        if (expires == null || expires < System.currentTimeMillis() / 1000) {
            throw fail(401, "api_token_error", "Invalid Api-Token");
        }
    }

    private JsonObject apiToken() {
        String token = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() / 1000 + 3600;
        apiTokens.put(token, expires);
        JsonObject answer = new JsonObject();
        answer.addProperty("api_token", token);
        answer.addProperty("expires_at", expires);
        return answer;
    }

    private JsonObject user(Request r) {
        JsonObject user = optionalUser(r);
        if (user == null) {
            throw fail(401, "auth_token_error", r.headers.getFirst("auth-token") == null
                    ? "You have to sign in" : "The auth token is not valid");
        }
        return user;
    }

    private JsonObject optionalUser(Request r) {
        Integer id = authTokens.get(r.headers.getFirst("auth-token"));
        for (JsonObject user : users) {
            if (id != null && user.get("id").getAsInt() == id) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject user : users) {
            if (email != null && email.equalsIgnoreCase(text(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    private JsonObject signedIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        authTokens.put(token, user.get("id").getAsInt());
        JsonObject data = pick(user, "id", "email", "first_name", "last_name", "provider", "uid", "title_front",
                "title_back", "locale", "user_type", "insurance_company_id");
        data.addProperty("auth_token", token);
        data.addProperty("mobile_user", true);
        data.addProperty("password_set", user.has("password"));
        if (avatars.containsKey(user.get("id").getAsInt())) {
            data.addProperty("avatar_url", baseUrl() + "avatars/" + user.get("id").getAsInt());
        }
        return data;
    }

    private JsonObject login(Request r) {
        JsonObject user = userByEmail(r.param("email"));
        if (user == null || !user.has("password") || !text(user, "password").equals(r.param("password"))) {
            throw fail(401, "invalid_credentials", "Wrong e-mail or password");
        }
        return signedIn(user);
    }

    private JsonObject register(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        List<String> errors = new ArrayList<>();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("E-mail is not valid");
        } else if (userByEmail(email) != null) {
            errors.add("E-mail is already registered");
        }
        // A sign-up with a Google or Facebook account carries the provider and its uid instead.
        boolean social = text(body, "provider") != null && text(body, "uid") != null;
        if (!social && (password == null || password.length() < 6)) {
            errors.add("Password must have at least 6 characters");
        }
        if (!body.has("vop") || body.get("vop").getAsInt() != 1 || !body.has("gdpr") || body.get("gdpr").getAsInt() != 1) {
            errors.add("Terms and personal data processing must be accepted");
        }
        if (!errors.isEmpty()) {
            throw fail(422, "validation_error", String.join("\n", errors));
        }
        JsonObject user = pick(body, "email", "password", "first_name", "last_name", "locale", "provider", "uid");
        user.addProperty("id", nextId++);
        user.addProperty("user_type", "person");
        user.add("children", new JsonArray());
        users.add(user);
        return signedIn(user);
    }

    private JsonObject socialSignIn(JsonObject body) {
        String provider = text(body, "provider");
        String uid = text(body, "uid");
        if (provider == null || uid == null) {
            throw fail(422, "validation_error", "Provider and uid are required");
        }
        for (JsonObject user : users) {
            if (provider.equals(text(user, "provider")) && uid.equals(text(user, "uid"))) {
                return signedIn(user);
            }
        }
        JsonObject user = userByEmail(text(body, "email"));
        if (user == null) {
            user = pick(body, "email", "first_name", "last_name", "locale");
            user.addProperty("id", nextId++);
            user.addProperty("user_type", "person");
            user.add("children", new JsonArray());
            users.add(user);
        }
        user.addProperty("provider", provider);
        user.addProperty("uid", uid);
        return signedIn(user);
    }

    private Object resetPassword(Request r) {
        JsonObject user = userByEmail(r.param("email"));
        if (user == null) {
            throw fail(404, "not_found", "No account with this e-mail");
        }
        passwordResets.add(text(user, "email"));
        return null;
    }

    private Object deleteAccount(JsonObject user) {
        int id = user.get("id").getAsInt();
        users.remove(user);
        authTokens.values().removeIf(v -> v == id);
        reservations.removeIf(x -> x.get("user_id").getAsInt() == id);
        messages.removeIf(x -> x.get("user_id").getAsInt() == id);
        favorites.remove(id);
        return null;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject data = pick(user, "id", "email", "first_name", "last_name", "title_front", "title_back", "locale",
                "street", "city", "zip", "country_id", "phone", "phone_code", "holder_id", "date_of_birth", "info",
                "user_type", "spz", "birth_certificate_number", "insurance_company_id");
        data.add("date_of_birth_iso", isoDate(user.get("date_of_birth")));
        data.add("profile_id", user.get("id"));
        data.addProperty("disable_profile_edit", false);
        if (avatars.containsKey(user.get("id").getAsInt())) {
            data.addProperty("avatar", baseUrl() + "avatars/" + user.get("id").getAsInt());
        }
        JsonArray children = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("children")) {
            JsonObject child = pick(e.getAsJsonObject(), "id", "first_name", "last_name", "date_of_birth", "holder_id");
            child.add("date_of_birth_iso", isoDate(e.getAsJsonObject().get("date_of_birth")));
            child.addProperty("_destroy", false);
            children.add(child);
        }
        data.add("children", children);
        return data;
    }

    /** A date as the app sends it ("9. 3. 2016") or as the seed holds it, in ISO form (2016-03-09). */
    private static JsonElement isoDate(JsonElement date) {
        if (date == null || date.isJsonNull()) {
            return date;
        }
        String[] parts = date.getAsString().split("\\.\\s*");
        return parts.length != 3 ? date : new JsonPrimitive(LocalDate.of(Integer.parseInt(parts[2].trim()),
                Integer.parseInt(parts[1]), Integer.parseInt(parts[0])).toString());
    }

    private Object updateProfile(JsonObject user, JsonObject body) {
        JsonObject request = body.has("user") ? body.getAsJsonObject("user") : new JsonObject();
        String email = text(request, "email");
        if (email != null) {
            JsonObject owner = userByEmail(email);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || (owner != null && owner != user)) {
                throw fail(422, "validation_error", "E-mail is not valid or already used");
            }
        }
        copyPresent(request, user, "email", "first_name", "last_name", "title_front", "title_back", "locale",
                "user_type", "insurance_company_id");
        if (request.has("profile_attributes") && request.get("profile_attributes").isJsonObject()) {
            JsonObject attributes = request.getAsJsonObject("profile_attributes");
            copyPresent(attributes, user, "street", "city", "phone", "phone_code", "zip", "birth_certificate_number",
                    "date_of_birth", "info", "holder_id", "spz");
            if (attributes.has("country_id") && !attributes.get("country_id").isJsonNull()) {
                user.addProperty("country_id", attributes.get("country_id").getAsString());
            }
        }
        if (request.has("children_attributes") && request.get("children_attributes").isJsonArray()) {
            JsonArray children = user.getAsJsonArray("children");
            for (JsonElement e : request.getAsJsonArray("children_attributes")) {
                JsonObject change = e.getAsJsonObject();
                boolean destroy = change.has("_destroy") && change.get("_destroy").getAsBoolean();
                JsonObject child = null;
                for (JsonElement c : children) {
                    if (change.has("id") && !change.get("id").isJsonNull()
                            && c.getAsJsonObject().get("id").getAsInt() == change.get("id").getAsInt()) {
                        child = c.getAsJsonObject();
                    }
                }
                if (destroy) {
                    if (child != null) {
                        children.remove(child);
                    }
                    continue;
                }
                if (child == null) {
                    child = new JsonObject();
                    child.addProperty("id", nextId++);
                    children.add(child);
                }
                copyPresent(change, child, "first_name", "last_name", "date_of_birth", "holder_id");
            }
        }
        return null;
    }

    /** Keeps the bytes of the multipart body's "avatar" part. */
    private Object uploadAvatar(JsonObject user, Request r) {
        String type = r.contentType();
        int at = type.indexOf("boundary=");
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        int part = at < 0 ? -1 : text.indexOf("name=\"avatar\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + type.substring(at + 9).replace("\"", ""), start);
        if (end < 0) {
            throw fail(422, "validation_error", "No photo sent");
        }
        avatars.put(user.get("id").getAsInt(), text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
        return null;
    }

    private byte[] avatar(int userId) {
        byte[] bytes = avatars.get(userId);
        if (bytes == null) {
            throw fail(404, "not_found", "No photo");
        }
        return bytes;
    }

    // ---- catalogue ----

    private JsonArray towns(String term) {
        JsonArray list = new JsonArray();
        for (JsonObject town : towns) {
            if (term == null || text(town, "name").toLowerCase().contains(term.toLowerCase())) {
                list.add(town);
            }
        }
        return list;
    }

    /** An option list ordered by one text field, as the forms' pickers show it. */
    private static JsonArray byField(List<JsonObject> items, String field) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing(item -> text(item, field), Comparator.nullsLast(Comparator.naturalOrder())));
        return array(sorted);
    }

    private JsonObject service(int id) {
        for (JsonObject service : services) {
            if (service.get("id").getAsInt() == id) {
                return service;
            }
        }
        throw fail(404, "not_found", "No such service");
    }

    private String categoryName(JsonObject service) {
        for (JsonObject category : categories) {
            if (category.get("id").getAsInt() == service.get("service_category_id").getAsInt()) {
                return text(category, "name");
            }
        }
        return null;
    }

    private JsonObject serviceItem(JsonObject service) {
        JsonObject item = pick(service, "id", "name", "provider", "address", "logo");
        item.addProperty("service_category", categoryName(service));
        return item;
    }

    private JsonArray services(Request r) {
        String term = r.param("term");
        String category = r.param("service_category_id");
        String town = r.param("town_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject service : services) {
            boolean matches = term == null || (text(service, "name") + " " + text(service, "provider")).toLowerCase()
                    .contains(term.toLowerCase());
            matches &= category == null || category.equals(service.get("service_category_id").getAsString());
            matches &= town == null || town.equals(service.get("town_id").getAsString());
            if (matches) {
                found.add(service);
            }
        }
        if (r.param("my_lat") != null && r.param("my_lng") != null) {
            double lat = Double.parseDouble(r.param("my_lat"));
            double lng = Double.parseDouble(r.param("my_lng"));
            found.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        }
        JsonArray page = new JsonArray();
        for (JsonObject service : page(found, r.param("page"))) {
            page.add(serviceItem(service));
        }
        return page;
    }

    private static double distance(JsonObject service, double lat, double lng) {
        double dLat = service.get("latitude").getAsDouble() - lat;
        double dLng = service.get("longitude").getAsDouble() - lng;
        return dLat * dLat + dLng * dLng;
    }

    private static List<JsonObject> page(List<JsonObject> all, String page) {
        int number = page == null ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min(all.size(), (number - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private JsonObject serviceDetail(JsonObject service, JsonObject user) {
        JsonObject detail = pick(service, "id", "has_selectable_place", "phone", "name", "provider", "address",
                "latitude", "longitude", "description", "opening_days", "logo");
        detail.addProperty("categories", categoryName(service));
        JsonArray operations = new JsonArray();
        for (JsonElement e : service.getAsJsonArray("operations")) {
            operations.add(operationData(service, e.getAsJsonObject(), user));
        }
        detail.add("operations", operations);
        JsonArray places = new JsonArray();
        for (JsonElement e : service.getAsJsonArray("places")) {
            places.add(pick(e.getAsJsonObject(), "id", "name", "icon", "operation_ids"));
        }
        detail.add("places", places);
        detail.add("other_services", new JsonArray());
        detail.add("reviews", new JsonArray());
        detail.add("images", new JsonArray());
        detail.addProperty("user_type", "company");
        detail.addProperty("active_reviews", true);
        detail.addProperty("reviews_type", "stars");
        detail.addProperty("required_gdpr", true);
        int sum = 0;
        int count = 0;
        for (JsonObject review : reviews) {
            if (review.get("service_id").getAsInt() == service.get("id").getAsInt()) {
                sum += review.get("stars").getAsInt();
                count++;
            }
        }
        detail.add("stars", count == 0 ? JsonNull.INSTANCE : gson.toJsonTree(Math.round((float) sum / count)));
        return detail;
    }

    private JsonObject operationData(JsonObject service, JsonObject operation, JsonObject user) {
        JsonObject data = pick(operation, "id", "name", "minutes", "content", "price_value", "currency", "pay_now",
                "pay_for", "pay_timeout", "possible_pay_methods");
        data.addProperty("price", price(operation, 1));
        data.addProperty("price_with_vat_label", price(operation, 1));
        data.addProperty("currency_label", text(operation, "currency"));
        data.add("user_services", operation.get("workers"));
        data.addProperty("settable_user_service", operation.getAsJsonArray("workers").size() > 0);
        data.add("images", new JsonArray());
        data.add("reservation_columns", new JsonArray());
        data.addProperty("colored", false);
        data.addProperty("visible_child", true);
        data.addProperty("has_waiting_room", operation.has("has_waiting_room") && operation.get("has_waiting_room").getAsBoolean());
        data.addProperty("required_email", true);
        data.addProperty("required_phone", true);
        data.addProperty("allow_anonymous", false);
        for (JsonElement place : service.getAsJsonArray("places")) {
            if (place.getAsJsonObject().getAsJsonArray("operation_ids").contains(operation.get("id"))) {
                data.add("placeId", place.getAsJsonObject().get("id"));
                break;
            }
        }
        data.addProperty("is_favorite", user != null
                && favoritesOf(user).contains(service.get("id").getAsInt() + ":" + operation.get("id").getAsInt()));
        return data;
    }

    private static String price(JsonObject operation, int people) {
        double total = operation.get("price_value").getAsDouble() * people;
        String amount = total == Math.rint(total) ? String.valueOf((long) total) : String.format("%.2f", total);
        return amount + " " + operation.get("currency").getAsString();
    }

    private JsonArray reviews(int serviceId, String page) {
        service(serviceId);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : reviews) {
            if (review.get("service_id").getAsInt() == serviceId) {
                found.add(review);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject review : page(found, page)) {
            list.add(pick(review, "id", "stars", "content", "operation_name", "reply", "user_name", "created_at"));
        }
        return list;
    }

    private static JsonObject content(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("content", text);
        return data;
    }

    // ---- calendar and free places ----

    /** The service and operation named by the request's service_id and operation_id. */
    private JsonObject[] serviceOperation(String serviceId, String operationId) {
        if (serviceId == null || operationId == null) {
            throw fail(422, "validation_error", "service_id and operation_id are required");
        }
        JsonObject service = service(Integer.parseInt(serviceId));
        for (JsonElement e : service.getAsJsonArray("operations")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(operationId)) {
                return new JsonObject[] {service, e.getAsJsonObject()};
            }
        }
        throw fail(404, "not_found", "No such operation");
    }

    /** Start times of one day, "yyyy-MM-ddTHH:mm", inside the opening hours and not in the past. */
    private static List<String> slots(JsonObject service, JsonObject operation, LocalDate day) {
        List<String> slots = new ArrayList<>();
        int minutes = operation.get("minutes").getAsInt();
        for (JsonElement e : service.getAsJsonArray("opening_hours")) {
            JsonObject hours = e.getAsJsonObject();
            if (!hours.getAsJsonArray("days").contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) {
                continue;
            }
            LocalTime end = LocalTime.parse(hours.get("to").getAsString());
            for (LocalTime t = LocalTime.parse(hours.get("from").getAsString()); !t.plusMinutes(minutes).isAfter(end)
                    && t.plusMinutes(minutes).isAfter(t); t = t.plusMinutes(minutes)) {
                if (day.atTime(t).isAfter(LocalDateTime.now())) {
                    slots.add(day + "T" + t);
                }
            }
        }
        return slots;
    }

    private int freePeople(JsonObject operation, String startsAt, String workerId, JsonObject except) {
        int free = operation.get("max_people").getAsInt();
        for (JsonObject reservation : reservations) {
            if (reservation != except && reservation.get("operation_id").getAsString().equals(operation.get("id").getAsString())
                    && startsAt.equals(text(reservation, "starts_at"))
                    && (workerId == null || workerId.equals(text(reservation, "user_service_id")))) {
                free -= reservation.get("people").getAsInt();
            }
        }
        return free;
    }

    private JsonArray calendar(Request r, String what) {
        JsonObject[] so = serviceOperation(r.param("service_id"), r.param("operation_id"));
        String worker = r.param("user_service_id");
        String year = r.param("year");
        String month = r.param("month");
        String date = r.param("date");
        Set<String> values = new TreeSet<>();
        JsonArray times = new JsonArray();
        for (int i = 0; i < CALENDAR_DAYS; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            if ((year != null && day.getYear() != Integer.parseInt(year))
                    || (month != null && day.getMonthValue() != Integer.parseInt(month))
                    || (date != null && !day.toString().equals(date))) {
                continue;
            }
            for (String slot : slots(so[0], so[1], day)) {
                if (freePeople(so[1], slot, worker, null) <= 0) {
                    continue;
                }
                values.add(what.equals("years") ? String.valueOf(day.getYear())
                        : what.equals("months") ? String.format("%02d", day.getMonthValue()) : day.toString());
                if (what.equals("times")) {
                    JsonObject time = new JsonObject();
                    time.addProperty("label", slot.substring(11));
                    time.addProperty("starts_at", slot);
                    time.addProperty("place_id", r.param("place_id") == null ? null : Integer.valueOf(r.param("place_id")));
                    time.addProperty("user_service_id", worker == null ? null : Integer.valueOf(worker));
                    times.add(time);
                }
            }
        }
        if (what.equals("times")) {
            return times;
        }
        JsonArray list = new JsonArray();
        String key = what.equals("years") ? "year" : what.equals("months") ? "month" : "date";
        for (String value : values) {
            JsonObject item = new JsonObject();
            item.addProperty(key, value);
            list.add(item);
        }
        return list;
    }

    private JsonObject freePlaces(Request r) {
        JsonObject[] so = serviceOperation(r.param("service_id"), r.param("operation_id"));
        String startsAt = r.param("starts_at");
        if (startsAt == null) {
            throw fail(422, "validation_error", "starts_at is required");
        }
        JsonObject data = new JsonObject();
        data.addProperty("free_people", Math.max(0, freePeople(so[1], startsAt, r.param("user_service_id"), null)));
        data.add("max_people", so[1].get("max_people"));
        return data;
    }

    private JsonObject totalPrice(Request r) {
        String operationId = r.param("operation_id");
        for (JsonObject service : services) {
            for (JsonElement e : service.getAsJsonArray("operations")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(operationId)) {
                    String people = r.param("people");
                    JsonObject data = new JsonObject();
                    data.addProperty("price", price(e.getAsJsonObject(), people == null ? 1 : Integer.parseInt(people)));
                    return data;
                }
            }
        }
        throw fail(404, "not_found", "No such operation");
    }

    // ---- reservations, waiting list and payment ----

    private JsonObject reservation(JsonObject user, int id) {
        for (JsonObject reservation : reservations) {
            if (reservation.get("id").getAsInt() == id && reservation.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                return reservation;
            }
        }
        throw fail(404, "not_found", "No such reservation");
    }

    /** Checks a reservation or waiting request and returns it with service and operation filled. */
    private JsonObject checkedRequest(JsonObject user, JsonObject request, boolean needsFreePlace) {
        String serviceId = text(request, "service_id");
        String operationId = text(request, "operation_id");
        if (serviceId == null && operationId != null) {
            for (JsonObject service : services) {
                for (JsonElement e : service.getAsJsonArray("operations")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(operationId)) {
                        serviceId = service.get("id").getAsString();
                    }
                }
            }
        }
        JsonObject[] so = serviceOperation(serviceId, operationId);
        JsonObject stored = request.deepCopy();
        stored.addProperty("service_id", so[0].get("id").getAsInt());
        stored.addProperty("user_id", user.get("id").getAsInt());
        if (!stored.has("people") || stored.get("people").isJsonNull()) {
            stored.addProperty("people", 1);
        }
        if (needsFreePlace) {
            String startsAt = text(request, "starts_at");
            if (startsAt == null || !slots(so[0], so[1], LocalDate.parse(startsAt.substring(0, 10))).contains(startsAt)) {
                throw fail(422, "validation_error", "The time is not open for booking");
            }
            if (freePeople(so[1], startsAt, text(request, "user_service_id"), null) < stored.get("people").getAsInt()) {
                throw fail(422, "validation_error", "No free places at this time");
            }
        }
        return stored;
    }

    private JsonObject createReservation(JsonObject user, JsonObject body, boolean store) {
        if (!body.has("reservation") || !body.get("reservation").isJsonObject()) {
            throw fail(422, "validation_error", "reservation is required");
        }
        JsonObject reservation = checkedRequest(user, body.getAsJsonObject("reservation"), true);
        reservation.addProperty("id", store ? nextId++ : 0);
        if (store) {
            reservations.add(reservation);
        }
        return reservationData(reservation);
    }

    private Object updateReservation(JsonObject reservation, JsonObject body) {
        JsonObject change = body.has("reservation") && body.get("reservation").isJsonObject()
                ? body.getAsJsonObject("reservation") : new JsonObject();
        JsonObject[] so = serviceOperation(reservation.get("service_id").getAsString(), reservation.get("operation_id").getAsString());
        String startsAt = text(change, "starts_at");
        if (startsAt != null) {
            if (!slots(so[0], so[1], LocalDate.parse(startsAt.substring(0, 10))).contains(startsAt)
                    || freePeople(so[1], startsAt, text(reservation, "user_service_id"), reservation)
                    < reservation.get("people").getAsInt()) {
                throw fail(422, "validation_error", "No free places at this time");
            }
        }
        copyPresent(change, reservation, "starts_at", "child_id", "people", "user_service_id");
        return null;
    }

    private Object createWaiting(JsonObject user, JsonObject body, boolean store) {
        if (!body.has("waiting") || !body.get("waiting").isJsonObject()) {
            throw fail(422, "validation_error", "waiting is required");
        }
        JsonObject waiting = checkedRequest(user, body.getAsJsonObject("waiting"), false);
        if (store) {
            waiting.addProperty("id", nextId++);
            waitings.add(waiting);
        }
        return null;
    }

    private JsonArray reservationList(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject reservation : reservations) {
            if (reservation.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                mine.add(reservation);
            }
        }
        mine.sort((a, b) -> text(a, "starts_at").compareTo(text(b, "starts_at")));
        JsonArray list = new JsonArray();
        for (JsonObject reservation : mine) {
            JsonObject full = reservationData(reservation);
            list.add(pick(full, "id", "operation", "service", "starts_at", "ends_at"));
        }
        return list;
    }

    private JsonObject reservationData(JsonObject reservation) {
        JsonObject[] so = serviceOperation(reservation.get("service_id").getAsString(), reservation.get("operation_id").getAsString());
        JsonObject service = so[0];
        JsonObject operation = so[1];
        int people = reservation.get("people").getAsInt();
        int id = reservation.get("id").getAsInt();
        boolean isPaid = paid.contains(id);
        JsonObject data = pick(reservation, "id", "operation_id", "user_service_id", "service_id", "starts_at", "people",
                "pay_by", "place_id", "email", "first_name", "last_name", "holder_id", "phone", "phone_code", "spz",
                "birth_certificate_number", "street", "city", "zip", "country_id", "insurance_company_id", "date_of_birth",
                "jitsi_room_name", "jitsi_token", "jitsi_domain");
        String startsAt = text(reservation, "starts_at");
        LocalDateTime start = LocalDateTime.parse(startsAt);
        data.addProperty("ends_at", start.plusMinutes(operation.get("minutes").getAsInt()).toString());
        data.addProperty("datetime", startsAt.replace('T', ' '));
        data.addProperty("max_delete_at", start.minusHours(24).toString());
        data.addProperty("can_cancel", true);
        data.addProperty("change_reservation", true);
        data.add("operation", operation.get("name"));
        data.add("operation_minutes", operation.get("minutes"));
        data.addProperty("operation_price", price(operation, 1));
        data.add("operation_content", operation.get("content"));
        data.add("service", service.get("name"));
        data.add("service_address", service.get("address"));
        data.add("lat", service.get("latitude"));
        data.add("lng", service.get("longitude"));
        data.addProperty("price", price(operation, people));
        data.addProperty("price_raw", String.valueOf(operation.get("price_value").getAsDouble() * people));
        data.add("currency", operation.get("currency"));
        data.addProperty("paid", isPaid);
        data.addProperty("can_pay_now", operation.get("pay_now").getAsBoolean() && !isPaid);
        data.addProperty("gopay_url", baseUrl() + "gateway/" + id);
        data.addProperty("has_jitsi", reservation.has("jitsi_room_name"));
        data.addProperty("jitsi_active", reservation.has("jitsi_room_name"));
        data.add("children", new JsonArray());
        return data;
    }

    private JsonObject payment(JsonObject reservation) {
        JsonObject[] so = serviceOperation(reservation.get("service_id").getAsString(), reservation.get("operation_id").getAsString());
        int id = reservation.get("id").getAsInt();
        boolean isPaid = paid.contains(id);
        JsonObject data = new JsonObject();
        data.addProperty("gopay_status", isPaid ? "PAID" : "CREATED");
        data.addProperty("gopay_url", baseUrl() + "gateway/" + id);
        data.addProperty("price_with_vat", so[1].get("price_value").getAsFloat() * reservation.get("people").getAsInt());
        data.addProperty("status", isPaid ? "paid" : "unpaid");
        return data;
    }

    // ---- messages and favourites ----

    private JsonObject message(JsonObject user, int id) {
        for (JsonObject message : messages) {
            if (message.get("id").getAsInt() == id && message.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                return message;
            }
        }
        throw fail(404, "not_found", "No such message");
    }

    private JsonArray messageList(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject message : messages) {
            if (message.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                list.add(pick(message, "id", "message_type", "read", "title", "created_at"));
            }
        }
        return list;
    }

    private JsonObject messageDetail(JsonObject message) {
        message.addProperty("read", true);
        JsonObject data = pick(message, "id", "service_id", "operation_id", "reservation_id", "message_type", "created_at",
                "content", "service_name", "place_name", "operation_name", "place_id", "destroy_reservation",
                "change_reservation", "create_reservation");
        JsonArray attachments = new JsonArray();
        if (message.has("attachments")) {
            for (JsonElement e : message.getAsJsonArray("attachments")) {
                JsonObject attachment = e.getAsJsonObject().deepCopy();
                attachment.addProperty("url", baseUrl() + attachment.get("url").getAsString());
                attachments.add(attachment);
            }
        }
        data.add("attachments", attachments);
        // The reservation the message is about, while it stands; its video call is open when it has one.
        data.addProperty("jitsi_active", false);
        for (JsonObject reservation : reservations) {
            if (message.has("reservation_id") && reservation.get("id").equals(message.get("reservation_id"))) {
                data.add("reservation", reservationData(reservation));
                data.add("reservation_starts_at", reservation.get("starts_at"));
                data.add("people", reservation.get("people"));
                data.addProperty("jitsi_active", reservation.has("jitsi_room_name"));
            }
        }
        data.addProperty("review_button", false);
        return data;
    }

    private Set<String> favoritesOf(JsonObject user) {
        return favorites.computeIfAbsent(user.get("id").getAsInt(), k -> new LinkedHashSet<>());
    }

    private Object addFavorite(JsonObject user, String serviceId, String operationId) {
        serviceOperation(serviceId, operationId);
        favoritesOf(user).add(serviceId + ":" + operationId);
        return null;
    }

    private JsonArray favoriteServices(JsonObject user) {
        Set<String> serviceIds = new LinkedHashSet<>();
        for (String favorite : favoritesOf(user)) {
            serviceIds.add(favorite.substring(0, favorite.indexOf(':')));
        }
        JsonArray list = new JsonArray();
        for (String id : serviceIds) {
            list.add(serviceItem(service(Integer.parseInt(id))));
        }
        return list;
    }

    // ---- JSON helpers ----

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
    }

    private static JsonObject pick(JsonObject source, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) {
                copy.add(key, source.get(key).deepCopy());
            }
        }
        return copy;
    }

    private static void copyPresent(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }
}
