/*
 * Java handle for a native match region that Regex.search is given and that matchers and match
 * results read group offsets from. It owns its native address: copy makes a second handle that
 * must be closed on its own, and close or finalize frees each handle once.
 */
package com.daltalin.util.onigmo;

public class Region implements AutoCloseable {
    long address;

    public Region() {
        this(Region.open());
    }

    private static native long open();

    private static native long copy(long address);

    private static native void close(long address);

    private static native int groupCount(long address);

    private static native int start(long address, int group);

    private static native int end(long address, int group);

    public void close() {
        if (this.address != 0L) {
            Region.close(this.address);
            this.address = 0L;
        }

    }

    public Region copy() {
        return new Region(Region.copy(this.address));
    }

    public int end(int group) {
        int end = Region.end(this.address, group);
        // Native offsets are halved while -1 passes through unchanged, so a native end of 10 gives
        // 5.
        return end == -1 ? -1 : end / 2;
    }

    public int groupCount() {
        return Region.groupCount(this.address);
    }

    public int start(int group) {
        int start = Region.start(this.address, group);
        return start == -1 ? -1 : start / 2;
    }

    private Region(long address) {
        this.address = address;
    }

    public void finalize() {
        this.close();
    }
}
