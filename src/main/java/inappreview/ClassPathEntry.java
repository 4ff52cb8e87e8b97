/*
 * Combines three jobs behind one object whose root string is fixed at construction. The first is a
 * recursive parser that walks Java generic signature strings and reports each piece to an ASM
 * SignatureVisitor. The second is a PlayCore-tagged info logger that puts root in front of each
 * message. The third is a class source that maps dotted class names to .class files under root.
 * parseSignature reads the whole of root as a signature and passes each type to the static
 * parseType, which returns the index just past what it consumed, so callers carry that index from
 * one call to the next.
 */
package inappreview;

import android.text.TextUtils;
import android.util.Log;

import loader.ClassSource;
import org.objectweb.asm.signature.SignatureVisitor;
import strings.FlingHelper;
import text.HashUtil;
import util.CoroutineUtilKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class ClassPathEntry implements ClassSource {
    /**
     * Controls how the constructor builds root and what toString prints: 3 keeps root as given,
     * and 1 makes toString return root.
     */
    public final int kind;
    /**
     * The one-argument constructor leaves this null, so parseSignature needs the two-argument
     * form.
     */
    public String root;

    public ClassPathEntry(int kind) {
        this.kind = kind;
    }

    public ClassPathEntry(String root, int kind) {
        this.kind = kind;
        // Example: root "Main" with kind 0 becomes the UID/PID prefix followed by "Main", while
        // with kind 3 it stays "Main".
        switch (kind) {
            case 3:
                this.root = root;
                return;
            default:
                this.root = HashUtil.concat("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                        .concat(root);
                return;
        }
    }

    /**
     * Parses one type starting at position and returns the index just after it. A primitive or
     * void letter consumes one character, T reads up to ';', '[' recurses on the element type and
     * L reads a class type. Any other letter throws IllegalArgumentException, and a missing ';' or
     * '>' surfaces as an index exception from charAt or substring.
     */
    public static int parseType(String signature, int position, SignatureVisitor builder) {
        int pos = position + 1;
        char typeChar = signature.charAt(position);

        // Handle primitive types & void
        if (typeChar == 'F'
                || typeChar == 'I'
                || typeChar == 'J'
                || typeChar == 'S'
                || typeChar == 'V'
                || typeChar == 'Z'
                || typeChar == 'B'
                || typeChar == 'C'
                || typeChar == 'D') {
            builder.visitBaseType(typeChar);
            return pos;
        }

        // Handle generic type variable (e.g., T)
        if (typeChar == 'T') {
            // Example: "TE;" at position 0 finds the semicolon at 2, reports the name "E" and
            // returns 3.
            int semicolon = signature.indexOf(';', pos);
            builder.visitTypeVariable(signature.substring(pos, semicolon));
            return semicolon + 1;
        }

        // Handle array types
        if (typeChar == '[') {
            // The array visitor receives the element type, so "[I" reports visitArrayType then
            // visitBaseType('I') and returns 2.
            return parseType(signature, pos, builder.visitArrayType());
        }

        // Handle object types: segments delimited by '.', ';' or '<'
        if (typeChar == 'L') {
            // Set once the current segment's name was reported at its '<'
            boolean visited = false;
            // Segments after the first '.' are inner classes and are not reported
            boolean inner = false;

            while (true) {
                int startIndex = pos;
                int endIndex;
                char current;
                while (true) {
                    endIndex = pos + 1;
                    // Reads the current segment one character at a time, and endIndex always
                    // points one past the character just read.
                    current = signature.charAt(pos);
                    if (current == '.' || current == ';') {
                        break;
                    }
                    if (current == '<') {
                        // Start of type arguments
                        String classNamePart = signature.substring(startIndex, pos);
                        if (!inner) {
                            builder.visitClassType(classNamePart);
                        }

                        // Each argument is either '*' (unbounded) or an optional '+' or '-' marker
                        // followed by a full type, parsed recursively; with no marker, '=' is
                        // passed.
                        pos = endIndex;
                        while (true) {
                            char argChar = signature.charAt(pos);
                            if (argChar == '>') {
                                break; // End of args
                            }

                            if (argChar == '*') {
                                pos++;
                                builder.visitTypeArgument();
                            } else {
                                char wildcardType = '=';
                                if (argChar == '+' || argChar == '-') {
                                    wildcardType = argChar;
                                    pos++;
                                }
                                pos = parseType(signature, pos, builder.visitTypeArgument(wildcardType));
                            }
                        }

                        // After '>' the scan resumes in the same segment with pos on the '>'
                        // itself, which matches no delimiter and is stepped over; visited stops
                        // the name from being reported a second time.
                        visited = true;
                        continue;
                    }
                    pos = endIndex;
                }

                // Trace for "Ljava/util/List<TE;>;": the name is reported at '<' and E as an exact
                // type argument, then the ';' at index 20 ends the type and 21 is returned.
                if (!visited) {
                    String segment = signature.substring(startIndex, pos);
                    if (!inner) {
                        builder.visitClassType(segment);
                    }
                }

                // A ';' ends the whole type, while a '.' starts an inner-class segment on the next
                // pass.
                if (current == ';') {
                    // End of object type signature
                    builder.visitEnd();
                    return endIndex;
                }

                // Resetting visited lets the inner segment's own type arguments be parsed, while
                // inner keeps its name unreported.
                visited = false;
                inner = true;
                pos = endIndex;
            }
        }

        throw new IllegalArgumentException();
    }

    /**
     * Builds "parent : message". The template goes through String.format only when arguments
     * exist, so a bare '%' in a message without arguments is kept. With Locale.US,
     * formatMessage("A", "%d of %s", 2, "x") gives "A : 2 of x".
     */
    public static String formatMessage(String parent, String functionName, Object... functionArgs) {

        if (functionArgs.length > 0) {
            try {
                functionName = String.format(Locale.US, functionName, functionArgs);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(functionName), e);
                // When the template does not match its arguments, for example "%d" given a String,
                // the error is logged and the message becomes the raw template followed by the
                // arguments in brackets, joined with ", ".
                functionName = CoroutineUtilKt.concat(functionName, " [", TextUtils.join(", ", functionArgs), "]");
            }
        }

        return FlingHelper.concat(parent, " : ", functionName);
    }

    /**
     * Walks root as a class or method signature: optional formal type parameters first, then
     * either a superclass and interfaces, or a parameter list, a return type and exception types.
     */
    public final void parseSignature(SignatureVisitor builder) {
        String signature = this.root;
        int length = signature.length();
        int position = 0;
        if (signature.charAt(0) == '<') {
            // Formal type parameters: name ':' [class bound] (':' interface bound)*
            position = 2;
            char currentChar;
            do {
                int endIndex = signature.indexOf(':', position);
                position--;
                builder.visitFormalTypeParameter(signature.substring(position, endIndex));
                int current_position = endIndex + 1;
                char boundChar = signature.charAt(current_position);
                // An empty class bound, as in "T::Ljava/lang/Runnable;", leaves a ':' here, so no
                // class bound is visited and the loop below treats it as an interface bound.
                if (boundChar == 'L' || boundChar == '[' || boundChar == 'T') {
                    current_position = parseType(signature, current_position, builder.visitClassBound());
                }
                // Each further ':' starts an interface bound. The first other character is either
                // the '>' that ends the list or the first letter of the next name, and position
                // already sits one past it.
                while (true) {
                    position = current_position + 1;
                    currentChar = signature.charAt(current_position);
                    if (currentChar != ':') {
                        break;
                    }
                    current_position = parseType(signature, position, builder.visitInterfaceBound());
                }
            } while (currentChar != '>');
        }

        // Any character other than '(' after the type parameters means a class signature.
        if (signature.charAt(position) != '(') {
            // Class signature: superclass followed by interfaces
            SignatureVisitor currentBuilder = builder.visitSuperclass();
            // The first type goes to the superclass visitor and each later one to a new interface
            // visitor, until the end of the string.
            while (true) {
                position = parseType(signature, position, currentBuilder);
                if (position >= length) {
                    return;
                }
                currentBuilder = builder.visitInterface();
            }
        }

        position++;
        while (signature.charAt(position) != ')') {
            position = parseType(signature, position, builder.visitParameterType());
        }
        position++;
        // Return type, then exception types each preceded by '^'
        for (int current_position = parseType(signature, position, builder.visitReturnType()); current_position < length; ) {
            current_position++;
            current_position = parseType(signature, current_position, builder.visitExceptionType());
        }
    }

    public final void logInfo(String functionName, Object... formatArgs) {
        // 4 is Log.INFO, so nothing is formatted when info logging is off for the PlayCore tag.
        if (android.util.Log.isLoggable("PlayCore", 4)) {
            android.util.Log.i("PlayCore", formatMessage(root, functionName, formatArgs));
        }
    }

    @Override
    public final URL findResource(String resourceName) {
        char separatorChar = File.separatorChar;
        String className = resourceName.replace('.', separatorChar);
        // Example: root "/data/classes" and "a.b.C" give "/data/classes/a/b/C.class" on a '/' file
        // system.
        String classFilePath = this.root + separatorChar + className + ".class";
        File file = new File(classFilePath);
        if (file.exists()) {
            try {
                // Returns the canonical file URL, or null when the file is absent or when getting
                // the canonical path fails.
                return file.getCanonicalFile().toURI().toURL();
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Only kind 1 prints as root; every other kind uses Object's default text.
        switch (this.kind) {
            case 1:
                return this.root;
            default:
                return super.toString();
        }
    }

    @Override
    public final InputStream openStream(String resourceName) {
        try {
            char separatorChar = File.separatorChar;
            String className = resourceName.replace('.', separatorChar);
            String classFilePath = this.root + separatorChar + className + ".class";
            // The caller owns the returned stream and must close it; a missing file or a denied
            // read returns null instead of throwing.
            FileInputStream fileInputStream = new FileInputStream(classFilePath);
            return fileInputStream;
        } catch (FileNotFoundException
                | SecurityException ignored) {
        }
        return null;
    }
}
