/*
 * Builds 15-character strings from BasicAuthFileServer.ALPHANUMERIC using a SecureRandom;
 * ServerStarter uses them as the file server's username and password.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class RandomStrings {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final String randomString() {
        ArrayList list = BasicAuthFileServer.ALPHANUMERIC;
        StringBuilder sb = new StringBuilder();
        // 15 random alphanumeric characters
        for (int i = 0; i < 15; i++) {
            ArrayList chars = BasicAuthFileServer.ALPHANUMERIC;
            if (chars.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // nextInt(size) gives a uniform index, 0..61 for the 62-character pool, so each
            // character is equally likely; 15 picks give 62^15 possible strings.
            sb.append(((Character) chars.get(RANDOM.nextInt(chars.size()))).charValue());
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
