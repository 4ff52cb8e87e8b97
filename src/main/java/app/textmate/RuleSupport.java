/*
 * Shared helpers for the rule classes. They provide a back-reference regex, a process-wide counter
 * for rule keys, lookup of a fallback scope name in a capture map, pattern compilation that
 * handles failure and deferral, and whitespace splitting of scope lists. Rule constructors call
 * newKey, compile and splitScopes.
 */
package app.textmate;

import builders.ListBuilder;
import kotlin.text.CharsKt;
import collect.ListBuilders;
import matching.EmptyPattern;
import matching.TextPattern;
import kotlin.jvm.internal.Intrinsics;
import text.TextRegex;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class RuleSupport
{
    /**
     * Matches a backslash followed by one or more digits, such as \1 or \12, in pattern source.
     */
    public static final TextRegex backReferencePattern=new TextRegex("\\\\\\d+");
    /**
     * Atomic, so rules built on different threads still get distinct numbers.
     */
    public static final AtomicLong ruleCounter=new AtomicLong();

    /** Name of capture 0 if it has one, else the first named capture. */
    public static String firstCaptureName(Map map)
    {
        Capture found;
        // Looked up with boxed Integer 0, so only a capture stored under an integer key is found;
        // a String key "0" is not.
        Capture first=(Capture)map.get(0);
        if(first!=null)
        {
            String firstName=first.name;
            if (firstName!=null)
            {
                return firstName;
            }
        }
        // Falls back to the first capture that has a name, in the map's own iteration order;
        // returns null when none has one.
        Iterator it=map.values().iterator();
        while(true)
        {
            if(it.hasNext())
            {
                Capture next=(Capture)it.next();
                if(next.name!=null)
                {
                    found=next;
                    break;
                }
            }
            else
            {
                found=null;
                break;
            }
        }
        if(found==null) return null;
        return found.name;
    }

    /**
     * Compiles a pattern. With deferBackReferences set, a pattern holding
     * back-references is not compiled and the placeholder is returned.
     */
    public static TextPattern compile(String source, boolean deferBackReferences)
    {
        TextPattern pattern;

        if(deferBackReferences)
        {
            Intrinsics.checkNotNullParameter(source, "input");
            // Any back-reference makes compile return the placeholder without compiling anything.
            if(RuleSupport.backReferencePattern.pattern.matcher(source).find())
            {
                return EmptyPattern.EMPTY;
            }
        }
        try
        {
            pattern=new OnigmoPattern(source);
        }
        catch(Exception e)
        {
            // A pattern that fails to compile prints its stack trace and becomes the placeholder,
            // so one bad pattern does not stop rule construction.
            e.printStackTrace();
            pattern=EmptyPattern.EMPTY;
        }
        return pattern;
    }

    public static String newKey(String str)
    {
        // Example: a first call with "comment" gives "Rule[comment:1]", and a second call with
        // null gives "Rule[2]".
        long l=ruleCounter.incrementAndGet();
        return str==null
            ? "Rule["+l+"]"
            : "Rule["+str+":"+l+"]";
    }

    /** Splits a whitespace-separated scope list. */
    public static String[] splitScopes(String text)
    {
        // Text without whitespace, including the empty string, gives a one-element array of the
        // whole text. Example: "a  b" yields ["a", "b"]; trailing whitespace adds nothing, while
        // leading whitespace yields an empty first element.
        if (text==null) return null;
        int indexOfWhitespace1=0;
        int length=text.length();

        while(true)
        {
            if(indexOfWhitespace1>=length)
            {
                indexOfWhitespace1=-1;
                break;
            }
            if(CharsKt.isWhitespace(text.charAt(indexOfWhitespace1)))
            {
                break;
            }
            indexOfWhitespace1++;
        }
        if(indexOfWhitespace1!=-1)
        {
            ListBuilder parts=ListBuilders.newBuilder();

            int nonWhitespace1=0;
            while (true)
            {
                String part=text.substring(nonWhitespace1, indexOfWhitespace1);
                Intrinsics.checkNotNullExpressionValue(part,"substring(...)");
                parts.add(part);
                if(indexOfWhitespace1==text.length()) return (String[])ListBuilders.build(parts).toArray(new String[0]);

                int length1=text.length();
                while(true)
                {
                    if(indexOfWhitespace1>=length1)
                    {
                        nonWhitespace1=-1;
                        break;
                    }
                    if (!CharsKt.isWhitespace(text.charAt(indexOfWhitespace1)))
                    {
                        nonWhitespace1=indexOfWhitespace1;
                        break;
                    }
                    indexOfWhitespace1++;
                }
                // Reached when only whitespace remains after the last part taken.
                if(nonWhitespace1==-1) return (String[])ListBuilders.build(parts).toArray(new String[0]);
                int length2=text.length();
                indexOfWhitespace1=nonWhitespace1;
                while (true)
                {
                    if (indexOfWhitespace1>=length2)
                    {
                        indexOfWhitespace1=-1;
                        break;
                    }
                    if (CharsKt.isWhitespace(text.charAt(indexOfWhitespace1)))
                    {
                        break;
                    }
                    indexOfWhitespace1++;
                }
                if (indexOfWhitespace1!=-1) continue;
                // No further whitespace: the end of the text becomes the boundary, so the final
                // part is taken on the next pass.
                indexOfWhitespace1=text.length();
            }

        }
        return new String[]{text};
    }
}
