package com.daltalin.app;

import startup.AppInitializer;

/**
 * The application class adds no members of its own; it carries the AppInitializer interface and
 * marks itself as the image loader factory (G2.f), so the file list builds its thumbnail loader.
 */
public final class Application extends android.app.Application implements AppInitializer, G2.f {
}
