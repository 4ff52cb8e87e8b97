/*
 * Lists the three scopes, FILE, DIR and ALL, that AbstractNode.root can report for a selection
 * mode.
 */
package app.filemanager;

public enum FileScope {
  FILE,
  DIR,
  ALL
}
