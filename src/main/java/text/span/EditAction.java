/*
 * Edit step: getText gives the target, apply runs it, returning an EditAction.
 */
package text.span;

import app.text.MutableSpannedText;

public abstract class EditAction {

  public abstract MutableSpannedText getText();

  public abstract EditAction apply();
}
