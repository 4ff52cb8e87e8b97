/*
 * Handles one key of a plist dictionary in one of two modes fixed at construction. Mode 0 reads
 * the key's value as a repository entry: a nested reader fills per-field slots, and the fields
 * that got filled then select which rule type is built and stored under the key. Any other mode
 * reads the value as a capture entry with a name and patterns and stores a Capture, keyed by an
 * integer when the key is numeric. Both modes put the result into targetMap and return TRUE.
 */
package app.textmate;

import app.collections.s_2;
import app.collections.w_2;
import app.editor.util.FailureDialogKt;
import app.ui2.MultiActionCallback;
import builders.MapBuilder;
import c8.a_2;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import xml.PlistParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RepositoryEntryBuilder implements Function1 {
    /**
     * 0 selects repository-entry reading; every other value selects capture reading.
     */
    public final int mode;
    public final PlistParser lexer;
    public final HashMap mainRepository;
    /**
     * Receives each built rule or Capture under the key being handled.
     */
    public final Map targetMap;

    public RepositoryEntryBuilder(PlistParser lexer, HashMap mainRepository, MapBuilder targetMap, int mode) {
        this.mode = mode;
        this.lexer = lexer;
        this.mainRepository = mainRepository;
        this.targetMap = targetMap;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        Object rule = null;
        switch (this.mode) {
            case 0:
                PlistParser lexer = this.lexer;
                Intrinsics.checkNotNullParameter(lexer, "$this_readRepository");
                HashMap mainRepository = this.mainRepository;
                Intrinsics.checkNotNullParameter(mainRepository, "$mainRepository");
                Map targetMap = this.targetMap;
                Intrinsics.checkNotNullParameter(targetMap, "$this_buildMap");
                Intrinsics.checkNotNullParameter(key, "key");
                w_2 nameHolder = new w_2(0);
                w_2 contentNameHolder = new w_2(0);
                w_2 matchHolder = new w_2(0);
                w_2 beginHolder = new w_2(0);
                w_2 endHolder = new w_2(0);
                s_2 applyEndPatternLastHolder = new s_2(0);
                w_2 whileHolder = new w_2(0);
                w_2 includeHolder = new w_2(0);
                w_2 capturesHolder = new w_2(0);
                // Captures, patterns and repository default to an empty map or list rather than
                // null, since the rule constructors reject null for these arguments.
                capturesHolder.f = MapsKt.emptyMap();
                w_2 beginCapturesHolder = new w_2(0);
                w_2 endCapturesHolder = new w_2(0);
                w_2 whileCapturesHolder = new w_2(0);
                w_2 patternsHolder = new w_2(0);
                patternsHolder.f = EmptyList.INSTANCE;
                w_2 repositoryHolder = new w_2(0);
                repositoryHolder.f = MapsKt.emptyMap();
                // parseDict runs the reader over every key of the entry before any rule is chosen,
                // so the order of keys inside the entry does not change the result.
                FailureDialogKt.parseDict(lexer, false, new BeginEndIncludableReader(nameHolder, (a_2) lexer, contentNameHolder, matchHolder, beginHolder, endHolder, applyEndPatternLastHolder, whileHolder, includeHolder, capturesHolder, mainRepository, beginCapturesHolder, endCapturesHolder, whileCapturesHolder, patternsHolder, repositoryHolder));
                String match = (String) matchHolder.f;
                // Selection order: match wins, then while, then begin with end, then include;
                // otherwise the entry becomes a container of its repository and patterns. Example:
                // an entry with both match and begin becomes a MatchRule.
                if (match != null) {
                    String ruleName = (String) nameHolder.f;
                    Map captures = (Map) capturesHolder.f;
                    rule = new MatchRule(ruleName, match, captures);
                } else {
                    String whileText = (String) whileHolder.f;
                    // A while entry also needs begin; without it rule stays null and checkNotNull
                    // below throws.
                    if (whileText != null) {
                        String ruleName = (String) nameHolder.f;
                        String contentName = (String) contentNameHolder.f;
                        String begin = (String) beginHolder.f;
                        if (begin != null) {
                            Map beginCapturesValue = (Map) beginCapturesHolder.f;
                            // beginCaptures falls back to the shared captures when the entry gave
                            // none; whileCaptures, and endCaptures further down, do the same.
                            if (beginCapturesValue == null) {
                                beginCapturesValue = (Map) capturesHolder.f;
                            }
                            Map beginCaptures = beginCapturesValue;
                            Map whileCapturesValue = (Map) whileCapturesHolder.f;
                            if (whileCapturesValue == null) {
                                whileCapturesValue = (Map) capturesHolder.f;
                            }
                            Map whileCaptures = whileCapturesValue;
                            List patterns = (List) patternsHolder.f;
                            rule = new BeginWhileRule(ruleName, contentName, begin, whileText, beginCaptures, whileCaptures, patterns);
                        }
                    } else {
                        String begin = (String) beginHolder.f;
                        if (begin != null) {
                            String ruleName = (String) nameHolder.f;
                            String contentName = (String) contentNameHolder.f;
                            String end = (String) endHolder.f;
                            // A begin without an end likewise leaves rule null, which checkNotNull
                            // rejects.
                            if (end != null) {
                                boolean applyEndPatternLast = applyEndPatternLastHolder.f;
                                Map beginCapturesValue = (Map) beginCapturesHolder.f;
                                if (beginCapturesValue == null) {
                                    beginCapturesValue = (Map) capturesHolder.f;
                                }
                                Map beginCaptures = beginCapturesValue;
                                Map endCaptures = (Map) endCapturesHolder.f;
                                if (endCaptures == null) {
                                    endCaptures = (Map) capturesHolder.f;
                                }
                                rule = new BeginEndRule(ruleName, contentName, begin, end, applyEndPatternLast, beginCaptures, endCaptures, (List) patternsHolder.f);
                            }
                        } else {
                            String include = (String) includeHolder.f;
                            if (include != null) {
                                rule = new IncludeRule(include);
                            } else {
                                rule = new IncludableRules((Map) repositoryHolder.f, (List) patternsHolder.f);
                            }
                        }
                    }
                }
                Intrinsics.checkNotNull(rule);
                targetMap.put(key, rule);
                return Boolean.TRUE;
            default:
                PlistParser parser = this.lexer;
                Intrinsics.checkNotNullParameter(parser, "$this_readCaptures");
                HashMap repositoryMap = this.mainRepository;
                Intrinsics.checkNotNullParameter(repositoryMap, "$mainRepository");
                Map captureTarget = this.targetMap;
                Intrinsics.checkNotNullParameter(captureTarget, "$this_buildMap");
                Intrinsics.checkNotNullParameter(key, "key");
                w_2 captureNameHolder = new w_2(0);
                w_2 capturePatternsHolder = new w_2(0);
                capturePatternsHolder.f = EmptyList.INSTANCE;
                // The capture's dictionary is read into the name and patterns slots, with the main
                // repository passed along.
                FailureDialogKt.parseDict(parser, false, new MultiActionCallback(captureNameHolder, parser, capturePatternsHolder, repositoryMap, 2));
                Capture capture = new Capture((String) captureNameHolder.f, (List) capturePatternsHolder.f);
                // Numeric keys become Integer keys, so "1" is stored as 1, and firstCaptureName's
                // lookup of 0 finds a capture given as "0"; other keys stay strings.
                Integer index = kotlin.text.StringsKt.toIntOrNull(key);
                rule = index != null ? captureTarget.put(index, capture) : captureTarget.put(key, capture);
                return Boolean.TRUE;
        }
    }
}
