package com.daltalin.app;

import startup.AppInitializer;

/**
 * The application class adds no members of its own and carries only the AppInitializer interface.
 */
public final class Application extends android.app.Application implements AppInitializer {
}
