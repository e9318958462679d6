package com.tornevo.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The server stand-in for the start and the tests: one a process, the app pointed at it. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /**
     * One server per process. Synchronized so that concurrent first calls start only one server,
     * and the property is set once, after the URL is known.
     */
    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.base.url", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive on the main thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling before each check lets answers already posted to the main thread run.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller, and returns without the condition
                // having held.
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting for the server's answer");
    }

    /** What the seed data answers on a path, to put back after a test replaced it. */
    public static JsonObject seed(String path) {
        // Parsed anew on each call, so a caller may change the returned object without touching
        // later copies.
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
