// Stands in for the two outside cricket data web services that the app calls (the fixtures/match
// service and the series/teams/players service). It serves their endpoints on 127.0.0.1, each
// answer computed from a data file by finding and filtering its records by the ids in the request.
package cricketdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Data file: one JSON object holding plain collections of records.
 * <pre>
 * "fixtures":     fixture records, each with "series_id"        -> GET /fixtures-by-series/{series}
 * "matches":      {"fixture":{"id",..},"live_details":{..}}      -> GET /match/{id}
 * "matchDetails": {"meta":{..},"matchDetail":{"matchSummary":{"id","series":{"id"}},..}}
 *                                                                -> GET /matchdetail.php?seriesid=&matchid=
 * "matchList":    match records, each with "series":{"id"}       -> GET /matchseries.php?seriesid=
 * "teams":        {"id","name","logoUrl","seriesIds":[..]}       -> GET /seriesteams.php?seriesid=
 * "players":      {"teamId","playerId","fullName",..}            -> GET /teamplayers.php?teamid=
 * </pre>
 * The bookkeeping keys "seriesIds" (teams) and "teamId" (players) are left out of answers.
 * Ids are compared as text, so "894" and 894 match alike. Request headers are ignored.
 */
public final class CricketDataServer {
    private static final Pattern FIXTURES = Pattern.compile("/fixtures-by-series/([^/]+)/?");
    private static final Pattern MATCH = Pattern.compile("/match/([^/]+)/?");

    private final JSONObject data;
    private final HttpServer server;
    private final ExecutorService executor;

    private CricketDataServer(JSONObject data, HttpServer server, ExecutorService executor) {
        this.data = data;
        this.server = server;
        this.executor = executor;
    }

    /** Parses the data and starts serving on 127.0.0.1 at a free port. */
    public static CricketDataServer start(String dataJson) throws IOException {
        JSONObject data;
        try {
            data = new JSONObject(dataJson);
        } catch (JSONException e) {
            throw new IOException("data is not a JSON object: " + e.getMessage(), e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "cricket-data-server");
            t.setDaemon(true);
            return t;
        });
        CricketDataServer s = new CricketDataServer(data, http, pool);
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String seriesId = q.get("seriesid"), matchId = q.get("matchid"), teamId = q.get("teamid");
            Matcher fixtures = FIXTURES.matcher(path), match = MATCH.matcher(path);
            if (fixtures.matches()) {
                String series = fixtures.group(1);
                body = new JSONObject().put("results",
                        filter("fixtures", null, r -> same(r.opt("series_id"), series)));
            } else if (match.matches()) {
                String id = match.group(1);
                JSONObject found = first(filter("matches", null, r -> same(at(r, "fixture", "id"), id)));
                body = found == null ? null : new JSONObject().put("results", found);
            } else if (path.equals("/matchdetail.php")) {
                body = first(filter("matchDetails", null,
                        r -> same(at(r, "matchDetail", "matchSummary", "id"), matchId)
                                && same(at(r, "matchDetail", "matchSummary", "series", "id"), seriesId)));
            } else if (path.equals("/matchseries.php")) {
                body = envelope("matchList", "matches",
                        filter("matchList", null, r -> same(at(r, "series", "id"), seriesId)));
            } else if (path.equals("/seriesteams.php")) {
                body = envelope("seriesTeams", "teams",
                        filter("teams", "seriesIds", r -> contains(r.optJSONArray("seriesIds"), seriesId)));
            } else if (path.equals("/teamplayers.php")) {
                body = envelope("teamPlayers", "players",
                        filter("players", "teamId", r -> same(r.opt("teamId"), teamId)));
            } else {
                body = null;
            }
            if (body == null) {
                status = 404;
                body = error("not found");
            }
        } catch (JSONException | RuntimeException e) {
            status = 500;
            body = error("server error: " + e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The records of a collection that pass the test, each without the bookkeeping key (if any). */
    private JSONArray filter(String collection, String dropKey, Predicate<JSONObject> test) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray all = data.optJSONArray(collection);
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject record = all.optJSONObject(i);
            if (record != null && test.test(record)) {
                out.put(dropKey == null ? record : without(record, dropKey));
            }
        }
        return out;
    }

    private static JSONObject first(JSONArray records) {
        return records.length() == 0 ? null : records.optJSONObject(0);
    }

    /** The value at a path of keys, or null where the path breaks off. */
    private static Object at(JSONObject record, String... keyPath) {
        Object value = record;
        for (String key : keyPath) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        }
        return value;
    }

    /** Ids are compared as text; a missing or empty requested id matches nothing. */
    private static boolean same(Object value, String id) {
        return value != null && id != null && !id.isEmpty() && String.valueOf(value).equals(id);
    }

    private static boolean contains(JSONArray values, String id) {
        for (int i = 0; values != null && i < values.length(); i++) {
            if (same(values.opt(i), id)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject without(JSONObject record, String key) throws JSONException {
        JSONObject copy = new JSONObject();
        for (Iterator<String> it = record.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!k.equals(key)) {
                copy.put(k, record.get(k));
            }
        }
        return copy;
    }

    private static JSONObject envelope(String outer, String inner, JSONArray items) throws JSONException {
        return new JSONObject().put(outer, new JSONObject().put(inner, items));
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("message", message);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }
}
