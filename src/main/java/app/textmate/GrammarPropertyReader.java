/*
 * Called with each key of a grammar's top-level dictionary. For a recognised key it reads that
 * key's value from the shared parser and stores it, then returns whether the key was recognised.
 * scopeName, firstLineMatch and the two folding markers are read as strings. The fileTypes and
 * patterns lists each go into the f of the matching constructor argument, while repository entries
 * are merged into the shared map. Every branch reads directly from the parser, so the value must
 * be next in the input when invoke runs.
 */
package app.textmate;

import app.collections.w_2;
import app.editor.util.FailureDialogKt;
import builders.ListBuilder;
import collect.ListBuilders;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import xml.PlistParser;

import java.util.HashMap;

public final class GrammarPropertyReader implements Function1 {
    public final w_2 scopeName;
    public final PlistParser lexer;
    public final w_2 fileTypes;
    public final w_2 foldingStartMarker;
    public final w_2 foldingStopMarker;
    public final w_2 patterns;
    /**
     * Repository map shared with pattern parsing: both the patterns key and the repository key
     * parse against this map.
     */
    public final HashMap repository;
    public final w_2 firstLineMatch;

    public GrammarPropertyReader(w_2 scopeName, PlistParser lexer, w_2 fileTypes, w_2 foldingStartMarker, w_2 foldingStopMarker, w_2 patterns, HashMap repository, w_2 firstLineMatch) {
        this.scopeName = scopeName;
        this.lexer = lexer;
        this.fileTypes = fileTypes;
        this.foldingStartMarker = foldingStartMarker;
        this.foldingStopMarker = foldingStopMarker;
        this.patterns = patterns;
        this.repository = repository;
        this.firstLineMatch = firstLineMatch;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        w_2 scopeName = this.scopeName;
        Intrinsics.checkNotNullParameter(scopeName, "$scopeName");
        PlistParser lexer = this.lexer;
        Intrinsics.checkNotNullParameter(lexer, "$this_readGrammar");
        w_2 fileTypes = this.fileTypes;
        Intrinsics.checkNotNullParameter(fileTypes, "$fileTypes");
        w_2 foldingStartMarker = this.foldingStartMarker;
        Intrinsics.checkNotNullParameter(foldingStartMarker, "$foldingStartMarker");
        w_2 foldingStopMarker = this.foldingStopMarker;
        Intrinsics.checkNotNullParameter(foldingStopMarker, "$foldingStopMarker");
        w_2 patterns = this.patterns;
        Intrinsics.checkNotNullParameter(patterns, "$patterns");
        HashMap map = this.repository;
        Intrinsics.checkNotNullParameter(map, "$repository");
        w_2 firstLineMatch = this.firstLineMatch;
        Intrinsics.checkNotNullParameter(firstLineMatch, "$firstLineMatch");
        Intrinsics.checkNotNullParameter(key, "key");
        // Stays false for any key not listed below, telling the caller that nothing was read for
        // it.
        boolean handled = false;
        // Dispatch is by hash and then confirmed with equals, because distinct strings can share a
        // hash; a hash match with a different key leaves handled false.
        switch (key.hashCode()) {
            case -1331029957:
                if (key.equals("foldingStartMarker")) {
                    foldingStartMarker.f = FailureDialogKt.parseString(lexer);
                    handled = true;
                    break;
                }
                break;
            case -1326284707:
                if (key.equals("fileTypes")) {
                    // Collects the <string> items of the <array> value.
                    ListBuilder types = ListBuilders.newBuilder();
                    // Becomes true once token 2 with tag array opens the list; only after that are
                    // string items accepted.
                    boolean inArray = false;
                    while (true) {
                        // Token codes as handled here: 0 is skipped. A 2 either opens the array or
                        // must be a string tag whose next() returns 4, adding getText(). A 1 or a
                        // 3 ends the list when tagName is array. A 3 before the array opened is
                        // treated as corruption, and any other code is skipped.
                        int token = lexer.nextToken();
                        if (token != 0) {
                            if (token != 1) {
                                if (token != 2) {
                                    if (token != 3) {
                                        continue;
                                    }
                                    if (!inArray) {
                                        FailureDialogKt.documentCorrupted();
                                        throw null;
                                    }
                                } else if (!inArray) {
                                    if (!Intrinsics.areEqual(lexer.tagName, "array")) {
                                        FailureDialogKt.documentCorrupted();
                                        throw null;
                                    }
                                    inArray = true;
                                    continue;
                                } else {
                                    String tag = lexer.tagName;
                                    Intrinsics.checkNotNull(tag);
                                    if (!tag.equals("string")) {
                                        FailureDialogKt.documentCorrupted();
                                        throw null;
                                    }
                                    if (lexer.next() == 4) {
                                        String text = lexer.getText();
                                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                                        types.add(text);
                                    } else {
                                        FailureDialogKt.documentCorrupted();
                                        throw null;
                                    }
                                    continue;
                                }
                                if (!Intrinsics.areEqual(lexer.tagName, "array")) {
                                    continue;
                                }
                            }
                            // The list is built once, at the ending token; an array with no string
                            // items still gives an empty list.
                            fileTypes.f = ListBuilders.build(types);
                            handled = true;
                            break;
                        }
                    }
                }
                break;
            case -560372383:
                if (key.equals("firstLineMatch")) {
                    firstLineMatch.f = FailureDialogKt.parseString(lexer);
                    handled = true;
                    break;
                }
                break;
            case 978828797:
                if (key.equals("foldingStopMarker")) {
                    foldingStopMarker.f = FailureDialogKt.parseString(lexer);
                    handled = true;
                    break;
                }
                break;
            case 1246004963:
                if (key.equals("patterns")) {
                    // Top-level patterns are parsed against the same repository map that the
                    // repository key fills.
                    patterns.f = FailureDialogKt.parsePatterns(lexer, map);
                    handled = true;
                    break;
                }
                break;
            case 1950800714:
                if (key.equals("repository")) {
                    // Entries are parsed with the map itself passed in and then merged; an entry
                    // name seen again replaces the earlier rule, as HashMap.putAll does.
                    map.putAll(FailureDialogKt.parseDictEntries(lexer, map));
                    handled = true;
                    break;
                }
                break;
            case 2071519999:
                if (key.equals("scopeName")) {
                    scopeName.f = FailureDialogKt.parseString(lexer);
                    handled = true;
                    break;
                }
                break;
        }
        return Boolean.valueOf(handled);
    }
}
