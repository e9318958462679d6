package com.tornevo.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The server stand-in for the start and the tests: one a process, the app pointed at it. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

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
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting for the server's answer");
    }

    /**
     * Refreshes the server's configuration on the app's queue, as each start does, and waits for
     * this refresh itself: the queue runs one task at a time, so the start's own has ended too and
     * can no longer write an older configuration over it.
     */
    public static void refreshConfiguration() {
        AtomicBoolean refreshed = new AtomicBoolean();
        Appx.dataClient.queue.enqueue(() -> {
            new li.ConfigurationRefresh(Appx.dataClient).run();
            refreshed.set(true);
        });
        await(refreshed::get);
    }

    /** What the seed data answers on a path, to put back after a test replaced it. */
    public static JsonObject seed(String path) {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
