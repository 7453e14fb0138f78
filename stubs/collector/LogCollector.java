/*
 * Stand-in for the log server (collector.example, a placeholder host that never resolves): a small local HTTP
 * server that accepts the posts and keeps each one (path with query, headers, body) in order. It answers every
 * post with the status it was started with (200 normally; another one lets a test see the app's retries).
 * Point LogPost at it with the system property fasttool.collector.url = url(). Run alone:
 * java collector.LogCollector [port] prints each post as it arrives.
 */
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class LogCollector implements Closeable {
    public static final String PATH = "/frenzy/fiddle/splay/clay";

    /** One received post. */
    public static final class Post {
        public final String pathAndQuery;
        public final String dowlingHeader;
        public final String swampyHeader;
        public final String body;

        Post(String pathAndQuery, String dowlingHeader, String swampyHeader, String body) {
            this.pathAndQuery = pathAndQuery;
            this.dowlingHeader = dowlingHeader;
            this.swampyHeader = swampyHeader;
            this.body = body;
        }

        @Override
        public String toString() {
            return "POST " + pathAndQuery + " dowling=" + dowlingHeader + " swampy=" + swampyHeader + "\n" + body;
        }
    }

    private final HttpServer server;
    private final int status;
    private final List<Post> posts = new CopyOnWriteArrayList<>();
    private final boolean print;

    public LogCollector(int port, int status, boolean print) throws IOException {
        this.status = status;
        this.print = print;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "log-collector");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** A collector on a free loopback port answering every post with {@code status}. */
    public static LogCollector start(int status) throws IOException {
        return new LogCollector(0, status, false);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            Post post = new Post(exchange.getRequestURI().toString(),
                    exchange.getRequestHeaders().getFirst("dowling"),
                    exchange.getRequestHeaders().getFirst("swampy"),
                    body.toString(StandardCharsets.UTF_8));
            posts.add(post);
            if (print) {
                System.out.println(post);
            }
            exchange.sendResponseHeaders(status, -1);
        } finally {
            exchange.close();
        }
    }

    /** The endpoint to put in fasttool.collector.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** The posts received so far, oldest first. */
    public List<Post> posts() {
        return new ArrayList<>(posts);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LogCollector collector = new LogCollector(args.length > 0 ? Integer.parseInt(args[0]) : 0, 200, true);
        System.out.println("collector listening: -Dfasttool.collector.url=" + collector.url());
    }
}
