// Stand-in for javassist's ClassPathList (package-private in javassist, so not usable) under the name the
// decompiled code uses: one entry of a class pool's search path and the entry after it.
package app.holder2;

public final class ClassPathNode {
    public ClassPathNode next;
    public final javassist.ClassPath path;

    public ClassPathNode(javassist.ClassPath path, ClassPathNode next) {
        this.next = next;
        this.path = path;
    }
}
