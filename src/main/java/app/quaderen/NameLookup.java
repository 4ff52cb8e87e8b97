package app.quaderen;

import app.index.ClassDatabase;
import app.index.ReferenceFinder;

import com.github.javaparser.ast.CompilationUnit;

import java.util.ArrayList;

/**
 * Resolves a plain name (or an unscoped call, given its argument count; -1 for a name) at a line of
 * the parsed file to the type it refers to, for FailureDialogKt.resolveExpressionType. Without a
 * parsed file nothing resolves.
 */
public final class NameLookup implements f7.e_2 {
    public final CompilationUnit unit;
    public final int line;
    public final ClassDatabase database;

    public NameLookup(CompilationUnit unit, int line, ClassDatabase database) {
        this.unit = unit;
        this.line = line;
        this.database = database;
    }

    @Override
    public final Object h(Object name, Object argCount) {
        CompilationUnit unit = this.unit;
        if (unit == null) {
            return null;
        }
        ArrayList found = new ArrayList();
        new ReferenceFinder((String) name, ((Integer) argCount).intValue(), this.line, unit, this.database, found).visitPreOrder(unit);
        // The walk is pre-order, so the last match is the innermost declaration, which shadows the
        // outer ones.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }
}
