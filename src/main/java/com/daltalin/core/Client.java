/*
 * Runs as a standalone client that links a local process to a waiting host over TCP. The client
 * reads the host's port and password from the APP_PORT and APP_PASSWORD environment variables,
 * connects to that port on the local host, and opens its own server socket on a free port. A
 * SwitchRunnable thread works on that server socket and must leave a socket in objectRef before
 * the main thread continues. The handshake sends the password, this socket's port and the
 * arguments. Three worker threads then handle the main socket's output and the input streams of
 * both sockets.
 */
package com.daltalin.core;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.dispatch.ActionLambda;
import kotlin.text.StringsKt;
import tasks.SwitchRunnable;
import threads.WorkerThread;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

final class Client {
    @Keep
    public static final void main(String[] args) {
        try {
            Intrinsics.checkNotNullParameter(args, "args");
            // If either environment variable is unset, checkNotNull throws before any socket is
            // opened.
            String port = System.getenv("APP_PORT");
            Intrinsics.checkNotNull(port);
            int portNumber = Integer.parseInt(port);
            String password = System.getenv("APP_PASSWORD");
            Intrinsics.checkNotNull(password);
            Socket socket = new Socket(InetAddress.getLocalHost(), portNumber);
            ServerSocket serverSocket = new ServerSocket(0);
            ObjectRef objectRef = new ObjectRef();
            Thread thread = new Thread(new SwitchRunnable(objectRef, 8, serverSocket));
            thread.start();
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(StringsKt.encodeToByteArray(password));
            outputStream.write(10);
            // The port is sent as two bytes, high byte first, because write(int) keeps only the
            // low 8 bits. For example, port 50000 (0xC350) sends 0xC3 and then 0x50.
            short localPort = (short) serverSocket.getLocalPort();
            outputStream.write(localPort >> 8);
            outputStream.write(localPort);
            // The argument count is one byte, so only counts 0–255 go through intact. Each
            // argument follows as its encoded bytes plus a newline byte.
            outputStream.write(args.length);
            for (String arg : args) {
                outputStream.write(StringsKt.encodeToByteArray(arg));
                outputStream.write(10);
            }
            thread.join();
            Object errorSocket = objectRef.element;
            // join() guarantees the accept thread has finished. If it stored no socket, the
            // uninitialized-property exception for errorSocket is thrown here.
            if (errorSocket == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorSocket");
                throw null;
            }
            Socket socket2 = (Socket) errorSocket;
            OutputStream outputStream2 = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();
            InputStream inputStream2 = socket2.getInputStream();
            new WorkerThread(2, new CallbackAction(new ActionLambda(socket, 21, outputStream2), 0)).start();
            new WorkerThread(2, new CallbackAction(new StreamCopier(inputStream, 0), 0)).start();
            new WorkerThread(2, new CallbackAction(new StreamCopier(inputStream2, 1), 0)).start();
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves main unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
