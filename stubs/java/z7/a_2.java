// Stand-in for kotlinx.coroutines.channels.BufferOverflow under the name the decompiled code uses: the served
// enum's constants (the library enum can't be extended, so this name only holds them).
package z7;

import kotlinx.coroutines.channels.BufferOverflow;

public final class a_2 {
    private a_2() {
    }

    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
}
