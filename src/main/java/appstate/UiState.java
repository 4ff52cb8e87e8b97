package appstate;

/**
 * What the activity's root content shows: the default start-up screen, or content a module put in
 * its place.
 */
public abstract class UiState {
}
