// Stand-in for the registry holder of androidx.compose.runtime.saveable.SaveableStateHolderImpl under the name the
// decompiled code uses (Compose for Android is not served): the state registry of one key's content; shouldSave
// is false once the content is removed for good.
package app.saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public class SaveableEntry {
    public final Object key;
    public final SaveableStateRegistry registry;
    public boolean shouldSave = true;

    public SaveableEntry(Object key, SaveableStateRegistry registry) {
        this.key = key;
        this.registry = registry;
    }
}
