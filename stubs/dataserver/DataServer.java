// Stand-in for the app's data server, on this machine's loopback at the address that ApiConstants
// names. It answers from the files in its data folder (stubs/data):
//   /data                  {"version": the text of version.txt}
//   /<section>/<lastId>    the items of <section>.json with a higher id, newest first, or false
//   /images/<name>         the image file images/<name>
//   /page/<section>/<id>   the page that an item's "link" names, made from the item
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class DataServer {
    public static final int PORT = 8089;

    private final File folder;
    private final HttpServer server;

    public DataServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
    }

    public DataServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        try {
            if (path.length == 1 && path[0].equals("data")) {
                JSONObject data = new JSONObject().put("version", read("version.txt").trim());
                reply(exchange, 200, "application/json; charset=utf-8", data.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.length == 2 && path[0].equals("images")) {
                reply(exchange, 200, "image/png", Files.readAllBytes(new File(folder, "images/" + path[1]).toPath()));
            } else if (path.length == 3 && path[0].equals("page")) {
                List<JSONObject> items = newer(path[1], Long.parseLong(path[2]) - 1);
                JSONObject item = items.get(items.size() - 1);
                if (item.getLong("id") != Long.parseLong(path[2])) {
                    throw new JSONException("No item " + path[2]);
                }
                String page = "<html><body><h1>" + item.getString("heading") + "</h1><p>"
                        + item.optString("small") + "</p></body></html>";
                reply(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.length == 2) {
                List<JSONObject> items = newer(path[0], Long.parseLong(path[1]));
                String body = items.isEmpty() ? "false" : new JSONArray(items).toString();
                reply(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (IOException | RuntimeException | JSONException e) {
            reply(exchange, 404, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The items of a section with an id above lastId, newest first. */
    private List<JSONObject> newer(String section, long lastId) throws IOException, JSONException {
        JSONArray all = new JSONArray(read(section + ".json"));
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getLong("id") > lastId) {
                items.add(all.getJSONObject(i));
            }
        }
        items.sort((a, b) -> Long.compare(b.optLong("id"), a.optLong("id")));
        return items;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
