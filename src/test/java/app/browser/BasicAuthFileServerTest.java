/*
 * Checks that a basic-auth file server returns a file only for the right credentials. The test
 * writes an HTML file into a temporary folder, takes a free loopback port, and starts the server
 * on that port with fixed credentials. It then requests the file by its absolute path: the right
 * credentials get 200 with the body, wrong or missing ones get 401, and a missing file gets 404.
 */
package app.browser;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The browser preview's server hands out a folder's files to a client with the right basic-auth credentials. */
@RunWith(RobolectricTestRunner.class)
public class BasicAuthFileServerTest {
    /**
     * Returns the status code and body joined by a space, for example "200 <h1>hello</h1>". The
     * Authorization header is sent only when credentials are non-null.
     */
    private static String get(int port, String path, String credentials) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        if (credentials != null) {
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        int code = connection.getResponseCode();
        // HttpURLConnection's getInputStream throws for 4xx codes, so the error stream is read
        // instead; it may be null, which gives an empty body.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void servesFilesOnlyWithTheRightCredentials() throws Exception {
        Path dir = Files.createTempDirectory("site");
        Path page = dir.resolve("index.html");
        Files.writeString(page, "<h1>hello</h1>");
        int port;
        // Port 0 lets the system pick a free port; the socket is closed again before the server is
        // started on it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        BasicAuthFileServer server = new BasicAuthFileServer("user", "secret", port);
        server.start();
        try {
            assertEquals("200 <h1>hello</h1>", get(port, page.toString(), "user:secret"));
            // Only the status code before the first space is compared.
            assertEquals(401, Integer.parseInt(get(port, page.toString(), "user:nope").split(" ")[0]));
            assertEquals(401, Integer.parseInt(get(port, page.toString(), null).split(" ")[0]));
            assertEquals(404, Integer.parseInt(get(port, dir.resolve("x.txt").toString(), "user:secret").split(" ")[0]));
        } finally {
            // Runs in finally so the server stops even when an assertion fails.
            server.server.stop();
        }
    }
}
