// Stand-in for com.google.common.collect.ImmutableCollection under the name the decompiled code uses (Guava's
// Sets.unmodifiableNavigableSet, inlined): marks a set that is read-only already, so it is not wrapped again.
package guava;

public interface NavigableSetWrapper {
}
