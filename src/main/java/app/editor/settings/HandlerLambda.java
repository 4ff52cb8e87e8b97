/*
 * Callback that re-enters a UriHandler composition: invoking it with a composer calls showContent
 * when kind is 0 and content for any other kind, passing the stored tree and the stored changed
 * value with bit 1 set, run through R.r_2.W.
 */
package app.editor.settings;

import app.ui2.CategoryTree;

public final class HandlerLambda implements f7.Function2 {
    public final int kind;
    public final UriHandler handler;
    public final CategoryTree scope;
    public final int changed;

    public HandlerLambda(UriHandler uriHandler, CategoryTree categoryTree, int changed, int kind) {
        this.kind = kind;
        this.handler = uriHandler;
        this.scope = categoryTree;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        R.q_2 composer = (R.q_2) obj;
        switch (kind) {
            case 0:
                handler.showContent(scope, composer, R.r_2.W(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                handler.content(scope, composer, R.r_2.W(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
