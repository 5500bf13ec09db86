// Stand-in for the region's API server: answers the app's API paths from data.json, with settings from server.properties.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * A small HTTP server on this machine. Paths under /site/ need the header x-apikey with the key
 * of the settings (401 otherwise) and answer 404 for an unknown path or id; /img/NAME.png gives
 * a placeholder PNG of one colour for every image URL in the data.
 */
public final class ApiServer implements HttpHandler {

    /** Where the settings and the data are, from the working directory (the project's root). */
    private static final String DIR = "stubs/server/apiserver/";
    /** Fields that a route group's list of routes leaves out. */
    private static final List<String> ROUTE_DETAILS = Arrays.asList("waypoints", "directions", "pois");

    /** Placeholder colours that tell images apart, picked by the image's path. */
    private static final int[] COLORS = {0xd9534f, 0x5cb85c, 0x428bca, 0xf0ad4e, 0x9b59b6, 0x1abc9c, 0xe67e22, 0x34495e};

    private static final String RUNNING = "apiserver.running";

    private static ApiServer sInstance;

    private final HttpServer mServer;
    private final String mText;
    private final JsonObject mData;
    private volatile String mKey;

    private ApiServer(int port, String key) throws IOException {
        mKey = key;
        mText = new String(Files.readAllBytes(Paths.get(DIR + "data.json")), StandardCharsets.UTF_8);
        mData = new JsonParser().parse(mText).getAsJsonObject();
        // An event names its location by id; it is served with the whole location in it.
        for (JsonElement event : mData.getAsJsonArray("events")) {
            JsonElement locationId = event.getAsJsonObject().get("location_id");
            if (locationId != null) {
                event.getAsJsonObject().add("location", find("locations", locationId.getAsString()));
            }
        }
        mServer = HttpServer.create(new InetSocketAddress(port), 0);
        mServer.createContext("/", this);
        mServer.start();
    }

    /** Starts the server once per JVM with the port and key of the settings; later calls return the same one. */
    public static synchronized ApiServer start() throws IOException {
        // Each Robolectric sandbox loads this class anew: the JVM's one running server is kept in
        // the system properties, and one that another sandbox started is stopped first.
        if (sInstance == null || System.getProperties().get(RUNNING) != sInstance.mServer) {
            stop();
            Properties settings = new Properties();
            try (InputStream in = new FileInputStream(DIR + "server.properties")) {
                settings.load(in);
            }
            sInstance = new ApiServer(Integer.parseInt(settings.getProperty("port")), settings.getProperty("key"));
            System.getProperties().put(RUNNING, sInstance.mServer);
        }
        return sInstance;
    }

    /** Stops the server, if it runs; a later start() starts a new one with the settings' key. */
    public static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING);
        if (running != null) {
            ((HttpServer) running).stop(0);
        }
        sInstance = null;
    }

    /** Makes the server expect another key from now on, so a test can see a key the server refuses. */
    public void setKey(String key) {
        mKey = key;
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start();
        System.out.println("API server on http://localhost:" + server.mServer.getAddress().getPort());
        Thread.currentThread().join();
    }

    @Override public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/") && path.endsWith(".png") && mText.contains(path + "\"")) {
                send(exchange, 200, "image/png", png(COLORS[Math.floorMod(path.hashCode(), COLORS.length)]));
            } else if (path.startsWith("/site/") && !mKey.equals(exchange.getRequestHeaders().getFirst("x-apikey"))) {
                send(exchange, 401, "text/plain", "Ongeldige API-sleutel".getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject answer = path.startsWith("/site/") ? answer(path.substring(6).split("/")) : null;
                if (answer == null) {
                    send(exchange, 404, "text/plain", "Niet gevonden".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer to the path after /site/, or null for an unknown path or id. */
    private JsonObject answer(String[] p) {
        if (p.length == 1 && Arrays.asList("location_groups", "events", "route_groups", "app_pages", "slides").contains(p[0])) {
            return wrap(p[0], mData.get(p[0]));
        }
        if (p.length == 2 && p[0].equals("events") && p[1].equals("homepage")) {
            return wrap("events", select("events", "homepage", "true", null));
        }
        if (p.length == 2 && p[0].equals("events")) return wrap("event", find("events", p[1]));
        if (p.length == 2 && p[0].equals("locations")) return wrap("location", find("locations", p[1]));
        if (p.length == 2 && p[0].equals("routes")) return wrap("route", find("routes", p[1]));
        if (p.length == 3 && p[0].equals("location_groups") && p[2].equals("locations") && find("location_groups", p[1]) != null) {
            return wrap("locations", select("locations", "location_group_id", p[1], null));
        }
        if (p.length == 3 && p[0].equals("route_groups") && p[2].equals("routes") && find("route_groups", p[1]) != null) {
            return wrap("routes", select("routes", "route_group_id", p[1], ROUTE_DETAILS));
        }
        return null;
    }

    /** The item of the list with this id, or null. */
    private JsonObject find(String list, String id) {
        for (JsonElement item : mData.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The items of the list whose field has this value, without the left-out fields. */
    private JsonArray select(String list, String field, String value, List<String> leaveOut) {
        JsonArray selected = new JsonArray();
        for (JsonElement item : mData.getAsJsonArray(list)) {
            JsonElement itemValue = item.getAsJsonObject().get(field);
            if (itemValue != null && itemValue.getAsString().equals(value)) {
                JsonObject copy = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : item.getAsJsonObject().entrySet()) {
                    if (leaveOut == null || !leaveOut.contains(entry.getKey())) copy.add(entry.getKey(), entry.getValue());
                }
                selected.add(copy);
            }
        }
        return selected;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        if (value == null) return null;
        JsonObject wrapper = new JsonObject();
        wrapper.add(name, value);
        return wrapper;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG of 64 by 48 pixels in one colour (0xRRGGBB). */
    private static byte[] png(int rgb) throws IOException {
        int width = 64, height = 48;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                deflater.write(0); // no filter
                for (int x = 0; x < width; x++) {
                    deflater.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerOut = new DataOutputStream(header);
        headerOut.writeInt(width);
        headerOut.writeInt(height);
        headerOut.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB, no interlace
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
