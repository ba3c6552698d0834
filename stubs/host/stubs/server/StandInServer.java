/*
 * Serves the requests that would go to the remote services from loopback and from a JSON resource.
 * That resource is read once, at the first successful start(). A review that newReview stores goes
 * only into that in-memory copy and is never written back to the file, so stored reviews last only
 * as long as the process.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the outside servers the app calls (the hosts file in stubs/config points their host
 * names at 127.0.0.1): one HTTP server on loopback port 80, the port the app's http URLs imply,
 * with its data in stubs/config/standin-server.json. Routes, one per line in start():
 * - /CMAP/v2015_1.php: the ActiveCaptain API (log-in check, sync counts, detail and review records
 *   changed since a time, a submitted review that the next sync returns).
 * - /register: the newsletter sign-up (NewsletterSignUp).
 * - any other path: the multimedia file host (MapDownloadTask), files from stubs/config/files.
 * start() is idempotent, also across class loaders: a bound port means the server already runs.
 */
public final class StandInServer {

  private static HttpServer server;
  private static JSONObject data;

  private StandInServer() {
  }

  public static synchronized void start() {
    if (server != null) {
      return;
    }
    try {
      data = new JSONObject(read(StandInServer.class.getResourceAsStream("/standin-server.json")));
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
      server.createContext("/CMAP/v2015_1.php", StandInServer::activeCaptain);
      server.createContext("/register", new NewsletterSignUp());
      server.createContext("/", StandInServer::file);
      server.start();
    } catch (BindException e) {
      // another class loader's server already answers on the port
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("stand-in server", e);
    }
  }

  // ---- multimedia file host

