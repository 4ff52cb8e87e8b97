package app.filemanager;

import base.BaseComponent;

/**
 * Adds no members of its own, so it behaves like BaseComponent.
 */
public abstract class AbstractNode extends BaseComponent {
}
