package appstate;

import androidx.compose.runtime.Composer;

import com.daltalin.app.AppActivity;

/**
 * Content a module put in place of the default start-up screen. The root content draws content and,
 * while this state is shown, runs onShown once with the activity.
 */
public final class CustomUiState extends UiState {
    public final Content content;
    /**
     * Called with the activity when the state is first shown; null when there is nothing to do.
     */
    public final f7.c_2 onShown;

    public CustomUiState(Content content, f7.c_2 onShown) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.onShown = onShown;
    }

    /** A composable body. */
    public interface Content {
        void render(Composer composer, int changed);
    }

    final void shown(AppActivity activity) {
        if (onShown != null) {
            onShown.invoke(activity);
        }
    }
}
