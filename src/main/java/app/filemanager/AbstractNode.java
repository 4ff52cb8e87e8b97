package app.filemanager;

import app.modes.ProductParamsBuilder;

/**
 * Adds no members of its own, so it behaves like ProductParamsBuilder.
 */
public abstract class AbstractNode extends ProductParamsBuilder {
}
