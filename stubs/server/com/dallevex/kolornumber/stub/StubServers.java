/*
 * Starts the replacements of the servers that the app talks to and that can't be had here, on
 * loopback ports: the API replacement (ApiStub) and, on the next port, the room server's stand-in
 * (RoomStub, whose token and balance routes the API replacement serves). The app finds them through
 * the settings that the build gives its runs (system properties kolor.api.url, kolor.ip.url and
 * kolor.balance.url, see pom.xml); run stand-alone with: mvn -q test-compile exec:java (see README).
 */
package com.dallevex.kolornumber.stub;

import java.io.File;
import java.io.IOException;

public class StubServers {

    /** The port of the API replacement: the run's kolor.stub.port (see pom.xml), else 18480. */
    public static final int API_PORT = Integer.getInteger("kolor.stub.port", 18480);

    /** The port of the room server's stand-in: the one after the API replacement's. */
    public static final int ROOM_PORT = API_PORT + 1;

    private static ApiStub api;
    private static RoomStub room;

    /** Starts the servers once; later calls return the running ones. */
    public static synchronized ApiStub api() throws IOException {
        if (api == null) {
            api = new ApiStub(API_PORT, new File("stubs/data"));
            room = new RoomStub(ROOM_PORT, api, new File("stubs/data"));
            try {
                room.start();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            api.start();
        }
        return api;
    }

    /** The room server's stand-in, started with the API replacement. */
    public static synchronized RoomStub room() throws IOException {
        api();
        return room;
    }

    public static void main(String[] args) throws Exception {
        ApiStub server = api();
        System.out.println("API replacement on http://127.0.0.1:" + server.port() + "/");
        System.out.println("room server stand-in on 127.0.0.1:" + room().port());
        Thread.currentThread().join();
    }
}
