/*
 * Base for URI handlers: subclasses decide in canHandle whether they take a Uri and build a
 * SourceFileController in createEditorTab. showContent computes dirty bits, then either calls
 * composer.P() or content, and both composable methods register a HandlerLambda that calls them
 * again with bit 1 set.
 */
package app.editor.settings;

import app.editor.SourceFileController;
import app.text.EditableText;
import app.ui2.CategoryTree;

import com.daltalin.core.FileOpener;
import com.daltalin.core.CacheLoader;

import android.net.Uri;

public abstract class UriHandler {
    public final FileOpener context;

    static {
        CacheLoader companion = FileOpener.Companion;
    }

    public UriHandler(FileOpener fileOpener) {
        this.context = fileOpener;
    }

    public abstract SourceFileController createEditorTab(Uri uri, EditableText editableText);

    /**
     * The default content only runs the bit-1 skip check and registers a HandlerLambda of kind 1,
     * adding nothing else; subclasses may override it.
     */
    public void content(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(730528606);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new HandlerLambda(this, categoryTree, changed, 1);
        }
    }

    public abstract boolean canHandle(Uri uri);

    public final void showContent(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(1091027212);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(categoryTree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.g(this) : composer.i(this)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            CacheLoader companion = FileOpener.Companion;
            // Because & binds before |, this passes 64 | (dirty & 112): the instance bits plus 64.
            content(categoryTree, composer, 64 | dirty & 112);
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new HandlerLambda(this, categoryTree, changed, 0);
        }
    }
}
