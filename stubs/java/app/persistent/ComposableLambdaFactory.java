// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda) under the name the decompiled
// code uses (Compose for Android is not served); see composable.ComposableLambdas.
package app.persistent;

public class ComposableLambdaFactory extends composable.ComposableLambdas {
}
