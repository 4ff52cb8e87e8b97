package com.daltalin.core;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * The server that programs run in the terminal reach the app through (see Client): it listens on a
 * loopback port, which the terminal environment exports as APP_PORT together with the token as
 * APP_PASSWORD. A request is the token, a newline, the client's back port in two bytes, the
 * argument count and each argument followed by a newline. The answer goes back on the request
 * socket; errors go to a second socket that the server opens to the back port.
 * Commands: "contenturi PATH" prints the content:// uri of a file, "open PATH" opens a file.
 */
public final class CommandServer {
    public final FileOpener context;
    public final ServerSocket serverSocket;
    public final String token;
    public final Thread thread;

    public CommandServer(FileOpener context) {
        try {
            this.context = context;
            // Port 0 lets the system pick a free loopback port.
            this.serverSocket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 15, 16));
                sb.append(Character.forDigit(b & 15, 16));
            }
            this.token = sb.toString();
            this.thread = new Thread(this::acceptLoop, "CommandServer");
            this.thread.setDaemon(true);
            this.thread.start();
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't open a server socket", e);
        }
    }

    /**
     * Stops the server; a request being handled is cut off.
     */
    public final void close() {
        try {
            this.serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void acceptLoop() {
        while (true) {
            Socket socket;
            try {
                socket = this.serverSocket.accept();
            } catch (SocketException e) {
                // Closing the server socket ends the loop.
                if (!this.serverSocket.isClosed()) {
                    e.printStackTrace();
                }
                return;
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            Socket request = socket;
            Thread handler = new Thread(() -> handle(request), "CommandServer.request");
            handler.setDaemon(true);
            handler.start();
        }
    }

    private void handle(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            // A wrong token closes the connection without an answer.
            if (!this.token.equals(readLine(in))) {
                Log.w("com.daltalin.core.CommandServer", "request with a wrong token");
                return;
            }
            int port = (in.read() & 255) << 8 | in.read() & 255;
            int count = in.read() & 255;
            ArrayList args = new ArrayList();
            for (int i = 0; i < count; i++) {
                args.add(readLine(in));
            }
            Socket errorSocket = new Socket(InetAddress.getLoopbackAddress(), port);
            try {
                OutputStream out = socket.getOutputStream();
                OutputStream err = errorSocket.getOutputStream();
                try {
                    String result = run(args);
                    out.write(result.getBytes("UTF-8"));
                } catch (Exception e) {
                    err.write(String.valueOf(e.getMessage()).getBytes("UTF-8"));
                    err.write(10);
                }
                out.flush();
                err.flush();
            } finally {
                errorSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private String run(ArrayList args) {
        if (args.isEmpty()) {
            throw new IllegalArgumentException("No command");
        }
        String command = (String) args.get(0);
        Log.i("com.daltalin.core.CommandServer", "command " + args);
        if (command.equals("contenturi") && args.size() == 2) {
            return this.context.toContentUri(new File((String) args.get(1))).toString() + '\n';
        } else if (command.equals("open") && args.size() == 2) {
            this.context.openFile(new File((String) args.get(1)));
            return "";
        }
        throw new IllegalArgumentException("Unknown command " + command);
    }

    /**
     * Reads the bytes up to a newline as UTF-8; the newline is dropped.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        while (true) {
            int c = in.read();
            if (c == -1 || c == 10) {
                break;
            }
            buffer.write(c);
        }
        return buffer.toString("UTF-8");
    }
}
