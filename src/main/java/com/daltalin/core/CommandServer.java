package com.daltalin.core;

import android.util.Log;

import com.daltalin.packages.ContentUri;
import com.daltalin.packages.OpenFile;

import java.io.ByteArrayOutputStream;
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
 * Commands: "contenturi PATH" prints the content:// uri of a file (ContentUri.get), "open PATH"
 * opens a file (OpenFile.open).
 */
public final class CommandServer {
    public final FileOpener context;
    public final ServerSocket serverSocket;
    public final String token;
    public final Thread thread;

    public CommandServer(FileOpener context) {
        try {
            this.context = context;
            // Port 0 lets the system pick a free port, on the address that the Client connects to.
            this.serverSocket = new ServerSocket(0, 0, InetAddress.getLocalHost());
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
            String token = readLine(in);
            int port = (in.read() & 255) << 8 | in.read() & 255;
            int count = in.read() & 255;
            ArrayList args = new ArrayList();
            for (int i = 0; i < count; i++) {
                args.add(readLine(in));
            }
            // The client waits for this connection, also when its token is wrong.
            Socket errorSocket = new Socket(InetAddress.getLoopbackAddress(), port);
            try {
                OutputStream out = socket.getOutputStream();
                OutputStream err = errorSocket.getOutputStream();
                boolean failed = true;
                try {
                    if (!this.token.equals(token)) {
                        Log.w("com.daltalin.core.CommandServer", "request with a wrong token");
                        throw new IllegalArgumentException("Wrong password");
                    }
                    run(args, in, out, err);
                    failed = false;
                } catch (Exception e) {
                    err.write(String.valueOf(e.getMessage()).getBytes("UTF-8"));
                    err.write(10);
                }
                // The client ends as soon as one of its streams ends: the one with the answer (the
                // error stream after a failure) ends first, the other once the client has gone.
                (failed ? errorSocket : socket).shutdownOutput();
                while (in.read() != -1) {
                }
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

    /**
     * Hands the command's own arguments and the request's streams to the command's entry point.
     */
    private void run(ArrayList args, InputStream in, OutputStream out, OutputStream err) throws IOException {
        if (args.isEmpty()) {
            throw new IllegalArgumentException("No command");
        }
        String command = (String) args.get(0);
        Log.i("com.daltalin.core.CommandServer", "command " + args);
        String[] commandArgs = (String[]) args.subList(1, args.size()).toArray(new String[0]);
        if (command.equals("contenturi")) {
            ContentUri.get(this.context, commandArgs, in, out, err);
        } else if (command.equals("open")) {
            OpenFile.open(this.context, commandArgs, in, out, err);
        } else {
            throw new IllegalArgumentException("Unknown command " + command);
        }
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
