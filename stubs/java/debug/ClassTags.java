// Stand-in for androidx.core.util.DebugUtils (an AAR, not served) under the name the decompiled code uses.
package debug;

public final class ClassTags {
    private ClassTags() {
    }

    /** Appends "SimpleName{hash" (no closing brace), or "null". */
    public static void appendShortTag(Object object, StringBuilder out) {
        if (object == null) {
            out.append("null");
            return;
        }
        String name = object.getClass().getSimpleName();
        if (name.isEmpty()) {
            name = object.getClass().getName();
            int end = name.lastIndexOf('.');
            if (end > 0) {
                name = name.substring(end + 1);
            }
        }
        out.append(name).append('{').append(Integer.toHexString(System.identityHashCode(object)));
    }
}
