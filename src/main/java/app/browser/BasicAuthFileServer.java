/*
 * Serves files from the device over HTTP, but only to requests from "localhost" that carry Basic
 * credentials matching the username and password given at construction. The static ALPHANUMERIC
 * list of letters and digits is the character pool that RandomStrings draws those credentials
 * from. serve runs a chain of checks in order: remote host, then the Authorization header, then
 * the request method, then whether the URI names an existing file. The first check that fails sets
 * the response, and later checks run only while it is still null. Checked exceptions, such as one
 * from opening the file, leave through sneakyThrow without being wrapped.
 */
package app.browser;

import app.codec.Base64Context;
import app.codec.Base64Decoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import app.headers.HttpServer;
import app.headers.Response;
import app.headers.Session;
import app.headers.Status;
import app.lists.CollectionsKt;
import kotlin.ranges.CharRange;
import regex.CharAtKt;
import kotlin.text.Charsets;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BasicAuthFileServer extends HttpServer {
    /**
     * Holds 'a'..'z', then 'A'..'Z', then '0'..'9' in that order, 62 characters, built once in the
     * static block.
     */
    public static final ArrayList ALPHANUMERIC;
    public final String password;
    public final String username;

    static {
        CharRange lower = new CharRange('a', 'z');
        CharRange upper = new CharRange('A', 'Z');
        ArrayList letters;
        // Both branches yield lowercase followed by uppercase. The instanceof test concatenates
        // directly when the range is itself a Collection, and otherwise copies each range into a
        // new list.
        if ((Object) lower instanceof Collection) {
            letters = CollectionsKt.plus((Collection) (Object) lower, upper);
        } else {
            letters = new ArrayList<>();
            kotlin.collections.CollectionsKt.addAll(letters, lower);
            kotlin.collections.CollectionsKt.addAll(letters, upper);
        }
        ALPHANUMERIC = CollectionsKt.plus(letters, new CharRange('0', '9'));
    }

    public BasicAuthFileServer(String username, String password, int port) {
        super(port);
        this.username = username;
        this.password = password;
    }

    @Override
    public final Response serve(Session session) {
        try {
            Response response;
            Intrinsics.checkNotNullParameter(session, "session");
            // A request whose remote host is anything other than exactly "localhost" gets an empty
            // 401 before any header is read.
            if (!Intrinsics.areEqual(session.remoteHost, "localhost")) {
                return HttpServer.newResponse(Status.UNAUTHORIZED, "");
            }
            String str = (String) session.headers.get("authorization");
            if (str != null) {
                // Strips the "Basic " scheme prefix when present; a header without it is decoded
                // as it stands.
                String encoded = kotlin.text.StringsKt.removePrefix(str, "Basic ");
                Base64Decoder decoder = new Base64Decoder();
                byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
                // A null response means no check has failed yet; each later step runs only while
                // it stays null.
                response = null;
                // Base64-decode the credentials
                if (bytes != null && bytes.length != 0) {
                    Base64Context context = new Base64Context();
                    // The first call feeds all the input bytes. The second call, with length -1,
                    // marks the end of input so the decoder flushes any final partial group into
                    // the context.
                    decoder.decode(bytes, bytes.length, context);
                    decoder.decode(bytes, -1, context);
                    int available = context.pos;
                    bytes = new byte[available];
                    if (context.buffer != null) {
                        // Copies the decoded bytes out of the context buffer starting at readPos;
                        // with readPos at 0 this copies all pos bytes. The buffer is dropped once
                        // fully read.
                        int min = Math.min(available - context.readPos, available);
                        System.arraycopy(context.buffer, context.readPos, bytes, 0, min);
                        if ((context.readPos += min) >= context.pos) {
                            context.buffer = null;
                        }
                    }
                }
                Intrinsics.checkNotNullExpressionValue(bytes, "decodeBase64(...)");
                // The decoded text is split at ':'. Part 0 is compared with username and part 1
                // with password.
                List credentials = CharAtKt.split(new String(bytes, Charsets.UTF_8), new char[]{':'}, 2, 2);
                String str2 = (String) credentials.get(0);
                String str3 = (String) credentials.get(1);
                // A mismatch in either part gives a 401 with a WWW-Authenticate challenge, so a
                // client can prompt for credentials and retry.
                if (!Intrinsics.areEqual(str2, this.username) || !Intrinsics.areEqual(str3, this.password)) {
                    response = HttpServer.newResponse(Status.UNAUTHORIZED, "unauthorized");
                    response.headers.put("WWW-Authenticate", "Basic realm=\"Browser\"");
                }
            } else {
                response = HttpServer.newResponse(Status.UNAUTHORIZED, "unauthorized");
                response.headers.put("WWW-Authenticate", "Basic realm=\"Browser\"");
            }
            if (response == null) {
                // Only a method value of 1 passes; any other value gets 400 even when the
                // credentials are right.
                response = session.method != 1 ? HttpServer.newResponse(Status.BAD_REQUEST, "bad request") : null;
            }
            if (response == null) {
                // The request URI is used directly as a file system path, so "/sdcard/a.png" opens
                // that absolute path. Directories and missing paths fall through to 404.
                File file = new File(session.uri);
                if (file.isFile()) {
                    // The content type comes from the file's extension. An extension that
                    // MimeTypeMap does not know is sent as application/octet-stream.
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
                    response = new Response(Status.OK, mimeType == null ? "application/octet-stream" : mimeType, new FileInputStream(file), -1L);
                } else {
                    response = HttpServer.newResponse(Status.NOT_FOUND, "file not found");
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, so callers see the original checked exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
