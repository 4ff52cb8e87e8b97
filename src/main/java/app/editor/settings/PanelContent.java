package app.editor.settings;

import composable.ComposableBlock;

/**
 * The fixed texts of the replace panel (its composable singletons): the labels of the pattern and
 * replacement fields and of its four buttons.
 */
public final class PanelContent {
    private PanelContent() {
    }

    public static final ComposableBlock searchLabel = new ComposableBlock(1790457431, new FindReplaceSingletons.Label("Pattern"), false);
    public static final ComposableBlock textLabel = new ComposableBlock(1790464855, new FindReplaceSingletons.Label("Replacement"), false);
    public static final ComposableBlock optionButtonContent = new ComposableBlock(514598281, new FindReplaceSingletons.Label("Find"), false);
    public static final ComposableBlock dialogButtonContent = new ComposableBlock(514609129, new FindReplaceSingletons.Label("Replace"), false);
    public static final ComposableBlock resetButtonContent = new ComposableBlock(514612461, new FindReplaceSingletons.Label(2131886126), false);
    public static final ComposableBlock secondOptionButtonContent = new ComposableBlock(514622201, new FindReplaceSingletons.Label("Previous"), false);
}
