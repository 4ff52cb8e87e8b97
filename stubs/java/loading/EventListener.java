// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: EventListener.
package loading;

public interface EventListener {
}
