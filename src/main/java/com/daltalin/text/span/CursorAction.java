/*
 * Pairs an int title with a function that runs on a Spannable and returns Unit2.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spannable;

import kotlin.jvm.functions.Function1;

import unnamed.Unit2;

public interface CursorAction {
    Function1<Spannable, Unit2> getAction();

    int getTitle();
}
