// Stand-in for androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider (navigation-compose,
// served only as an AAR) under the name the decompiled code uses: runs the entry's content; the entry is not
// provided as lifecycle / view-model-store owner and no state is saved (Compose for Android is not served).
package s0;

public final class EntryHost {
    private EntryHost() {
    }

    public static void provideEntry(W1.h_2 entry, b0.SaveableStateHolder saveableStateHolder, Z.a_2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, (changed >> 6) & 14);
    }
}
