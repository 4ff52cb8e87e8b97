package app.filemanager;

import app.R;
import compose.UiComposer;
import kotlin.Unit;
import fling.TextLabel;
import functions.Function2;
import strings.StringResources;

/**
 * Shared content objects for the file manager's dialog titles and field labels (read through
 * ActionKeys): Z the search dialog's title, a0 its text field label, b0 the go-to dialog's title,
 * c0 its path field label, d0 the rename field label, e0 the delete dialog's title.
 */
public final class ActionSet implements Function2 {
    public static final ActionSet Z = new ActionSet(0);
    public static final ActionSet a0 = new ActionSet(1);
    public static final ActionSet b0 = new ActionSet(2);
    public static final ActionSet c0 = new ActionSet(3);
    public static final ActionSet d0 = new ActionSet(4);
    public static final ActionSet e0 = new ActionSet(5);

    public final int index;

    public ActionSet(int index) {
        this.index = index;
    }

    /**
     * p1 must be a UiComposer and p2 a Number; index 5 and higher use the default branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 0:
                label((UiComposer) p1, ((Number) p2).intValue(), R.string.file_manager_search);
                return Unit.INSTANCE;

            case 1:
                label((UiComposer) p1, ((Number) p2).intValue(), R.string.file_manager_search_text);
                return Unit.INSTANCE;

            case 2:
                label((UiComposer) p1, ((Number) p2).intValue(), R.string.file_manager_go_to);
                return Unit.INSTANCE;

            case 3:
                label((UiComposer) p1, ((Number) p2).intValue(), R.string.file_manager_path);
                return Unit.INSTANCE;

            case 4:
                label((UiComposer) p1, ((Number) p2).intValue(), R.string.file_manager_new_name);
                return Unit.INSTANCE;

            default:
                label((UiComposer) p1, ((Number) p2).intValue(), R.string.file_manager_delete);
                return Unit.INSTANCE;
        }
    }

    // Shows the text unless the composer can skip this group (as ScreenContent2 does).
    private static void label(UiComposer composer, int changed, int textRes) {
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextLabel.render(StringResources.get(composer, textRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
