// Stands in for the public IP lookup service at https://api.myip.com/ (LogPost.getPublicIPAndCon),
// which can't be reached here. A small local HTTP server that answers GET / with the JSON fields the
// app parses: {"ip":..., "country":..., "cc":...}, taken from what it is started with.
// Point the app at it with the system property fasttool.iplookup.url (see url()).
package com.myip.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class IpLookupServer implements AutoCloseable {
    private final HttpServer server;

    /** Starts on a free loopback port (port 0) or the given one. */
    public IpLookupServer(int port, String ip, String country, String cc) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // The fields are the fixed constructor values, not the caller's address and country as
            // the public service reports them, and every path and method under / gets this same
            // body.
            byte[] body = ("{\"ip\":" + quote(ip) + ",\"country\":" + quote(country) + ",\"cc\":" + quote(cc) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Usage: IpLookupServer PORT IP COUNTRY CC */
    public static void main(String[] args) throws IOException {
        IpLookupServer server = new IpLookupServer(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println(server.url());
    }
}
