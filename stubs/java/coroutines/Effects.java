// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect with two keys) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by runtime.Effects.
package coroutines;

public class Effects extends runtime.Effects {
}
