/*
 * Declares an empty abstract class with no declared members at all.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

public abstract class AbstractReflectionPlaceholderFour { }
