package app.compiler;

import app.autocomplete.Problem;
import app.autocomplete.ProblemType;
import app.lists.builders.GrowableList;
import app.params.ProductParamsBuilder;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the problems that ecj reports for one compiled file out of its plain-text output, as ranges of
 * that file's text.
 */
public final class EcjOutputParser {
    /*
     * One problem block: "1. ERROR in path (at line 12)", the source lines, the carets under the problem
     * and the message. ecj prints the source lines without the first one's indentation, behind a prefix of its
     * own that the caret line repeats; a problem over several lines (dead code, unreachable code) has all of them.
     */
    private static final Pattern PROBLEM = Pattern.compile(
            "\\d+\\. (WARNING|ERROR) in (.+?) \\(at line (\\d+)\\)\\n([ \\t]*).*\\n(?:.*\\n)*?([ \\t]*)(\\^+)\\n(.+)");

    private EcjOutputParser() {
    }

    /**
     * Returns the problems of file (whose content is text) found in output; problems of other files
     * and lines outside the text are left out.
     */
    public static GrowableList parse(String text, String output, File file) {
        listbuilder.ListBuilder problems = ProductParamsBuilder.newList();
        Matcher matcher = PROBLEM.matcher(output);
        while (matcher.find()) {
            if (!matcher.group(2).equals(file.getPath())) {
                continue;
            }
            int lineStart = lineStart(text, Integer.parseInt(matcher.group(3)) - 1);
            if (lineStart < 0) {
                continue;
            }
            int lineEnd = text.indexOf('\n', lineStart);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            int indentEnd = lineStart;
            while (indentEnd < lineEnd && (text.charAt(indentEnd) == ' ' || text.charAt(indentEnd) == '\t')) {
                indentEnd++;
            }
            int column = Math.max(0, matcher.group(5).length() - matcher.group(4).length());
            int start = Math.min(indentEnd + column, lineEnd);
            // The carets run on over the line ends of a problem over several lines.
            int end = Math.min(start + matcher.group(6).length(), text.length());
            ProblemType type = matcher.group(1).equals("ERROR") ? ProblemType.ERROR : ProblemType.WARNING;
            problems.add(new Problem(matcher.group(7), type, start, end));
        }
        return ProductParamsBuilder.build(problems);
    }

    /** The offset where the line with the given 0-based number starts, or -1 past the last line. */
    private static int lineStart(String text, int line) {
        int offset = 0;
        for (int i = 0; i < line; i++) {
            offset = text.indexOf('\n', offset) + 1;
            if (offset == 0) {
                return -1;
            }
        }
        return offset;
    }
}
