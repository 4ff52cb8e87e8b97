// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (Compose for Android is not served):
// performSave() gives the values to keep, by key.
package androidx.compose.runtime.saveable;

import java.util.List;
import java.util.Map;

public interface SaveableStateRegistry {
    Map<String, List<Object>> performSave();
}
