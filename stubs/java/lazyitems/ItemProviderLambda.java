// Stand-in for the derivedStateOf block of rememberLazyListItemProviderLambda (the interval content from the latest
// content lambda) under the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): yields the latest content.
package lazyitems;

public class ItemProviderLambda implements kotlin.jvm.functions.Function0 {
    public final compose.ComposeNode latestContent;
    public final int kind;

    public ItemProviderLambda(compose.ComposeNode latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return latestContent.getValue();
    }
}
