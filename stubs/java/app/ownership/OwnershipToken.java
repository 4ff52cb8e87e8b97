// Stand-in for kotlinx.collections.immutable.internal.MutabilityOwnership (in Compose runtime's own copy) under the name the
// decompiled code uses (Compose for Android is not served): the token of the builder that may change nodes in place. The
// served class is final and nothing here changes nodes in place, so it is only a token.
package app.ownership;

public final class OwnershipToken {
}
