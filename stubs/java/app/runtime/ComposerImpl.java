// Stand-in for androidx.compose.runtime.ComposerImpl under the name the decompiled code uses (Compose for Android is
// not served); the work is done by composition.ComposerContext. One name of the composer chain above
// runtime.ComposeTracker (the class composers are made of).
package app.runtime;

public class ComposerImpl extends composition.ComposerContext {
    public ComposerImpl() {
        super();
    }
}
