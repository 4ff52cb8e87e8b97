// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start,
// 6 End) under the name the decompiled code uses (Compose for Android is not served).
package S0;

public final class i {
    public final int value;

    public i(int value) {
        this.value = value;
    }
}
