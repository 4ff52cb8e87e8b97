// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory (an AAR, not served) under the name the
// decompiled code uses: the one shared factory, the lock that guards making it, and DynamicLayout's change
// watcher class when it could be loaded. The editables are android.text.Editable.Factory's own.
package app.emoji;

import android.text.Editable;

public final class WatchingEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatchingEditableFactory instance;
    public static Class<?> watcherClass;
}
