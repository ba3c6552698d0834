package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the newsletter sign-up behind the app's url_http_post_mail (a form POST of
 * email=<address>), one route of the stand-in server: an address of the form name@host.tld is
 * stored and answered 200 "OK"; anything else is refused with 400.
 */
public final class NewsletterSignUp implements HttpHandler {

  private static final List<String> addresses = new ArrayList<>();

  /** For tests: the addresses signed up so far. */
  public static synchronized List<String> addresses() {
    return new ArrayList<>(addresses);
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    String email = null;
    try (InputStream in = exchange.getRequestBody()) {
      for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
        if (pair.startsWith("email=")) {
          email = URLDecoder.decode(pair.substring(6), "UTF-8");
        }
      }
    }
    boolean valid = "POST".equals(exchange.getRequestMethod()) && email != null
        && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");
    if (valid) {
      synchronized (NewsletterSignUp.class) {
        if (!addresses.contains(email)) {
          addresses.add(email);
        }
      }
    }
    byte[] body = (valid ? "OK" : "invalid e-mail").getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(valid ? 200 : 400, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
