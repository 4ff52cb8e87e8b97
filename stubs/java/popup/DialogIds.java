// Stand-in for the rememberSaveable initialiser of androidx.compose.ui.window.AndroidDialog_androidKt Dialog under the
// name the decompiled code uses (Compose for Android is not served): a new random id for each dialog.
package popup;

public class DialogIds {
    public static final kotlin.jvm.functions.Function0<java.util.UUID> UUID_FACTORY = java.util.UUID::randomUUID;
}
