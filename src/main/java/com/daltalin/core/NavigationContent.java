/*
 * A composable Function2 whose variant field selects one of two bodies. Any variant other than 0
 * draws a full-size Surface in the current palette's surface colour. Its content is a new
 * variant-0 NavigationContent with the same activity, language support, action, content and
 * configuration. Variant 0 launches a NavigationEffect built from those fields through
 * Closeables.launch. Both bodies skip their work when the low two bits of the changed argument
 * equal 2 and composer.B() is true.
 */
package com.daltalin.core;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.app.AppActivity;

import composable.ContentLambdas;
import effects.Closeables;
import app.fling.ColorPalette;
import app.fling.ColorPalettes;
import fling.Surfaces;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Slots;

public final class NavigationContent implements Function2 {
    /**
     * Only 0 is distinguished: every other value takes the Surface branch.
     */
    public final int variant;
    public final AppActivity activity;
    public final LanguageSupport languageSupport;
    public final Function0 action;
    public final Function2 content;
    public final AppConfig appConfig;

    public NavigationContent(AppActivity appActivity, LanguageSupport languageSupport, Function0 function0, Function2 function2, AppConfig appConfig, int i) {
        this.variant = i;
        this.activity = appActivity;
        this.languageSupport = languageSupport;
        this.action = function0;
        this.content = function2;
        this.appConfig = appConfig;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(1112674779);
                    // The stored effect is rebuilt when activity, languageSupport, action or
                    // content changes, or when the slot is empty. appConfig is not compared, so a
                    // change to appConfig alone keeps the previous effect.
                    boolean changed = composer.i(this.activity) | composer.i(this.languageSupport) | composer.g(this.action) | composer.g(this.content);
                    Object effect = composer.K();
                    if (changed || effect == Slots.empty) {
                        effect = new NavigationEffect(this.activity, this.appConfig, this.languageSupport, this.action, this.content, null);
                        composer.g0(effect);
                    }
                    Function2 function2 = (Function2) effect;
                    composer.t(false);
                    // The effect is passed as the Function2 argument; every other launch argument
                    // is left at null, false or 0.
                    Closeables.launch(null, false, null, 0, function2, composer, 0, 15);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    long surfaceColor = ((ColorPalette) composer2.m(ColorPalettes.current)).surface;
                    Function2 function2 = this.content;
                    AppConfig appConfig = this.appConfig;
                    AppActivity appActivity = this.activity;
                    LanguageSupport languageSupport = this.languageSupport;
                    Function0 function0 = this.action;
                    // The inner lambda is registered under key 1409682874 and wraps a variant-0
                    // instance, so the effect is launched inside the surface.
                    Surfaces.surface(fillElement, null, surfaceColor, 0L, 0.0F, 0.0F, null, ContentLambdas.create(composer2, 1409682874, new NavigationContent(appActivity, languageSupport, function0, function2, appConfig, 0)), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
