// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (WorkManager, not served as a jar) under the name
// the decompiled code uses: all is the list of constraint controllers it asks about a work spec.
package app.registry;

import app.constraints.ConstraintController;
import java.util.List;

public class SpecRegistry {
    private final List<ConstraintController> controllers;

    public SpecRegistry(List<ConstraintController> controllers) {
        this.controllers = controllers;
    }

    public List<ConstraintController> getAll() {
        return controllers;
    }
}
