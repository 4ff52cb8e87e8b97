/*
 * Defines the constant ZERO and obtains a logger named after this class when the class loads.
 */
package functional;

import java.util.logging.Logger;

public abstract class Logs {

  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(Logs.class.getName());
  }
}
