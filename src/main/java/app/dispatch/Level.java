/*
 * Mutable cursor over a range. start and end are fixed, while index begins at start and may move;
 * equality and hashing both include index.
 */
package app.dispatch;

import strings.StringBuilders;

public final class Level 
{
    public final int end;
    
    public int index;
    
    public final int start;
    
    public Level(int i, int i1) 
    {
        start = i;
        end = i1;
        index = i;
    }
    
    public boolean equals(Object iObject0) 
    {
        if (this == iObject0)
            return true;
        if (!(iObject0 instanceof Level))
            return false;
        Level iLevel = (Level)iObject0;
        if (start != iLevel.start)
            return false;
        if (end != iLevel.end)
            return false;
        return (index == iLevel.index);
    }
    
    public int hashCode() 
    {
        // For Level(3, 7) at index 3 the hash is ((3*31)+7)*31+3 = 3103, and moving index to 4
        // gives 3104, so a moved Level is not found again under its old hash.
        return ((((start * 31) + end) * 31) + index);
    }
    
    public String toString() 
    {
        StringBuilder iStringBuilder0 = new StringBuilder("Level(start=");
        iStringBuilder0.append(start);
        iStringBuilder0.append(", end=");
        iStringBuilder0.append(end);
        iStringBuilder0.append(", index=");
        return StringBuilders.appendWrapped(iStringBuilder0, index, ')');
    }
}
