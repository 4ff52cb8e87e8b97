// Stand-in for the evaluation scope of Google Analytics for Firebase (measurement; not served, analytics keeps
// everything in memory and sends nothing) under the name the decompiled code uses: the scope commands of the expression evaluator run in.
package app.holder2;

public class EvaluationScope {
}
