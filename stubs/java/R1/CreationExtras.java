// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the name the decompiled code uses:
// extra values handed to a view model factory, by key.
package R1;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
