/*
 * Finds code-completion candidates for Java text at a caret index, in one of two modes fixed at
 * construction. Mode 0 completes member access after a dot: findQualifierStart scans backwards for
 * the receiver expression, JavaParser parses that expression and the surrounding code, and the
 * resolved type's members are filtered and de-duplicated. Every other mode completes import
 * statements: parseQualifiedName reads the dotted name typed after import or import static and
 * looks it up directly in the shared class database. Both paths end in toCandidates, and
 * canComplete is the matching cheap test for whether completion applies at an index. The backward
 * scanners share one CharCursor per call, with helpers that step it over argument lists and quoted
 * literals.
 */
package app.quaderen;

import android.os.Build;

import com.daltalin.core.FileOpener;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.SuperExpr;

import app.index.ClassDatabase;
import app.index.ClassNode;
import app.index.ConstructorNode;
import app.index.FieldNode;
import app.index.MemberNode;
import app.index.MethodNode;
import app.index.PackageNode;
import app.index.Resolution;

import app.lists.ReverseIterator;
import app.lists.ReverseView;
import app.lists.Strings;

import app.text.SpannedSequence;
import app.text.LineBreaksKt;

import app.support.AppHelpers;
import app.support.CoroutineUtils;
import app.util.CharCursor;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import app.spans.SpanUtils;
import app.editor.util.FailureDialogKt;
import app.names.ButtonKt;
import app.hash.HashUtil;
import R.FlingHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public final class ImportResolver {
    /**
     * 0 selects member-access completion; any other value selects import completion, in both
     * resolveCandidates and canComplete.
     */
    public final int mode;
    public final FileOpener context;

    /**
     * Both branches store the same context, so mode has no effect here; it only changes later
     * behaviour.
     */
    public ImportResolver(FileOpener context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    /**
     * Returns the dotted name typed after import ending at index, "" when only whitespace follows
     * the keyword, or null when the text is not an import name. For example, "import java.util."
     * with index at the end gives "java.util", and "import java.ut" gives "java.ut".
     */
    public static String parseQualifiedName(int index, CharSequence sequence) {
        CharCursor cursor = AppHelpers.createScanner(index, sequence);
        // Count the whitespace directly before index. If there is some and import ends just before
        // it, as in "import ", the result is "" and the caller lists top-level entries.
        int spaceCount = 0;
        while (true) {
            Character character = StringsKt.getOrNull((CharSequence) cursor.data, cursor.position - 1);
            if (character == null || !CharsKt.isWhitespace(character)) {
                break;
            }
            spaceCount++;
            cursor.previous();
        }
        if (spaceCount > 0 && isImportStart(cursor)) {
            return "";
        }
        // Rewind to index, because the whitespace loop moved the cursor.
        cursor.seek(index);
        // Segments are read right to left, so parts holds the last segment first, and builder
        // gathers one segment's characters in reverse.
        ArrayList parts = new ArrayList();
        StringBuilder builder = new StringBuilder();
        while (true) {
            // Reset after every appended character. It is set by a dot, so that the next
            // identifier character starts a new segment instead of ending the name.
            int dotSeen = 0;
            while (true) {
                boolean hasNext = cursor.hasPrevious();
                Object result = null;
                if (hasNext) {
                    char c = cursor.previous();
                    if (!Character.isLetterOrDigit(c) && c != '_' && c != '$') {
                        // A dot closes the segment in progress. A dot right at index, with nothing
                        // typed after it, flushes nothing.
                        if (c == '.') {
                            if (builder.length() > 0) {
                                String part = builder.reverse().toString();
                                Intrinsics.checkNotNullExpressionValue(part, "toString(...)");
                                parts.add(part);
                                builder.setLength(0);
                            }
                            dotSeen = 1;
                            continue;
                        }
                        // Whitespace also closes a segment but is otherwise tolerated, so "java.
                        // util" still parses.
                        if (CharsKt.isWhitespace(c)) {
                            if (builder.length() > 0) {
                                String part = builder.reverse().toString();
                                Intrinsics.checkNotNullExpressionValue(part, "toString(...)");
                                parts.add(part);
                                builder.setLength(0);
                            }
                            continue;
                        }
                        // Any other character means the caret is not inside an import name.
                        return null;
                    }
                    // Append while no segment is finished, while a segment is in progress, or
                    // right after a dot. An identifier character after a finished,
                    // whitespace-separated segment is instead the end of the keyword.
                    if (!!parts.isEmpty() || builder.length() != 0 || dotSeen != 0) {
                        builder.append(c);
                        break;
                    }
                    // Give back the keyword's last letter so isImportStart sees the whole word.
                    cursor.next();
                }
                // Reached when the text runs out or the name has ended; in either case, the import
                // keyword must come right before it.
                if (!isImportStart(cursor)) {
                    return null;
                }
                // The segments are taken through previous() and joined with dots, leftmost first,
                // so parts ["util", "java"] yields "java.util". An empty parts list leaves the
                // result null.
                ListIterator iterator = (ListIterator) ((ReverseIterator) new ReverseView(parts).iterator()).listIterator;
                if (iterator.hasPrevious()) {
                    result = iterator.previous();
                    while (iterator.hasPrevious()) {
                        String segment = (String) iterator.previous();
                        result = (String) result + "." + segment;
                    }
                }
                return (String) result;
            }
        }
    }

    /**
     * Tests whether the text ending at the cursor is the import keyword, optionally followed by
     * static. The cursor moves backwards as it checks.
     */
    public static final boolean isImportStart(CharCursor cursor) {
        staticKeyword:
        {
            // If static ends the text, skip it and the whitespace before it; running out of text
            // leaves the labeled block early.
            if (AppHelpers.consumeSuffix(cursor, "static")) {
                do {
                    if (!cursor.hasPrevious()) {
                        break staticKeyword;
                    }
                } while (CharsKt.isWhitespace(cursor.previous()));
                // The loop consumed one non-whitespace character, the end of the preceding word,
                // so step forward again.
                cursor.next();
            }
        }
        if (!AppHelpers.consumeSuffix(cursor, "import")) {
            return false;
        }
        Character character;
        if (cursor.hasPrevious()) {
            character = cursor.previous();
        } else {
            character = null;
        }
        // The keyword must start the text or follow a character that is not a letter or digit, so
        // "reimport" does not count.
        return character == null || !Character.isLetterOrDigit(character.charValue());
    }

    /**
     * Scans backwards from index for the start of the receiver expression before a member-access
     * dot. It returns the index just past the stopping character, 0 when the scan reaches the
     * start, or -1 for an unmatched parenthesis or quote. For "x = list.get(0).size()." with index
     * at the end, it stops at '=', and the trimmed qualifier is "list.get(0).size()".
     */
    public static int findQualifierStart(int index, CharSequence sequence) {
        if (index == 0) {
            return 0;
        }
        CharCursor cursor = AppHelpers.createScanner(index, sequence);
        // 1 while the scan is at a segment's right edge (the start, or just after a dot), and 0
        // once any other character has been seen; whitespace leaves it unchanged.
        int atSegmentStart = 1;
        while (cursor.hasPrevious()) {
            char c = cursor.previous();
            if (!CharsKt.isWhitespace(c)) {
                if (c == '.') {
                    atSegmentStart = 1;
                } else if (c == ')') {
                    // A ')' directly left of an identifier with no dot between, as in "(a)b.",
                    // ends the expression, so only b becomes the qualifier.
                    if (atSegmentStart == 0) {
                        return cursor.position + 1;
                    }
                    // Otherwise, step back over the whole argument list to its matching '('.
                    if (!skipArguments(cursor)) {
                        return -1;
                    }
                } else if (c == '"') {
                    // String and char literals are skipped back to their unescaped opening quote,
                    // so dots and brackets inside them do not end the scan.
                    do {
                        if (!cursor.hasPrevious()) {
                            return -1;
                        }
                    } while (cursor.previous() != '"' || skipEscapedQuote(cursor));
                } else if (c == '\'') {
                    do {
                        if (!cursor.hasPrevious()) {
                            return -1;
                        }
                    } while (cursor.previous() != '\'' || skipEscapedQuote(cursor));
                } else if (!Character.isLetterOrDigit(c) && c != '_' && c != '$') {
                    return cursor.position + 1;
                }
            }
            // Every character except dots and whitespace, including a skipped ')' or quote, marks
            // the segment as started.
            if (c != '.' && !CharsKt.isWhitespace(c)) {
                atSegmentStart = 0;
            }
        }
        return 0;
    }

    /**
     * Called right after a quote was read. It returns true, leaving the cursor before the
     * backslash, when an odd number of backslashes escape that quote; otherwise it restores the
     * cursor and returns false. With two backslashes before the quote, the recursion finds the
     * second escaped, so the quote is real.
     */
    public static final boolean skipEscapedQuote(CharCursor cursor) {
        boolean hasNext = cursor.hasPrevious();
        boolean escaped = false;
        if (!hasNext) {
            return false;
        }
        int start = cursor.position;
        // A backslash escapes the quote only if it is not itself escaped, which the recursive call
        // decides from the character before it.
        if (cursor.previous() == '\\' && !skipEscapedQuote(cursor)) {
            escaped = true;
        }
        if (!escaped) {
            // Not escaped: restore the position so the caller scans the peeked character normally.
            cursor.seek(start);
        }
        return escaped;
    }

    /**
     * Called after a ')' was read. It steps back to the matching '(' and returns true, or returns
     * false if the start of the text comes first. Nested parentheses recurse, and quoted literals
     * are skipped so that brackets inside them are ignored.
     */
    public static final boolean skipArguments(CharCursor cursor) {
        outer:
        while (cursor.hasPrevious()) {
            char c = cursor.previous();
            if (c == '(') {
                return true;
            }
            if (c == ')') {
                if (!skipArguments(cursor)) {
                    return false;
                }
                continue;
            }
            if (c == '"') {
                while (cursor.hasPrevious()) {
                    if (cursor.previous() == '"' && !skipEscapedQuote(cursor)) {
                        continue outer;
                    }
                }
                return false;
            }
            if (c != '\'') {
                continue;
            }
            while (cursor.hasPrevious()) {
                if (cursor.previous() == '\'' && !skipEscapedQuote(cursor)) {
                    continue outer;
                }
            }
            // An unterminated char literal runs to the start of the text, so the match fails.
            break;
        }
        return false;
    }

    /**
     * Builds the candidate list for the caret at index. The list is empty when no qualifier is
     * found, when the class database is not loaded, or, in mode 0, when the API level is below 24.
     */
    public final List resolveCandidates(SpannedSequence text, int index) {
        FileOpener context = this.context;
        CompilationUnit unit = null;
        List candidates = Strings.EMPTY_LIST;
        int mode = this.mode;
        Intrinsics.checkNotNullParameter(text, "text");
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 24) {
                    int start = findQualifierStart(index, text);
                    int lineIndex = -1;
                    String qualifier;
                    if (start != -1) {
                        // Trim, drop the trailing dot, then trim again, so " list.get(0). "
                        // becomes "list.get(0)".
                        qualifier = StringsKt.trim(StringsKt.removeSuffix(StringsKt.trim(SpanUtils.substring(start, index, text)).toString(), ".")).toString();
                    } else {
                        qualifier = null;
                    }
                    if (qualifier != null) {
                        // Computed from the same inputs as start, so it is the same value and is
                        // not -1 here.
                        int qualifierStart = findQualifierStart(index, text);
                        StringBuilder builder = new StringBuilder(text);
                        // Deleting the qualifier and its dot leaves the surrounding code for the
                        // whole-file parse; the caret line is counted in this edited text.
                        builder.delete(qualifierStart, index);
                        String code = builder.toString();
                        int lineStart = LineBreaksKt.START;
                        if (qualifierStart >= 0 && qualifierStart <= builder.length()) {
                            lineIndex = 0;
                            // The line index is 0-based: each '\n' or vertical tab before the
                            // qualifier adds one.
                            for (int k = 0; k < qualifierStart; k++) {
                                char ch = builder.charAt(k);
                                if (ch == '\n' || ch == '\013') {
                                    lineIndex++;
                                }
                            }
                        }
                        int line = Integer.valueOf(lineIndex).intValue();
                        ClassDatabase database = CoroutineUtils.classDatabase;
                        if (database != null) {
                            Intrinsics.checkNotNullParameter(code, "code");
                            Expression expression;
                            // A lone super is built directly as a SuperExpr rather than passed to
                            // parseExpression.
                            if (qualifier.equals("super")) {
                                expression = new SuperExpr();
                            } else {
                                expression = StaticJavaParser.parseExpression(qualifier);
                            }
                            // A parse failure is only printed: unit stays null, and NameLookup
                            // receives null.
                            try {
                                unit = StaticJavaParser.parse(code);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Intrinsics.checkNotNull(expression);
                            // Resolves the qualifier's type from the names visible at that line of
                            // the edited code.
                            Resolution resolution = FailureDialogKt.resolveExpressionType(expression, database, new NameLookup(unit, line, database));
                            AbstractList list;
                            // An unresolved qualifier is looked up in the database by its text.
                            if (resolution == null) {
                                list = database.getMembers(qualifier);
                            } else {
                                Iterable members = (Iterable) FailureDialogKt.collectMembers(resolution.type, database);
                                ArrayList filtered = new ArrayList();
                                for (Object item : members) {
                                    Object node;
                                    Object element = node = item;
                                    MemberNode member = (MemberNode) node;
                                    // For a static reference, keep nested classes and members with
                                    // the static modifier bit (8, as in
                                    // java.lang.reflect.Modifier.STATIC), and drop instance
                                    // members.
                                    if (resolution.isStatic && !(member instanceof ClassNode) && (member.getModifiers() & 8) == 0) {
                                        continue;
                                    }
                                    filtered.add(element);
                                }
                                // De-duplicate by key, keeping the first member seen for each key,
                                // in collectMembers order.
                                HashSet set = new HashSet();
                                ArrayList list2 = new ArrayList();
                                for (Object item : filtered) {
                                    Object node;
                                    Object element = node = item;
                                    MemberNode member = (MemberNode) node;
                                    StringBuilder builder2;
                                    String key;
                                    // Packages and classes are keyed by qualified name, instance
                                    // fields by name, and instance methods by name and parameters,
                                    // so a member redeclared in a supertype collapses to one
                                    // entry. Static fields, static methods and constructors are
                                    // keyed by their toString.
                                    if (member instanceof PackageNode) {
                                        builder2 = new StringBuilder("Package(");
                                        key = builder2.append(member.getQualifiedName()).append(')').toString();
                                    } else if (!(member instanceof ClassNode)) {
                                        if (member instanceof FieldNode) {
                                            FieldNode field = (FieldNode) member;
                                            key = (field.modifiers & 8) == 0 ? FlingHelper.closeWith(new StringBuilder("Field("), field.name, ')') : field.toString();
                                        } else if (member instanceof ConstructorNode) {
                                            key = ((ConstructorNode) member).toString();
                                        } else {
                                            if (!(member instanceof MethodNode)) {
                                                // Any MemberNode that is not a package, class,
                                                // field, constructor or method throws.
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            MethodNode method = (MethodNode) member;
                                            key = (method.modifiers & 8) == 0 ? HashUtil.appendList(new StringBuilder("Method(name=").append(method.name).append(", parameters="), method.parameters, ')') : method.toString();
                                        }
                                    } else {
                                        builder2 = new StringBuilder("Class(");
                                        key = builder2.append(member.getQualifiedName()).append(')').toString();
                                    }
                                    if (set.add(key)) {
                                        list2.add(element);
                                    }
                                }
                                list = list2;
                            }
                            candidates = toCandidates(list, context);
                        }
                    }
                }
                return candidates;
            default:
                {
                    // Import mode: null means the caret is not in an import, so the list stays
                    // empty.
                    String qualifier = parseQualifiedName(index, text);
                    if (qualifier != null) {
                        ClassDatabase database = CoroutineUtils.classDatabase;
                        if (database != null) {
                            // A blank qualifier, meaning the caret is just after import, asks
                            // getMembers for null to list top-level entries.
                            candidates = toCandidates(StringsKt.isBlank(qualifier) ? database.getMembers(null) : database.getMembers(qualifier), context);
                        }
                    }
                    return candidates;
                }
        }
    }

    /**
     * One signature row of the completion popup per member, in the given order.
     */
    public static List toCandidates(List members, FileOpener context) {
        ArrayList candidates = new ArrayList(members.size());
        for (Object member : members) {
            candidates.add(new SignatureView(context, (MemberNode) member));
        }
        return candidates;
    }

    /**
     * Mode 0 needs a dot just before index. Other modes need parseQualifiedName to succeed, and
     * its "" result counts as success.
     */
    public final boolean canComplete(SpannedSequence text, int index) {
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(text, "text");
                    // getOrNull gives null at index 0, so the very start of the text never
                    // completes.
                    Character character = StringsKt.getOrNull(text, index - 1);
                    return character != null && character.charValue() == '.';
                }
            default:
                Intrinsics.checkNotNullParameter(text, "text");
                return parseQualifiedName(index, text) != null;
        }
    }
}
