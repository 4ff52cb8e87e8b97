/*
 * An Application subclass that adds ApplicationHooks and declares no members.
 */
package com.daltalin.core;

import hooks.ApplicationHooks;

public final class Application extends android.app.Application implements ApplicationHooks {}
