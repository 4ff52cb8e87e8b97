/*
 * The static initializer creates a set backed by a WeakHashMap when the class loads.
 */
package client;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ClientRegistry {
  static {
    Collections.newSetFromMap(new WeakHashMap<>());
  }
}
