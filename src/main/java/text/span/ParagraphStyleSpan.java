package text.span;

import app.text.paint.ParagraphPaint;

/**
 * A span that styles the paragraphs it covers (indents, alignment, spacing). TextRenderer applies
 * every such span of a paragraph to a fresh ParagraphPaint before laying the paragraph out.
 */
public interface ParagraphStyleSpan extends MarkerSpan {
    void applyTo(ParagraphPaint paint);
}
