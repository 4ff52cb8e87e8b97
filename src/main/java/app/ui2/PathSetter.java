/*
 * Callback that writes into a StateHolder, whose message is cleared each time. Kind 0 stores the
 * given String as is. All higher kinds take a File and store its getPath() string. Kind 1 returns
 * Boolean.TRUE and the others return Unit, so only kind 1 suits a caller that casts the result to
 * Boolean.
 */
package app.ui2;

import java.io.File;

public final class PathSetter implements f7.c_2 {
    public final int kind;
    public final StateHolder holder;

    public PathSetter(StateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object l(Object arg) {
        switch (kind) {
            case 0: {
                String value = (String) arg;
                StateHolder field = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "$field");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                // The value is set first and the message is then set to null, so any earlier
                // message is dropped on every edit.
                field.setValueAndClearMessage(value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                File file = (File) arg;
                StateHolder file_holder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file_holder, "$path");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                
                // getPath returns the path as the File was built, without resolving it. For
                // example, new File("docs/a.txt") stores "docs/a.txt", not an absolute path.
                String path = file.getPath();
                file_holder.setValueAndClearMessage(path);
                // TRUE is returned with no condition, so a caller that gates on this result always
                // proceeds.
                return Boolean.TRUE;
            }
            case 2: {
                File file = (File) arg;
                StateHolder file_holder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file_holder, "$path");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                
                String path = file.getPath();
                file_holder.setValueAndClearMessage(path);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 2, 3, 4 and every higher kind do the same thing: store the path and return
            // Unit. They differ only in their kind number.
            case 3: {
                File file = (File) arg;
                StateHolder file_holder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file_holder, "$path");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                
                String path = file.getPath();
                file_holder.setValueAndClearMessage(path);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                File file = (File) arg;
                StateHolder file_holder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file_holder, "$path");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                
                String path = file.getPath();
                file_holder.setValueAndClearMessage(path);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                File file = (File) arg;
                StateHolder file_holder = this.holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file_holder, "$path");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                
                String path = file.getPath();
                file_holder.setValueAndClearMessage(path);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
