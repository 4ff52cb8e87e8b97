// Stand-in for androidx.collection's SimpleArrayMap used as a state tracker (an AAR here) under the name the
// decompiled code uses; the work is done by HashMap.
package tracking;

import java.util.HashMap;

public final class StateTracker extends HashMap<Object, Object> {
}
