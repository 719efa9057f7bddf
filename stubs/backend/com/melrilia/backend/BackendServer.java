// Stand-in for the app's backend server, which can't be had: a small in-memory replacement
// (HTTP on com.sun.net.httpserver, WebSocket on Java-WebSocket 1.3.9), for tests and local runs.
package com.melrilia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Starts the HTTP and WebSocket servers and routes requests to {@link Api} and {@link Stubs}. */
public class BackendServer {
    final Api api;
    final Stubs stubs;
    private HttpServer http;
    private Ws ws;
    final int httpPort;

    private BackendServer(int httpPort, JsonObject seed) {
        this.httpPort = httpPort;
        this.api = new Api(this, seed);
        this.stubs = new Stubs(api);
    }

    public static BackendServer start(int httpPort, int wsPort, File seedFile) {
        try {
            String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
            BackendServer s = new BackendServer(httpPort, new JsonParser().parse(text).getAsJsonObject());
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(8));
            s.http.start();
            s.ws = new Ws(new InetSocketAddress("127.0.0.1", wsPort), s.api);
            s.ws.setReuseAddr(true);
            s.ws.start();
            return s;
        } catch (Exception e) {
            throw new RuntimeException("backend stand-in failed to start: " + e, e);
        }
    }

    public void stop() {
        if (http != null) http.stop(0);
        try { if (ws != null) ws.stop(1000); } catch (Exception ignored) { }
    }

    public static void main(String[] args) {
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : 8585;
        int wp = args.length > 1 ? Integer.parseInt(args[1]) : 8586;
        File seed = new File(args.length > 2 ? args[2] : "stubs/backend/seed.json");
        start(hp, wp, seed);
        System.out.println("backend stand-in on http://127.0.0.1:" + hp + " ws://127.0.0.1:" + wp);
    }

    /** Test-only: the last SMS code made for this mobile. */
    public String smsCode(String mobile) { return api.sms.get(mobile); }

    /** Test-only: the only way an order becomes paid. */
    public void markPaid(String orderNo) { api.markPaid(orderNo); }

    /** Test-only: the merchant's side marks a paid order used. */
    public void markConsumed(String orderNo) { api.markConsumed(orderNo); }

    /** Test-only: the platform's review turns a project down with this reason. */
    public void markReviewFailed(String projectId, String reason) { api.markReviewFailed(projectId, reason); }

    String fileUrl(String name) { return "http://127.0.0.1:" + httpPort + "/files/" + name; }

    void push(String memberId, JsonObject msg) { if (ws != null) ws.push(memberId, msg); }

    // ---------------------------------------------------------------- HTTP

    /** One parsed request. */
    static final class Req {
        String path, token;
        Map<String, String> q = new HashMap<>();
        JsonObject b = new JsonObject();
        Map<String, Part> parts = new LinkedHashMap<>();

        String s(String k) {
            if (q.containsKey(k)) return q.get(k);
            JsonElement e = b.get(k);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String s(String k, String def) { String v = s(k); return v == null || v.isEmpty() ? def : v; }
        int i(String k, int def) {
            try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return def; }
        }
        double d(String k, double def) {
            try { return Double.parseDouble(s(k)); } catch (Exception e) { return def; }
        }
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            r.token = ex.getRequestHeaders().getFirst("accessToken");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                r.q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                parseMultipart(body, ct, r.parts);
            } else if (body.length > 0) {
                String t = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = new JsonParser().parse(t);
                    if (e.isJsonObject()) r.b = e.getAsJsonObject();
                } catch (Exception ignored) {
                    // not JSON (form body): read as key=value pairs
                    for (String kv : t.split("&")) {
                        int i = kv.indexOf('=');
                        if (i > 0) r.q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                    }
                }
            }
            if (r.path.startsWith("/files/")) {
                byte[] f = api.files.get(r.path.substring(7));
                if (f == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                String type = api.fileTypes.getOrDefault(r.path.substring(7), "application/octet-stream");
                send(ex, 200, type, f);
                return;
            }
            JsonObject out;
            if (r.path.startsWith("/stub/")) out = stubs.handle(r);
            else out = api.handle(r);
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                JsonObject o = new JsonObject();
                o.addProperty("code", "500");
                o.addProperty("msg", "服务器错误");
                o.addProperty("errDesc", String.valueOf(t));
                send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) { OutputStream os = ex.getResponseBody(); os.write(data); os.close(); }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static void parseMultipart(byte[] body, String ct, Map<String, Part> out) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String bnd = ct.substring(bi + 9).replace("\"", "");
        int semi = bnd.indexOf(';');
        if (semi >= 0) bnd = bnd.substring(0, semi);
        byte[] delim = ("--" + bnd).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        int count = 0;
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String h : headers.split("\r\n")) {
                String lh = h.toLowerCase();
                if (lh.startsWith("content-disposition")) {
                    p.name = attr(h, "name");
                    p.filename = attr(h, "filename");
                } else if (lh.startsWith("content-type")) {
                    p.type = h.substring(h.indexOf(':') + 1).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, dataEnd));
            String key = p.name == null ? "part" + count : p.name;
            if (out.containsKey(key)) key = key + count;
            out.put(key, p);
            count++;
            pos = next;
        }
    }

    private static String attr(String h, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[; ])" + name + "=\"([^\"]*)\"").matcher(h);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- WebSocket

    /** Red-packet socket: the app sends {"type":"1","accessToken":..} to log in, "2" as heartbeat. */
    static final class Ws extends WebSocketServer {
        final Api api;
        final Map<WebSocket, String> who = new ConcurrentHashMap<>();

        Ws(InetSocketAddress a, Api api) { super(a); this.api = api; }

        @Override public void onOpen(WebSocket conn, ClientHandshake hs) { }
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { who.remove(conn); }
        @Override public void onError(WebSocket conn, Exception ex) { System.err.println("ws: " + ex); }
        @Override public void onStart() { }

        @Override public void onMessage(WebSocket conn, String message) {
            try {
                JsonObject m = new JsonParser().parse(message).getAsJsonObject();
                String type = m.has("type") && !m.get("type").isJsonNull() ? m.get("type").getAsString() : "";
                if ("1".equals(type)) {
                    String tok = m.has("accessToken") && !m.get("accessToken").isJsonNull() ? m.get("accessToken").getAsString() : null;
                    String id = tok == null ? null : api.tokens.get(tok);
                    if (id == null) { conn.close(1008, "unknown token"); return; }
                    who.put(conn, id);
                    for (JsonObject e : api.dueRedPackets(id)) conn.send(e.toString());
                }
                // type "2" is the heartbeat; other types (acks) need no answer
            } catch (Exception e) {
                System.err.println("ws bad message: " + message);
            }
        }

        void push(String memberId, JsonObject msg) {
            for (Map.Entry<WebSocket, String> e : who.entrySet())
                if (e.getValue().equals(memberId) && e.getKey().isOpen()) e.getKey().send(msg.toString());
        }
    }

    static JsonObject wsEvent(int bizType, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("bizType", bizType);
        o.addProperty("uuid", UUID.randomUUID().toString());
        o.add("data", data == null ? new JsonArray() : data);
        return o;
    }
}
