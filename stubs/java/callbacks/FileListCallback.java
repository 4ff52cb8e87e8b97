// Stand-in for kotlin.jvm.functions.Function1 (the list of picked files) under the name the decompiled code uses
// for the multi-file picker's result callback.
package callbacks;

public interface FileListCallback extends functions.Function1 {
}
