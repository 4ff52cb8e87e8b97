/*
 * Declares an empty abstract class; it has no fields or methods.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

public abstract class AbstractReflectionPlaceholderOne { }
