/*
 * Exposes size, position, padding, line height, paint and an Android Context, and accepts
 * invalidate, layout-request and change notifications.
 */
package com.daltalin.text.rendering;

import android.content.Context;
import android.text.TextPaint;

public interface RenderingHost {
    int getHeight();

    void setPosition(int x, int y);

    int getLineHeight();

    void setSize(int width, int height);

    void invalidate();

    void requestLayout();

    void notifyChanged();

    int getPaddingEnd();

    int getPaddingStart();

    Context getContext();

    TextPaint getPaint();

    void notifyLayoutChanged();

    int getWidth();

    int getContentHeight();
}
