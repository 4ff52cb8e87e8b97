/*
 * Accumulates styled text: each appended string goes onto a shared buffer and is recorded as a
 * TextRun over its offsets, giving the consecutive runs TextConfig checks for when the buffer
 * starts empty.
 */
package app.text.paint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class TextBuilder {
  public final ObjectRef defaultFont;
  public final ObjectRef fallbackFont;
  // Its type is named nowhere else (app.collections.FormatSpan); nothing reads it.
  public final Object layoutContext;

  public final StringBuilder textBuffer;
  public final ArrayList runs;

  public TextBuilder(
    ObjectRef defaultFont,
    ObjectRef fallbackFont,
    Object layoutContext,
    StringBuilder textBuffer,
    ArrayList runs
  ) {
    this.defaultFont = defaultFont;
    this.fallbackFont = fallbackFont;
    this.layoutContext = layoutContext;

    this.textBuffer = textBuffer;
    this.runs = runs;
  }

  public final void appendRun(String text, CharacterPaint paint) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(paint, "paint");
    StringBuilder buffer = this.textBuffer;
    buffer.append(text);
    // Offsets are taken after appending: "ab" added to a 3-character buffer gives run 3..5, so
    // each run starts where the previous one ended.
    int start = buffer.length() - text.length();
    int end = buffer.length();
    TextRun run = new TextRun(start, end, paint);
    runs.add(run);
  }
}
