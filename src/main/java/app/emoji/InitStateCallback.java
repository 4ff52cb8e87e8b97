package app.emoji;

import androidx.compose.runtime.MutableState;

import app.emojicompat.EmojiLoader;

import app.fixedstate.FixedState;

import app.holder.TaggedHolder;

/**
 * Told when the emoji font has loaded or failed. Loading sets the state handed out before to
 * true; either way the holder keeps a fixed state from then on, so loading is not tried again.
 */
public final class InitStateCallback extends EmojiLoader.InitCallback {
    public final MutableState loadState;
    public final TaggedHolder holder;

    public InitStateCallback(MutableState loadState, TaggedHolder holder) {
        this.loadState = loadState;
        this.holder = holder;
    }

    @Override
    public void onInitialized() {
        loadState.setValue(Boolean.TRUE);
        holder.setValue(new FixedState(true));
    }

    @Override
    public void onFailed(Throwable throwable) {
        holder.setValue(new FixedState(false));
    }
}
