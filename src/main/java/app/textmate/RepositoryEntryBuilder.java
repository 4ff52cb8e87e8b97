package app.textmate;

import builders.MapBuilder;
import collections.EmptyList;
import collections.EmptyMap;
import functions.Callback;
import grammar.GrammarReader;
import readers.FieldReader;
import runtime.BooleanHolder;
import runtime.Checks;
import runtime.Holder;
import text.Numbers;
import xml.PlistParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-key callback for a dict. Mode 0 builds a repository rule for each key. Any other mode builds
 * a CaptureRule for each key.
 */
public final class RepositoryEntryBuilder implements Callback {
    public final int mode;
    public final PlistParser lexer;
    public final HashMap mainRepository;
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
                Checks.requireParameter("$this_readRepository", lexer);
                HashMap mainRepository = this.mainRepository;
                Checks.requireParameter("$mainRepository", mainRepository);
                Map targetMap = this.targetMap;
                Checks.requireParameter("$this_buildMap", targetMap);
                Checks.requireParameter("key", key);
                Holder nameHolder = new Holder(0);
                Holder contentNameHolder = new Holder(0);
                Holder matchHolder = new Holder(0);
                Holder beginHolder = new Holder(0);
                Holder endHolder = new Holder(0);
                BooleanHolder applyEndPatternLastHolder = new BooleanHolder(0);
                Holder whileHolder = new Holder(0);
                Holder includeHolder = new Holder(0);
                Holder capturesHolder = new Holder(0);
                // The captures holder starts as an empty map, so "captures" is never null when
                // used as a fallback. The specific begin/end/while capture holders start null.
                capturesHolder.value = EmptyMap.INSTANCE;
                Holder beginCapturesHolder = new Holder(0);
                Holder endCapturesHolder = new Holder(0);
                Holder whileCapturesHolder = new Holder(0);
                Holder patternsHolder = new Holder(0);
                patternsHolder.value = EmptyList.INSTANCE;
                Holder repositoryHolder = new Holder(0);
                repositoryHolder.value = EmptyMap.INSTANCE;
                GrammarReader.readDict(lexer, false, new RuleKeyReader(nameHolder, lexer, contentNameHolder, matchHolder, beginHolder, endHolder, applyEndPatternLastHolder, whileHolder, includeHolder, capturesHolder, mainRepository, beginCapturesHolder, endCapturesHolder, whileCapturesHolder, patternsHolder, repositoryHolder));
                // The rule kind is chosen by precedence: match, then while with begin, then begin
                // with end, then include, else a pattern group.
                String match = (String) matchHolder.value;
                if (match != null) {
                    String ruleName = (String) nameHolder.value;
                    Map captures = (Map) capturesHolder.value;
                    rule = new MatchRule(ruleName, match, captures);
                } else {
                    String whileText = (String) whileHolder.value;
                    if (whileText != null) {
                        String ruleName = (String) nameHolder.value;
                        String contentName = (String) contentNameHolder.value;
                        String begin = (String) beginHolder.value;
                        // A while rule with no begin leaves rule null, and requireNonNull below
                        // then fails.
                        if (begin != null) {
                            Map beginCapturesValue = (Map) beginCapturesHolder.value;
                            if (beginCapturesValue == null) {
                                // Missing beginCaptures falls back to the shared "captures" map.
                                // The same applies to while and end captures below.
                                beginCapturesValue = (Map) capturesHolder.value;
                            }
                            Map beginCaptures = beginCapturesValue;
                            Map whileCapturesValue = (Map) whileCapturesHolder.value;
                            if (whileCapturesValue == null) {
                                whileCapturesValue = (Map) capturesHolder.value;
                            }
                            Map whileCaptures = whileCapturesValue;
                            List patterns = (List) patternsHolder.value;
                            rule = new BeginWhileRule(ruleName, contentName, begin, whileText, beginCaptures, whileCaptures, patterns);
                        }
                    } else {
                        String begin = (String) beginHolder.value;
                        if (begin != null) {
                            String ruleName = (String) nameHolder.value;
                            String contentName = (String) contentNameHolder.value;
                            String end = (String) endHolder.value;
                            // A begin rule with no end also leaves rule null and fails at
                            // requireNonNull.
                            if (end != null) {
                                boolean applyEndPatternLast = applyEndPatternLastHolder.value;
                                Map beginCapturesValue = (Map) beginCapturesHolder.value;
                                if (beginCapturesValue == null) {
                                    beginCapturesValue = (Map) capturesHolder.value;
                                }
                                Map beginCaptures = beginCapturesValue;
                                Map endCaptures = (Map) endCapturesHolder.value;
                                if (endCaptures == null) {
                                    endCaptures = (Map) capturesHolder.value;
                                }
                                rule = new BeginEndRule(ruleName, contentName, begin, end, applyEndPatternLast, beginCaptures, endCaptures, (List) patternsHolder.value);
                            }
                        } else {
                            String include = (String) includeHolder.value;
                            if (include != null) {
                                rule = new IncludeRule(include);
                            } else {
                                // An entry with none of match, begin or include becomes a group of
                                // its own repository and patterns.
                                rule = new PatternGroupRule((Map) repositoryHolder.value, (List) patternsHolder.value);
                            }
                        }
                    }
                }
                Checks.requireNonNull(rule);
                // A later duplicate key replaces the earlier rule.
                targetMap.put(key, rule);
                return Boolean.TRUE;
            default:
                PlistParser parser = this.lexer;
                Checks.requireParameter("$this_readCaptures", parser);
                HashMap repositoryMap = this.mainRepository;
                Checks.requireParameter("$mainRepository", repositoryMap);
                Map captureTarget = this.targetMap;
                Checks.requireParameter("$this_buildMap", captureTarget);
                Checks.requireParameter("key", key);
                Holder captureNameHolder = new Holder(0);
                Holder capturePatternsHolder = new Holder(0);
                capturePatternsHolder.value = EmptyList.INSTANCE;
                GrammarReader.readDict(parser, false, new FieldReader(captureNameHolder, parser, capturePatternsHolder, repositoryMap, 2));
                CaptureRule capture = new CaptureRule((String) captureNameHolder.value, (List) capturePatternsHolder.value);
                // Numeric keys are stored as Integer, which firstCaptureName relies on for capture
                // 0. Other keys stay Strings.
                Integer index = Numbers.parseIntOrNull(key);
                rule = index != null ? captureTarget.put(index, capture) : captureTarget.put(key, capture);
                return Boolean.TRUE;
        }
    }
}
