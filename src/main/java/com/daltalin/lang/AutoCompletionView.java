/*
 * Row view for one completion in an autocompletion menu. The constructor inflates a layout that
 * holds a container and an info button. setCompletion fills the container with the completion's
 * own view and shows the button only when the menu's engine accepts that completion. A tap on the
 * container, like a call to performClick, goes to the single listener stored by
 * setOnClickListener, with this row as the source view. The info button passes the current
 * completion to the engine's copyText.
 */
package com.daltalin.lang;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.daltalin.app.core.AppContext;
import com.evretor.ide.java.R;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCompletionView extends FrameLayout {
    public final FrameLayout completionContainer;
    public final ImageButton infoButton;
    /**
     * Stays null until setCompletion runs; the two-argument constructor leaves it unset.
     */
    public Completion completion;
    /**
     * Kept here because setOnClickListener is overridden to store the listener without passing it
     * on.
     */
    public OnClickListener clickListener;

    public final AutoCompletionMenu menu;



    public AutoCompletionView(AppContext context, AutoCompletionMenu menu, Completion completion) {
        this(context, menu);
        this.setCompletion(completion);
    }


    public AutoCompletionView(AppContext context, AutoCompletionMenu menu) {
        super(context);

       // Assigned before setCompletion can run, since setCompletion passes it to the completion's
       // asView.
       this.context = context;
        this.menu = menu;

        inflate(context, R.layout.autocompletionview, this);

        completionContainer = findViewById(R.id.completion_container);
        completionContainer.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (AutoCompletionView.this.clickListener != null) {
                    AutoCompletionView.this.clickListener.onClick((View)AutoCompletionView.this);
                }

            }
        });

        infoButton =  findViewById(R.id.info_button);
        infoButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Throws through getCompletion if no completion has been set yet.
                getEngine().copyText(getCompletion());
            }
        });
    }

    public final AutoCompletionEngine getEngine() {
        return menu.getEngine();
    }

    public final AppContext context;

    public final AutoCompletionMenu getMenu() {
        return this.menu;
    }




    public final Completion getCompletion() {
        if (completion != null){
            return completion;
        } else{
            // Reached when the view was built without a completion and setCompletion was never
            // called.
            throw new NullPointerException();
        }
    }

    public final void setCompletion(Completion value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.completion = value;
        View view = Completion.CompletionKt.asView(value, this.context, (View)null, 2, (Object)null);
        // Not clickable, so the completion's view itself does not consume taps meant for the
        // container's listener.
        view.setClickable(false);
        // Clearing first leaves exactly one completion view in the container when setCompletion is
        // called again.
        this.completionContainer.removeAllViews();
        this.completionContainer.addView(view);
        ImageButton infoButton = this.infoButton;
        Intrinsics.areEqual(infoButton, "infoButton");
        // 8 is View.GONE and 0 is View.VISIBLE, so the button takes no space for completions the
        // engine does not accept.
        infoButton.setVisibility(!this.getEngine().accepts(value) ? 8 : 0);
    }

    @Override
    public boolean performClick() {
        if (clickListener != null){
            clickListener.onClick(this);
        }
        // True only when a listener was stored and has just been called.
        return clickListener != null;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Super is not called, so the listener is reached only through the container's click
        // handler and performClick.
        this.clickListener = listener;

    }
}