  private static void file(HttpExchange exchange) throws IOException {
    InputStream in = StandInServer.class.getResourceAsStream("/files" + exchange.getRequestURI().getPath());
    if (in == null) {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    byte[] body;
    try (InputStream stream = in) {
      body = stream.readAllBytes();
    }
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  // ---- ActiveCaptain API

  private static synchronized void activeCaptain(HttpExchange exchange) throws IOException {
    Map<String, String> form = form(read(exchange.getRequestBody()));
    String answer;
    try {
      JSONObject ac = data.getJSONObject("activecaptain");
      String command = String.valueOf(form.get("c"));
      if (command.equals("validate")) {
        answer = validate(ac, form.get("u"), form.get("p"));
      } else if (user(ac, "token", form.get("uc")) == null) {
        answer = command.equals("newR") ? "result=err&reason=uc" : "<ActiveCaptain><result>err</result><reason>uc</reason></ActiveCaptain>";
      } else if (command.equals("syncCounts")) {
        answer = syncCounts(ac, seconds(form.get("time")));
      } else if (command.equals("syncD")) {
        answer = syncDetails(ac, seconds(form.get("time")), (int) seconds(form.get("count")));
      } else if (command.equals("syncR")) {
        answer = syncReviews(ac, seconds(form.get("time")), (int) seconds(form.get("count")));
      } else if (command.equals("newR")) {
        answer = newReview(ac, user(ac, "token", form.get("uc")), form);
      } else {
        answer = "result=err&reason=command";
      }
    } catch (JSONException e) {
      answer = "result=err";
    }
    byte[] body = answer.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The app sends lower(rot13(MD5 hex of the lower-case password))). */
  private static String validate(JSONObject ac, String email, String p) throws JSONException {
    JSONObject user = user(ac, "email", email);
    if (user == null) {
      return "result=err&reason=acct";
    }
    if (!passwordCode(user.getString("password")).equals(p)) {
      return "result=err&reason=pwd";
    }
    return "result=OK&uc=" + user.getString("token") + "&id=" + user.getString("id") + "&url=http://activecaptain.com/";
  }

  private static String syncCounts(JSONObject ac, long since) throws JSONException {
    return "<ActiveCaptain><result>OK</result><detailCount>" + changedMarkers(ac, since).size() + "</detailCount><reviewCount>"
        + changedReviews(ac, since).size() + "</reviewCount><timeNow>" + now() + "</timeNow></ActiveCaptain>";
  }

  private static String syncDetails(JSONObject ac, long since, int count) throws JSONException {
    StringBuilder out = new StringBuilder("<ActiveCaptain>");
    List<JSONObject> markers = changedMarkers(ac, since);
    for (int i = 0; i < markers.size() && i < count; i++) {
      out.append("<MarkerDetails>");
      for (Map.Entry<String, String> tag : details(ac, markers.get(i)).entrySet()) {
        out.append('<').append(tag.getKey()).append('>').append(encode(tag.getValue())).append("</").append(tag.getKey()).append('>');
      }
      out.append("</MarkerDetails>");
    }
    return out.append("<result>OK</result><recordCount>").append(Math.min(count, markers.size())).append("</recordCount><timeNow>")
        .append(now()).append("</timeNow><lastID>0</lastID><complete>1</complete></ActiveCaptain>").toString();
  }

  private static String syncReviews(JSONObject ac, long since, int count) throws JSONException {
    StringBuilder out = new StringBuilder("<ActiveCaptain>");
    List<JSONObject> reviews = changedReviews(ac, since);
    for (int i = 0; i < reviews.size() && i < count; i++) {
      JSONObject review = reviews.get(i);
      JSONObject captain = user(ac, "id", review.getString("CaptainID"));
      out.append("<MarkerReview>");
      for (String key : new String[] {"ID", "MarkerID", "CaptainID", "LastUpdate", "Date", "Stars", "Current", "Holding", "Wind", "Wake", "Scenery", "Shopping"}) {
        out.append('<').append(key).append('>').append(review.optString(key)).append("</").append(key).append('>');
      }
      out.append("<CaptainText>").append(encode(captain == null ? "" : captain.getString("vessel"))).append("</CaptainText>");
      out.append("<Title>").append(encode(review.getString("Title"))).append("</Title>");
      out.append("<Review>").append(encode(review.getString("Review"))).append("</Review>");
      out.append("</MarkerReview>");
    }
    return out.append("<result>OK</result><reason></reason><recordCount>").append(Math.min(count, reviews.size())).append("</recordCount><timeNow>")
        .append(now()).append("</timeNow><lastID>0</lastID><complete>1</complete></ActiveCaptain>").toString();
  }

  /**
   * Stores the captain's review of a marker (t= title, r= text, s= stars, the six anchorage
   * ratings cu ho wi wa sc sh), replacing the captain's earlier review of that marker.
   */
  private static String newReview(JSONObject ac, JSONObject captain, Map<String, String> form) throws JSONException {
    String markerId = form.get("ID");
    if (marker(ac, markerId) == null) {
      return "result=err&reason=marker";
    }
    JSONArray reviews = ac.getJSONArray("reviews");
    JSONObject review = null;
    int nextId = 7000;
    for (int i = 0; i < reviews.length(); i++) {
      JSONObject r = reviews.getJSONObject(i);
      nextId = Math.max(nextId, Integer.parseInt(r.getString("ID")) + 1);
      if (r.getString("MarkerID").equals(markerId) && r.getString("CaptainID").equals(captain.getString("id"))) {
        review = r;
      }
    }
    if (review == null) {
      review = new JSONObject().put("ID", String.valueOf(nextId)).put("MarkerID", markerId).put("CaptainID", captain.getString("id"));
      reviews.put(review);
    }
    Calendar today = Calendar.getInstance();
    review.put("LastUpdate", String.valueOf(now()))
        .put("Date", today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH))
        .put("Stars", form.getOrDefault("s", "0")).put("Title", form.getOrDefault("t", "")).put("Review", form.getOrDefault("r", ""));
    String[][] ratings = {{"cu", "Current"}, {"ho", "Holding"}, {"wi", "Wind"}, {"wa", "Wake"}, {"sc", "Scenery"}, {"sh", "Shopping"}};
    for (String[] rating : ratings) {
      review.put(rating[1], form.getOrDefault(rating[0], "0"));
    }
    return "result=OK&rID=" + review.getString("ID") + "&cTxt=" + captain.getString("vessel");
  }

  /** A marker's tags with its rating sums and counts taken from its reviews. */
  private static Map<String, String> details(JSONObject ac, JSONObject marker) throws JSONException {
    Map<String, String> tags = new LinkedHashMap<>();
    for (java.util.Iterator<String> keys = marker.keys(); keys.hasNext(); ) {
      String key = keys.next();
      tags.put(key, marker.getString(key));
    }
    String[] kinds = marker.getString("Type").equals("1")
        ? new String[] {"Stars/Rating", "Current", "Holding", "Wind", "Wake", "Scenery", "Shopping"} : new String[] {"Stars/Rating"};
    for (String kind : kinds) {
      String field = kind.split("/")[0];
      String tag = kind.contains("/") ? kind.split("/")[1] : kind;
      int sum = 0;
      int count = 0;
      for (JSONObject review : reviewsOf(ac, marker.getString("ID"))) {
        int value = (int) seconds(review.optString(field));
        if (value > 0) {
          sum += value;
          count++;
        }
      }
      tags.put(tag + "Sum", String.valueOf(sum));
      tags.put(tag + "Count", String.valueOf(count));
    }
    tags.put("LastUpdate", String.valueOf(lastUpdate(ac, marker)));
    return tags;
  }

  // a marker changes with its own data and with each review of it
  private static long lastUpdate(JSONObject ac, JSONObject marker) throws JSONException {
    long last = seconds(marker.getString("LastUpdate"));
    for (JSONObject review : reviewsOf(ac, marker.getString("ID"))) {
      last = Math.max(last, seconds(review.getString("LastUpdate")));
    }
    return last;
  }

  private static List<JSONObject> changedMarkers(JSONObject ac, long since) throws JSONException {
    List<JSONObject> changed = new ArrayList<>();
    JSONArray markers = ac.getJSONArray("markers");
    for (int i = 0; i < markers.length(); i++) {
      if (lastUpdate(ac, markers.getJSONObject(i)) >= since) {
        changed.add(markers.getJSONObject(i));
      }
    }
    return changed;
  }

  private static List<JSONObject> changedReviews(JSONObject ac, long since) throws JSONException {
    List<JSONObject> changed = new ArrayList<>();
    JSONArray reviews = ac.getJSONArray("reviews");
    for (int i = 0; i < reviews.length(); i++) {
      if (seconds(reviews.getJSONObject(i).getString("LastUpdate")) >= since) {
        changed.add(reviews.getJSONObject(i));
      }
    }
    return changed;
  }

  private static List<JSONObject> reviewsOf(JSONObject ac, String markerId) throws JSONException {
    List<JSONObject> found = new ArrayList<>();
    JSONArray reviews = ac.getJSONArray("reviews");
    for (int i = 0; i < reviews.length(); i++) {
      if (reviews.getJSONObject(i).getString("MarkerID").equals(markerId)) {
        found.add(reviews.getJSONObject(i));
      }
    }
    return found;
  }

  private static JSONObject marker(JSONObject ac, String id) throws JSONException {
    JSONArray markers = ac.getJSONArray("markers");
    for (int i = 0; i < markers.length(); i++) {
      if (markers.getJSONObject(i).getString("ID").equals(id)) {
        return markers.getJSONObject(i);
      }
    }
    return null;
  }

  private static JSONObject user(JSONObject ac, String key, String value) throws JSONException {
    JSONArray users = ac.getJSONArray("users");
    for (int i = 0; i < users.length(); i++) {
      if (users.getJSONObject(i).getString(key).equalsIgnoreCase(String.valueOf(value))) {
        return users.getJSONObject(i);
      }
    }
    return null;
  }

  static String passwordCode(String password) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(password.toLowerCase().getBytes(StandardCharsets.UTF_8));
      StringBuilder code = new StringBuilder();
      for (char c : String.format("%032x", new BigInteger(1, digest)).toCharArray()) {
        code.append(c >= 'a' && c <= 'm' ? (char) (c + 13) : c >= 'n' && c <= 'z' ? (char) (c - 13) : c);
      }
      return code.toString();
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---- helpers

  private static long now() {
    return System.currentTimeMillis() / 1000;
  }

  private static long seconds(String value) {
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static String encode(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The app writes some values unencoded, so a value that does not decode is taken as sent. */
  private static Map<String, String> form(String body) {
    Map<String, String> form = new LinkedHashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        String value = pair.substring(eq + 1);
        try {
          value = URLDecoder.decode(value, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
          // kept as sent
        }
        form.put(pair.substring(0, eq), value);
      }
    }
    return form;
  }

  private static String read(InputStream in) throws IOException {
    try (InputStream stream = in) {
      return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
