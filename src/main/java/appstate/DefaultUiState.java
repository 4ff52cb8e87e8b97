package appstate;

/**
 * The start-up screen: the root content runs the set-up and then shows the session.
 */
public final class DefaultUiState extends UiState {
    public static final DefaultUiState INSTANCE = new DefaultUiState();

    @Override
    public final String toString() {
        return "DefaultUiState";
    }
}
