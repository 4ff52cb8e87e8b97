/*
 * Reusable frame holding a MarkCollector, a MarkingParent region, a level and a Priority; init
 * fills it and clear empties it.
 */
package app.dispatch;

import collectors.MarkCollector;
import kotlin.jvm.internal.Intrinsics;

public final class SpanFrame 
{
    public MarkCollector collector;
    
    public int level;
    
    public MarkingParent region;
    
    public Priority priority;
    
    public SpanFrame() 
    {
    }
    
    /**
     * Only collector is null-checked; region and priority may be null.
     */
    public void init(MarkCollector iMarkCollector, MarkingParent iMarkingParent, int i, Priority iPriority) 
    {
        Intrinsics.checkNotNullParameter(iMarkCollector, "collector");
        collector = iMarkCollector;
        region = iMarkingParent;
        level = i;
        priority = iPriority;
    }
    
    /**
     * Only collector and level are reset, to null and -1; region and priority keep their old
     * values until the next init.
     */
    public void clear() 
    {
        collector = null;
        level = -1;
    }
}
