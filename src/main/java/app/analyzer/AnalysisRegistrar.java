/*
 * Coroutine step that switches Java problem analysis on or off for one editor. When add is true it
 * attaches a fresh JavaAnalyzer, built from the controller's context and its URI turned into a
 * File, as a span over the whole text. Otherwise it removes the last JavaAnalyzer span found
 * before the text's end, and does nothing when there is none. create copies add and params into a
 * new instance bound to the given continuation, and invoke does that and runs invokeSuspend at
 * once.
 */
package app.analyzer;

import kotlin.ResultKt;

import kotlin.Unit;

import app.coroutines.ContinuationHandle;

import app.coroutines.lambda.SuspendBlock;

import app.editor.SourceFileController;

import app.functions.BinaryFunction;

import app.text.EditableText;

import net.UriFiles;

import x7.y_2;

public final class AnalysisRegistrar extends SuspendBlock implements BinaryFunction {
    public final boolean add;
    public final SourceFileController params;

    public AnalysisRegistrar(boolean z, SourceFileController sourceFileController, ContinuationHandle continuation) {
        super(2, continuation);
        this.add = z;
        this.params = sourceFileController;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new AnalysisRegistrar(this.add, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalysisRegistrar) create((ContinuationHandle) W6.d_2.adapt(obj2), (y_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Attaches a JavaAnalyzer span to the text, or removes the last one.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumed result before any span is touched.
        ResultKt.throwOnFailure(obj);
        boolean z = this.add;
        SourceFileController sourceFileController = this.params;
        if (z) {
            sourceFileController.text.setSpanWholeText(new JavaAnalyzer(sourceFileController.context, UriFiles.toFile(sourceFileController.uri)), 0);
        } else {
            EditableText editableText = sourceFileController.text;
            editableText.getClass();
            JavaAnalyzer javaAnalyzer = (JavaAnalyzer) editableText.getLastSpanBefore(editableText.length(), JavaAnalyzer.class);
            if (javaAnalyzer != null) {
                sourceFileController.text.removeSpan(javaAnalyzer);
            }
        }
        return Unit.INSTANCE;
    }
}
