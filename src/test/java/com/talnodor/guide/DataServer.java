/*
 * Runs one HttpServer shared by all tests in the JVM, answering every path with the current
 * document bytes. It also polls for background results while draining the main looper.
 */
package com.talnodor.guide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Test helper: serves one guide document on 127.0.0.1 at the port of CustomUtils.JSON_LINK, which
 * the build sets through guide.json.link, and waits for the app's background work.
 */
final class DataServer {
    private static HttpServer server;
    /**
     * Marked volatile because the server thread reads it on each request while tests replace it. A
     * new serve swaps the body without restarting the server.
     */
    private static volatile byte[] document;

    static String sample() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/dataGuide.json")), StandardCharsets.UTF_8);
    }

    static void serve(String json) throws IOException {
        document = json.getBytes(StandardCharsets.UTF_8);
        if (server == null) {
            // Created on the first serve only. Later calls reuse it and just swap document, since
            // binding the same port a second time would fail.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(CustomUtils.JSON_LINK).getPort()), 0);
            server.createContext("/", exchange -> {
                byte[] body = document;
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds. Each round idles the main looper,
        // so posted results such as onPostExecute get to run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
