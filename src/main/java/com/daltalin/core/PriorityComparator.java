/*
 * Orders IntentReceiver objects by priority so that higher values come first. IntentManager uses
 * it to decide which receiver is tried first.
 */
package com.daltalin.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    // Orders receivers by descending priority.
    @Override
    public final int compare(Object first, Object second) {
        IntentReceiver intentReceiver = (IntentReceiver) first;
        IntentReceiver intentReceiver2 = (IntentReceiver) second;
        Intrinsics.checkNotNullParameter(intentReceiver, "o1");
        Intrinsics.checkNotNullParameter(intentReceiver2, "o2");
        int result;
        if (intentReceiver.getPriority() == intentReceiver2.getPriority()) {
            result = 0;
        } else {
            if (intentReceiver.getPriority() != 0) {
                intentReceiver2.getPriority();
            }
            // Negating the comparison puts higher priorities first. For example, priorities 5 and
            // 1 compare as 1, which becomes -1, so 5 sorts ahead. Equal priorities return 0.
            result = -Intrinsics.compare(intentReceiver.getPriority(), intentReceiver2.getPriority());
        }
        return result;
    }
}
