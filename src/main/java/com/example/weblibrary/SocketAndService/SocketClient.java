/*
 * Singleton around a Socket.IO client that connects over websocket, tracks connection state and
 * relays messages both ways. The connect event sets the connected flag and WebConfig.socketReady
 * and notifies MessageDispatcher; disconnect, connect-error and timeout events clear both flags.
 * Events named com_eiisys_sdk go to MessageDispatcher, and send emits on that same name while
 * connected. close detaches listeners, disconnects and clears the singleton, so the next
 * getInstance builds a fresh client that needs connect again.
 */
package com.example.weblibrary.SocketAndService;

import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.bridge.MessageDispatcher;
import com.example.weblibrary.util.Logger;
import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONObject;

public class SocketClient {
    private static volatile SocketClient instance;

    private Socket socket;
    /**
     * Written from socket event callbacks and read in send on other threads; volatile makes the
     * latest value visible to both.
     */
    private volatile boolean connected = false;

    /**
     * The error and message listeners only log, turning each argument into JSON with Gson for the
     * log line.
     */
    private Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.info("SocketIOClient error");
            for (Object arg : args) {
                Gson gson = new Gson();
                String json = gson.toJson(arg);
                Logger.info("SocketIOClient error: " + json);
            }
        }
    };
    private Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.info("SocketIOClient message");
            for (Object arg : args) {

                Gson gson = new Gson();
                String json = gson.toJson(arg);
                Logger.info("SocketIOClient message: " + json);
            }
        }
    };
    private Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.info("SocketIOClient disconnect");
            // WebConfig.socketReady mirrors connected for code outside this class, so both are
            // cleared together.
            WebConfig.socketReady = false;
            connected = false;
        }
    };
    private Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.info("SocketIOClient connect error");
            WebConfig.socketReady = false;
            connected = false;
        }
    };
    private Emitter.Listener connectTimeoutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.info("SocketIOClient connect timeout");
            WebConfig.socketReady = false;
            connected = false;
        }
    };
    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.info("SocketIOClient connected");

            for (Object arg : args) {
                Gson gson = new Gson();
                String json = gson.toJson(arg);
                Logger.info("SocketIOClient connected: " + json);
            }

            // Flags are set before postConnect, so anything sent from there passes the
            // connected check in send.
            WebConfig.socketReady = true;
            connected = true;
            MessageDispatcher.getInstance().postConnect();
        }
    };

    /**
     * Only logs; it changes neither flag.
     */
    private Emitter.Listener reconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Logger.info("SocketIOClient reconnect");

        }
    };

    private Emitter.Listener receiveListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            for (Object arg : args) {
                Gson gson = new Gson();
                String json = gson.toJson(arg);
                Logger.info("SocketIOClient receive: " + json);

                // Assumes every argument of this event is a JSONObject. Any other type throws
                // ClassCastException inside the listener.
                JSONObject object = (JSONObject) arg;

                MessageDispatcher.getInstance().postSocketMessage(object);
            }
        }
    };

    /**
     * The volatile field lets the unlocked first check see a fully built object, and the second
     * check inside the lock stops two threads from each creating one.
     */
    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }

        return instance;
    }

    /**
     * Makes the null check and emit in send one step among concurrent senders.
     */
    private Object lock = new Object();

    public void close() {
        Logger.info("SocketIOClient close");

        // Does nothing if connect was never called or close already ran.
        if (this.socket != null) {
            this.socket.off("connect", connectListener);
            this.socket.off("disconnect", disconnectListener);
            this.socket.off("connect_error", connectErrorListener);
            this.socket.off("connect_timeout", connectTimeoutListener);
            this.socket.off("reconnect", reconnectListener);
            this.socket.off("com_eiisys_sdk", receiveListener);
            this.socket.disconnect();
            this.socket = null;
            // A later getInstance returns a new client; send on this old object then does nothing
            // because socket is null.
            instance = null;
            // The disconnect listener is off by now, so the ready flag is cleared here.
            WebConfig.socketReady = false;
        }
    }

    public void send(Object object) {
        // Logs before the state check, so messages dropped while disconnected still appear in the
        // log.
        Logger.info("SocketIOClient send: " + new Gson().toJson(object));

        // Messages sent while not connected are dropped, not queued.
        if (this.connected) {
            synchronized (lock) {
                if (this.socket != null) {
                    this.socket.emit("com_eiisys_sdk", object);
                }
            }
        }
    }

    public void connect(String serverUrl) {
        try {
            IO.Options maneroptions = new IO.Options();
            // Websocket only, with no long-polling fallback.
            maneroptions.transports = new String[]{"websocket"};
            maneroptions.reconnection = true;//连接中断时是否应该自动重新连接的问题
            maneroptions.reconnectionDelay = 1000;  //重新连接的第一延迟 单位ms
            // With 500 ms, a slow handshake raises connect_timeout or connect_error and clears the
            // flags; retries then start after the 1000 ms delay.
            maneroptions.timeout = 500; //连接的超时时间 单位ms

            String url =  "https://" + serverUrl;
            Logger.info("SocketIOClient connecting " + url);

            // Only builds the client; nothing is sent until connect() below, so every listener is
            // registered before any event can fire.
            this.socket =  IO.socket(url, maneroptions);

            this.socket.on("error", errorListener);
            this.socket.on("message", messageListener);
            this.socket.on("connect", connectListener);
            this.socket.on("disconnect", disconnectListener);
            this.socket.on("connect_error", connectErrorListener);
            this.socket.on("connect_timeout", connectTimeoutListener);
            this.socket.on("reconnect", reconnectListener);
            // Incoming events on the same name that send emits on are passed to MessageDispatcher.
            this.socket.on("com_eiisys_sdk", receiveListener);
            this.socket.connect();
        } catch (URISyntaxException e) {
            // A malformed URL is only logged; socket is left unchanged and connected stays false.
            e.printStackTrace();
            Logger.error(e.getLocalizedMessage());
        }
    }
}
