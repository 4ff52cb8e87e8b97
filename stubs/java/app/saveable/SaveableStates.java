// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl under the name the decompiled code uses
// (Compose for Android is not served; one chain with b0.SaveableStateHolder): savedStates are the states kept for
// keys whose content is gone, holders the registry holders (app.saveable.SaveableEntry) of the keys shown now.
package app.saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public class SaveableStates implements b0.SaveableStateHolder {
    public final Map savedStates;
    public final Map holders = new LinkedHashMap();

    public SaveableStates(Map savedStates) {
        this.savedStates = savedStates;
    }
}
