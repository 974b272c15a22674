// Stand-in backend's live push (the live_socket_service): a small socket.io server over a plain WebSocket: part of the stand-in backend.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The live socket the app's live screens listen to: the RFC 6455 handshake and text frames, engine.io v4 (open
 * packet, ping/pong) and socket.io v4 packets (connect "40", events "42[name,data]") on the default namespace.
 * The app joins rooms with "subscribe"/"unsubscribe" events (e.g. "buffered-event-42", "event_status-42");
 * {@link #push} sends an event to the clients in a room.
 */
public final class LiveSocketEndpoint {

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final long PING_INTERVAL = 25000;
    /** The port of the last live socket started in this JVM (0: none yet); reused like the HTTP stand-in's. */
    private static int lastPort;

    private final ServerSocket server;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong();
    private volatile boolean closed;

    /** One connected app socket and the rooms it joined. */
    private final class Client {
        final Socket socket;
        final OutputStream out;
        final Set<String> rooms = ConcurrentHashMap.newKeySet();
        final String sid = "s" + ids.incrementAndGet();
        volatile boolean connected;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(String text) {
            try {
                byte[] b = text.getBytes(StandardCharsets.UTF_8);
                out.write(0x81);
                if (b.length < 126) {
                    out.write(b.length);
                } else if (b.length < 65536) {
                    out.write(126);
                    out.write(b.length >> 8);
                    out.write(b.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) ((long) b.length >> (8 * i)) & 0xff);
                }
                out.write(b);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private LiveSocketEndpoint() throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        try {
            s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort));
        } catch (IOException e) {
            s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        }
        server = s;
        lastPort = s.getLocalPort();
    }

    /** Starts the live socket on 127.0.0.1 (a daemon accept thread, one thread per client, one pinging). */
    static LiveSocketEndpoint start() throws IOException {
        LiveSocketEndpoint live = new LiveSocketEndpoint();
        daemon("live-socket-accept", live::acceptLoop);
        daemon("live-socket-ping", live::pingLoop);
        return live;
    }

    /** "http://127.0.0.1:PORT/": the default namespace. */
    String url() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    void stop() {
        closed = true;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) c.close();
    }

    /** Sends the socket.io event {@code name} with {@code data} (as JSON) to every client in {@code room}; returns how many got it. */
    public int push(String room, String name, Object data) {
        String packet = "42" + StandInBackend.GSON.toJson(List.of(name, data));
        int sent = 0;
        for (Client c : clients) {
            if (c.connected && c.rooms.contains(room)) {
                c.send(packet);
                sent++;
            }
        }
        return sent;
    }

    /** The rooms the connected clients have joined whose names start with {@code prefix}. */
    public List<String> rooms(String prefix) {
        List<String> out = new java.util.ArrayList<>();
        for (Client c : clients) {
            if (c.connected) for (String r : c.rooms) if (r.startsWith(prefix) && !out.contains(r)) out.add(r);
        }
        return out;
    }

    /** Whether some client has joined {@code room} (a test waits for the app's subscribe). */
    public boolean joined(String room) {
        for (Client c : clients) if (c.connected && c.rooms.contains(room)) return true;
        return false;
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = server.accept();
                daemon("live-socket-client", () -> serve(s));
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    private void pingLoop() {
        while (!closed) {
            try {
                Thread.sleep(PING_INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
            for (Client c : clients) c.send("2");
        }
    }

    private void serve(Socket s) {
        Client c = null;
        try {
            InputStream in = s.getInputStream();
            String key = null;
            String line;
            while (!(line = readLine(in)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) key = line.substring(colon + 1).trim();
            }
            OutputStream out = s.getOutputStream();
            if (key == null) {
                // not a WebSocket upgrade (e.g. polling): the client only uses the websocket transport here
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            c = new Client(s);
            clients.add(c);
            // engine.io open packet
            c.send("0" + StandInBackend.GSON.toJson(Map.of("sid", c.sid, "upgrades", List.of(),
                    "pingInterval", PING_INTERVAL, "pingTimeout", 20000, "maxPayload", 1000000)));
            String text;
            while ((text = readFrame(in, c)) != null) onPacket(c, text);
        } catch (Exception e) {
            // the connection ends
        } finally {
            if (c != null) c.close();
            else try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** One engine.io packet from the app: "2" ping, "3" pong, "4..." a socket.io packet. */
    private void onPacket(Client c, String p) {
        if (p.equals("2")) {
            c.send("3");
        } else if (p.startsWith("40")) {
            c.connected = true;
            c.send("40" + StandInBackend.GSON.toJson(Map.of("sid", c.sid + "-io")));
        } else if (p.startsWith("41")) {
            c.connected = false;
            c.rooms.clear();
        } else if (p.startsWith("42")) {
            // an event, possibly with an ack id before the array: 42[name, arg...]
            int start = p.indexOf('[');
            if (start < 0) return;
            List<?> event = StandInBackend.GSON.fromJson(p.substring(start), List.class);
            if (event.size() < 2 || !(event.get(1) instanceof String)) return;
            if ("subscribe".equals(event.get(0))) c.rooms.add((String) event.get(1));
            if ("unsubscribe".equals(event.get(0))) c.rooms.remove(event.get(1));
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) != -1 && ch != '\n') if (ch != '\r') b.write(ch);
        if (ch == -1 && b.size() == 0) throw new IOException("closed");
        return b.toString(StandardCharsets.US_ASCII);
    }

    /** The next text message (fragments joined); control frames are answered here; null on close. */
    private static String readFrame(InputStream in, Client c) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            int b1 = in.read();
            if (b0 < 0 || b1 < 0) return null;
            int opcode = b0 & 0x0f;
            long len = b1 & 0x7f;
            if (len == 126) len = (in.read() << 8) | in.read();
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0 && in.readNBytes(mask, 0, 4) < 4) return null;
            byte[] payload = in.readNBytes((int) len);
            if (payload.length < len) return null;
            if ((b1 & 0x80) != 0) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i & 3];
            if (opcode == 8) {
                return null;
            } else if (opcode == 9) {
                synchronized (c) {
                    c.out.write(0x8a);
                    c.out.write(payload.length);
                    c.out.write(payload);
                    c.out.flush();
                }
            } else if (opcode == 0 || opcode == 1 || opcode == 2) {
                message.write(payload);
                if ((b0 & 0x80) != 0) return message.toString(StandardCharsets.UTF_8);
            }
        }
    }
}
