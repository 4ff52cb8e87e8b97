// Stand-in for the evaluation scope of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under another name the decompiled code uses; one chain with
// app.holder2.EvaluationScope.
package app.holder2;

public class EvaluationContext extends EvaluationScope {
}
