// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (WorkManager, not served as a jar) under another
// name the decompiled code uses; the work is SpecRegistry's.
package app.shared;

import app.constraints.ConstraintController;
import app.registry.SpecRegistry;
import java.util.List;

public class ConstraintsSource extends SpecRegistry {
    public ConstraintsSource(List<ConstraintController> controllers) {
        super(controllers);
    }
}
