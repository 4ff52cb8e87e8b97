/*
 * Builds the editor's import-organising section and locates the import block in source text.
 * ImportSection adds a toolbar entry whose click handler is built from a requested flag. It hands
 * a FileParseCoroutine, holding the context, text, flag and imports holder, to R.r_2.e along with
 * the flag's value, then inspects the list the holder carries. If some ResolvedImport offers more
 * than one class, it shows ImportSuggestionList with the sorted choices; otherwise it passes an
 * ImportRewriter to R.r_2.e with the current list. ImportRewriter and ImportSuggestionsLoader also
 * use findImportRegion to read and replace the import range.
 */
package app.quaderen;

import A0.j0_2;

import P.F_2;

import R.T_2;
import R.X_2;
import R.n0_2;

import android.content.Context;
import android.os.Build;

import app.dispatch.SwitchLambda;
import app.text.EditableText;
import app.ui.IconContentLambda;
import app.ui.ScreenLambda2;
import app.ui2.NodeTree;
import app.ui2.ScreenContent;
import com.daltalin.core.DialogStateSetter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public abstract class ImportSectionUi {
    /**
     * Group 1 spans the whitespace before, and one or more consecutive import lines including ones
     * commented out with "//", plus the whitespace after them. For example, in "package
     * a;\n\nimport b.C;\n\nclass X" it covers offsets 10 through 24.
     */
    public static final p7.h_2 importPattern = new p7.h_2("(\\s*((//)?import .+?;\\s*)+)");
    /**
     * Fallback when no import line exists: group 1 is the whitespace after the package
     * declaration, e.g. "\n\n" at offsets 10 to 11 of "package a;\n\nclass X", so new imports land
     * right after the package line.
     */
    public static final p7.h_2 packagePattern = new p7.h_2("package .+?;(\\s*)");
    /**
     * Last fallback: group 1 is the whitespace matched at ^, used when neither import nor package
     * text is found.
     */
    public static final p7.h_2 leadingSpacePattern = new p7.h_2("(^\\s*)");

    /**
     * Bits 1 to 2 of i concern nodeTree and bits 4 to 5 concern editableText. When either pair is
     * unset, i() is asked about that value, and 4 or 2 (or 32 or 16) is ORed in.
     */
    public static final void ImportSection(NodeTree nodeTree, EditableText editableText, R.q_2 composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "text");
        composer.W(30277390);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.i(nodeTree) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.i(editableText) ? 32 : 16;
        }
        // Example: with i = 0 and i() false for both values, i2 = 2 | 16 = 18. Masked with 0x13
        // that stays 18, so if B() also returns true the body is skipped through P() and only the
        // restart callback below is set.
        if ((i2 & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Below API 26 nothing is shown: the section only registers its restart callback with
            // classId 0 and returns.
            if (Build.VERSION.SDK_INT < 26) {
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new ImportSectionRenderer(nodeTree, editableText, i, 0);
                }
                return;
            }
            Context context = (Context) composer.m(j0_2.b);
            composer.V(1677305196);
            // Each cached object here is created only when K() returns the marker R.l_2.a (or, for
            // keyed ones, when i() reports a changed input) and is then passed to g0. Otherwise
            // the instance K() returned is reused.
            Object rememberedValue = composer.K();
            T_2 empty = R.l_2.a;
            T_2 policy = T_2.E;
            if (rememberedValue == empty) {
                // requested starts as false, and importsHolder below starts as null, meaning no
                // list to show or write.
                rememberedValue = R.r_2.N(Boolean.FALSE, policy);
                composer.g0(rememberedValue);
            }
            X_2 requested = (X_2) rememberedValue;
            Object rememberedValue2 = a2.a_2.l(1677307403, composer, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = R.r_2.N(null, policy);
                composer.g0(rememberedValue2);
            }
            X_2 importsHolder = (X_2) rememberedValue2;
            composer.t(false);
            Z.a_2 icon = ToolbarLambdas.iconLambda;
            composer.V(1677313278);
            Object rememberedValue3 = composer.K();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new DialogStateSetter(requested, 17);
                composer.g0(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue3;
            composer.t(false);
            com.google.android.gms.internal.play_billing.B_2.t(nodeTree, 2131886164, icon, null, 100, false, onClick, composer,
                    i2 & 0xe | 0x186180, 20);
            Boolean requestedValue = (Boolean) requested.getValue();
            requestedValue.booleanValue();
            composer.V(1677315834);
            // A new FileParseCoroutine is built whenever the context or the text object changes,
            // so the captured text follows the current editableText.
            boolean changed = composer.i(context) | composer.i(editableText);
            Object rememberedValue4 = composer.K();
            if (changed || rememberedValue4 == empty) {
                FileParseCoroutine fileParseCoroutine = new FileParseCoroutine(context, editableText, requested, importsHolder, null);
                composer.g0(fileParseCoroutine);
                rememberedValue4 = fileParseCoroutine;
            }
            f7.e_2 parseEffect = (f7.e_2) rememberedValue4;
            composer.t(false);
            R.r_2.e(composer, parseEffect, requestedValue);
            List imports = (List) importsHolder.getValue();
            // First resolved import with more than one candidate, which needs the user's choice
            ResolvedImport resolvedImport;
            if (imports != null) {
                Iterable iterable = (Iterable) imports;
                ArrayList resolved = new ArrayList<>();
                for (ImportRule importRule : (Iterable<ImportRule>) iterable) {
                    ResolvedImport candidate;
                    if (importRule instanceof ResolvedImport) {
                        candidate = (ResolvedImport) importRule;
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        resolved.add(candidate);
                    }
                }
                Iterator iterator = resolved.iterator();
                while (true) {
                    Object next;
                    if (iterator.hasNext()) {
                        next = iterator.next();
                        // Entries with zero or one candidate are skipped; e.g. for [SingleImport,
                        // ResolvedImport(1 result), ResolvedImport(3 results)] the third entry is
                        // chosen.
                        if (((ResolvedImport) next).result.size() <= 1) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    resolvedImport = (ResolvedImport) next;
                    break;
                }
            } else {
                resolvedImport = null;
            }
            if (resolvedImport != null) {
                composer.V(458031960);
                Iterable results = (Iterable) resolvedImport.result;
                ArrayList qualifiedNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
                for (Resolution resolution : (Iterable<Resolution>) results) {
                    qualifiedNames.add(resolution.qualifiedName);
                }
                // Choices are listed by qualified name as plain strings, e.g. java.awt.List before
                // java.util.List.
                List sortedNames = kotlin.collections.CollectionsKt.sorted(qualifiedNames);
                composer.V(1677346933);
                // onSelect is rebuilt when a different ResolvedImport is pending, so it refers to
                // the entry whose names are on screen.
                boolean changedImport = composer.i(resolvedImport);
                Object rememberedValue5 = composer.K();
                X_2 holder;
                if (!changedImport && rememberedValue5 != empty) {
                    holder = importsHolder;
                } else {
                    rememberedValue5 = new SwitchLambda(holder = importsHolder, 15, resolvedImport);
                    composer.g0(rememberedValue5);
                }
                f7.c_2 onSelect = (f7.c_2) rememberedValue5;
                Object rememberedValue6 = a2.a_2.l(1677355036, composer, false);
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new DialogStateSetter(holder, 18);
                    composer.g0(rememberedValue6);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedValue6;
                composer.t(false);
                // 384 sets the 0x180 bits, so ImportSuggestionList does not ask i() about
                // onDismiss.
                ImportSuggestionList(sortedNames, onSelect, onDismiss, composer, 384);
            } else {
                composer.V(458456009);
                // Reached when the list is null or every ResolvedImport has at most one candidate.
                // The rewrite receives the current list, and ImportRewriter ignores a null one.
                List currentImports = (List) importsHolder.getValue();
                composer.V(1677357937);
                boolean changedText = composer.i(editableText);
                Object rememberedValue5 = composer.K();
                if (changedText || rememberedValue5 == empty) {
                    rememberedValue5 = new ImportRewriter(editableText, importsHolder, null);
                    composer.g0(rememberedValue5);
                }
                f7.e_2 rewriteEffect = (f7.e_2) rememberedValue5;
                composer.t(false);
                R.r_2.e(composer, rewriteEffect, currentImports);
            }
            composer.t(false);
        }
        // Reached on both the skip path and the drawing path. The API 26 early return registers
        // its own callback instead.
        n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ImportSectionRenderer(nodeTree, editableText, i, 1);
        }
    }

    /**
     * Passes onDismiss, content lambdas built over the names, onSelect and onDismiss, and the
     * label lambda to F_2.a. A ScreenLambda2 with the same arguments is registered as its restart
     * callback.
     */
    public static final void ImportSuggestionList(List list, f7.c_2 onSelect, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int i) {
        composer.W(677573107);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.i(list) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.i(onSelect) ? 32 : 16;
        }
        int i2 = (i & 0x180) == 0 ? i1 | (composer.i(onDismiss) ? 256 : 128) : i1;
        // Example from ImportSection's 384: with i() false for list and onSelect, i2 = 384 | 2 |
        // 16 = 402. Then 402 & 0x93 = 146, so the body is skipped through P() when B() returns
        // true.
        if ((i2 & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // i2 >> 6 & 0xe moves the onDismiss bits (0x180) down to 0x6 for the first argument.
            F_2.a(onDismiss, Z.f.b(composer, 1457518651, new IconContentLambda(onDismiss, 18)), null, null, null, ToolbarLambdas.labelLambda,
                    Z.f.b(composer, 1753622336, new ScreenContent(list, 12, onSelect)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    i2 >> 6 & 0xe | 0x1b0030, 0, 16284);
        }
        n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda2(list, onSelect, onDismiss, i, 23);
        }
    }

    /**
     * Tries importPattern, packagePattern and leadingSpacePattern in that order. It returns group
     * 1 of the first that matches anywhere in the text, so an import block wins over the package
     * line, which wins over leading whitespace.
     */
    public static final m7.g_2 findImportRegion(CharSequence charSequence) {
        for (p7.h_2 regexPattern : (List<p7.h_2>) kotlin.collections.CollectionsKt.listOf(new p7.h_2[]{importPattern, packagePattern, leadingSpacePattern})) {
            regexPattern.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "input");
            Matcher matcher = regexPattern.f.matcher(charSequence);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            p7.e_2 match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new p7.e_2(matcher, charSequence);
            }
            if (match != null) {
                W.l_2 groups = match.c;
                if (groups != null) {
                    p7.d_2 matchGroup = groups.j(1);
                    if (matchGroup != null) {
                        m7.g_2 range = matchGroup.b;
                        if (range != null) {
                            return range;
                        }
                    }
                }
            }
        }
        // Thrown only when none of the three patterns yields a group-1 range.
        throw new IllegalArgumentException("Import region couldn't be determined");
    }
}
