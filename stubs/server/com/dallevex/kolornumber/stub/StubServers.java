/*
 * Starts the replacements of the servers that the app talks to and that can't be had here, on
 * loopback ports: the API replacement (ApiStub) with, on its port, the sign-in stand-ins (UdbStub,
 * FacebookStub), the user API (UserStub) and the upload stand-in (OssStub), and, on the next port,
 * the room server's stand-in (RoomStub, whose token and balance routes the API replacement serves).
 * The app finds them through the settings that the build gives its runs (system properties
 * kolor.*.url, see pom.xml); run stand-alone with: mvn -q test-compile exec:java (see README).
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
    private static UdbStub udb;
    private static OssStub oss;
    private static UserStub user;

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
            udb = new UdbStub(api);
            oss = new OssStub(api, "newoasis");
            user = new UserStub(api, udb, oss);
            new FacebookStub(api);
            api.start();
        }
        return api;
    }

    /** The room server's stand-in, started with the API replacement. */
    public static synchronized RoomStub room() throws IOException {
        api();
        return room;
    }

    public static synchronized UdbStub udb() throws IOException {
        api();
        return udb;
    }

    public static synchronized OssStub oss() throws IOException {
        api();
        return oss;
    }

    public static synchronized UserStub user() throws IOException {
        api();
        return user;
    }

    public static void main(String[] args) throws Exception {
        ApiStub server = api();
        System.out.println("API replacement on http://127.0.0.1:" + server.port() + "/");
        System.out.println("room server stand-in on 127.0.0.1:" + room().port());
        Thread.currentThread().join();
    }
}
