/*
 * Writes a chosen set of imports back into the editor text. v reads the list in $importsHolder,
 * turns each rule into a qualified name and sorts the names. It then replaces the range that
 * ImportSectionUi.findImportRegion reports with one "import ...;" line per name, and sets the
 * holder to null. h builds a copy bound to the given continuation through b and runs v. A null
 * list leaves the text untouched.
 */
package app.quaderen;

import R.X_2;

import app.text.EditableText;
import app.text.LineBreaksKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImportRewriter extends Y6.i implements f7.e_2 {
    public final EditableText $sourceText;
    /**
     * ImportSectionUi reads this same holder to decide between showing choices and running this
     * rewrite; null means there is nothing to write.
     */
    public final X_2 $importsHolder;

    public ImportRewriter(EditableText editableText, X_2 importsHolder, W6.d_2 continuation) {
        super(2, continuation);
        this.$sourceText = editableText;
        this.$importsHolder = importsHolder;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        return new ImportRewriter(this.$sourceText, this.$importsHolder, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ImportRewriter importRewriter = (ImportRewriter) b((W6.d_2) obj2, (x7.y_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        importRewriter.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        p7.h_2 importPattern = ImportSectionUi.importPattern;
        X_2 importsHolder = this.$importsHolder;
        List list = (List) importsHolder.getValue();
        ArrayList arrayList;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ImportRule importRule : (Iterable<ImportRule>) iterable) {
                String str;
                if (importRule instanceof MultipleImport) {
                    // Wildcard rules get ".*" appended to their stored name, e.g. "java.util"
                    // becomes "java.util.*".
                    str = ((MultipleImport) importRule).qualifiedName + ".*";
                } else if (importRule instanceof SingleImport) {
                    str = ((SingleImport) importRule).qualifiedName;
                } else {
                    if (!(importRule instanceof ResolvedImport)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // single() throws unless the rule holds exactly one Resolution.
                    // ImportSectionUi starts this rewrite only when no ResolvedImport in the list
                    // has more than one.
                    str = ((Resolution) kotlin.collections.CollectionsKt.single(((ResolvedImport) importRule).result)).qualifiedName;
                }
                arrayList.add(str);
            }
        } else {
            arrayList = null;
        }
        if (arrayList != null) {
            EditableText editableText = this.$sourceText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "code");
            m7.g_2 importRegion = ImportSectionUi.findImportRegion(editableText);
            // getLast() is the region's last index, so adding one gives the offset just past it,
            // which is the end passed to replaceRange.
            int regionEnd = importRegion.getLast() + 1;
            // Example: in "package a;\n\nimport b.C;\n\nclass X" the region is offsets 10 to 24.
            // Because it starts after offset 0, the builder gets two newlines, then "import
            // b.C;\n", then a final newline since text follows. That reproduces the original
            // layout.
            StringBuilder sb = new StringBuilder("\n");
            int regionStart = importRegion.f;
            if (regionStart > 0) {
                sb.append('\n');
            }
            // Names are ordered as plain strings, e.g. "java.awt.List" before "java.util.List".
            Iterator it = kotlin.collections.CollectionsKt.sorted(arrayList).iterator();
            while (it.hasNext()) {
                sb.append("import " + (String) it.next() + ";");
                sb.append('\n');
            }
            // With an empty list only the leading newline or newlines are written, so the old
            // import block collapses.
            if (regionEnd < editableText.buffer.length() && !arrayList.isEmpty()) {
                sb.append('\n');
            }
            String string = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            LineBreaksKt.replaceRange(editableText, regionStart, regionEnd, string);
            // Resetting to null ends the cycle. If this effect runs again on the null list, v does
            // nothing.
            importsHolder.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
