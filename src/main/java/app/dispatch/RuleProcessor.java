/*
 * Matching operations for the different rule shapes. Each method takes a Continuation as its last
 * argument and returns Object, so it can be called as a Kotlin suspend function. Its result is
 * either the value or the coroutine-suspended marker. The methods differ by the rule type they
 * take and by the extra arguments they accept, such as one or two ActionKind values or three ints.
 */
package app.dispatch;

import app.textmate.BeginEndRule;
import app.textmate.BeginWhileRule;
import kotlin.coroutines.Continuation;
import matching.ActionKind;

public interface RuleProcessor {
    Object matchClassWithBlocks(Object obj, String str, MarkingParent fileEntry, BeginWhileRule beginWhileRule, int i, ActionKind tokenAction, Continuation continuation);

    Object matchClassWithNumbers(Object obj, String str, MarkingParent fileEntry, BeginWhileRule beginWhileRule, int i, int i5, int i6, Continuation continuation);

    /**
     * Only this method takes a RootSpan and no MarkingParent.
     */
    Object matchEnumeration(Object obj, String str, RootSpan rootSpan, int i, Continuation continuation);

    Object matchFieldTypes(Object obj, String str, MarkingParent fileEntry, BeginWhileRule beginWhileRule, int i, ActionKind tokenAction, Continuation continuation);

    Object matchMethodTypes(Object obj, String str, MarkingParent fileEntry, BeginEndRule beginEndRule, int i, ActionKind tokenAction, Continuation continuation);

    Object matchMethodWithNumbers(Object obj, String str, MarkingParent fileEntry, BeginEndRule beginEndRule, int i, int i5, int i6, Continuation continuation);

    /**
     * The only method that takes two ActionKind values.
     */
    Object matchMethodWithTwoTypes(Object obj, String str, MarkingParent fileEntry, BeginEndRule beginEndRule, int i, ActionKind tokenAction, ActionKind tokenAction2, Continuation continuation);

    Object matchReturnType(Object obj, String str, MarkingParent fileEntry, BeginEndRule beginEndRule, int i, ActionKind tokenAction, Continuation continuation);

    Object matchTypeAnnotations(Object obj, String str, MarkingParent fileEntry, PatternRule patternRule, int i, ActionKind tokenAction, Continuation continuation);
}
