/*
 * Reads a VS Code colour theme as JSON through Jackson's streaming parser and builds a VSCodeTheme
 * from it. read walks the top-level object field by field. It hands each tokenColors entry to
 * readTokenColor, and each settings object or object-valued semanticTokenColors entry to
 * readStyle; every colour string goes through parseColor. Styles pass through styleOf, which drops
 * any that set nothing. Each helper consumes its structure up to the closing token, so the
 * caller's nextToken loop resumes at the following field.
 */
package app.theme2;

import app.code.indent.Style;
import app.text.paint.Color2;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a VS Code colour theme (name, include, colors, tokenColors, semanticHighlighting,
 * semanticTokenColors) from a JSON parser. Unknown keys are skipped; a colour that is no
 * #RGB, #RGBA, #RRGGBB or #RRGGBBAA value is left out.
 */
public final class ThemeReader {
    private ThemeReader() {
    }

    public static VSCodeTheme read(JsonParser parser) throws IOException {
        String name = null;
        String include = null;
        Map colors = new LinkedHashMap();
        List tokenColors = new ArrayList();
        boolean semanticHighlighting = false;
        Map semanticTokenColors = new LinkedHashMap();
        // A parser fresh from the factory has no current token yet, so it is advanced once; a
        // parser the caller already moved onto the object is used as it stands.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // A top-level array or scalar fails here with an IOException instead of being read as an
        // empty theme.
        expect(parser, JsonToken.START_OBJECT);
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String key = parser.currentName();
            // The value token is read before the switch, so every case starts on its value; the
            // default case relies on this for skipChildren to consume a nested object or array
            // whole.
            JsonToken value = parser.nextToken();
            switch (key) {
                case "name":
                    name = parser.getValueAsString();
                    break;
                case "include":
                    include = parser.getValueAsString();
                    break;
                case "semanticHighlighting":
                    // Only a JSON true enables it; false, a missing key, or the string "true" all
                    // leave it false.
                    semanticHighlighting = value == JsonToken.VALUE_TRUE;
                    break;
                case "colors":
                    expect(parser, JsonToken.START_OBJECT);
                    while (parser.nextToken() == JsonToken.FIELD_NAME) {
                        String colorKey = parser.currentName();
                        parser.nextToken();
                        // A colour that parseColor rejects is dropped, so its key is absent from
                        // the map rather than mapped to null.
                        Color2 color = parseColor(parser.getValueAsString());
                        if (color != null) {
                            colors.put(colorKey, color);
                        }
                    }
                    break;
                case "tokenColors":
                    expect(parser, JsonToken.START_ARRAY);
                    while (parser.nextToken() == JsonToken.START_OBJECT) {
                        tokenColors.add(readTokenColor(parser));
                    }
                    break;
                case "semanticTokenColors":
                    expect(parser, JsonToken.START_OBJECT);
                    while (parser.nextToken() == JsonToken.FIELD_NAME) {
                        String selector = parser.currentName();
                        JsonToken entry = parser.nextToken();
                        // An entry is either a full style object or a bare colour string; "#f00"
                        // becomes a red foreground with no flags, while an unparsable string
                        // yields a null style and the selector is not stored.
                        Style style = entry == JsonToken.START_OBJECT ? readStyle(parser)
                                : styleOf(false, false, false, false, parseColor(parser.getValueAsString()), null);
                        if (style != null) {
                            semanticTokenColors.put(selector, style);
                        }
                    }
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return new VSCodeTheme(name, include, colors, tokenColors, semanticHighlighting, semanticTokenColors);
    }

    /** One tokenColors entry: its name, its scopes (a list, or one string of comma-separated scopes) and settings. */
    private static TokenColor readTokenColor(JsonParser parser) throws IOException {
        String name = null;
        List scopes = new ArrayList();
        Style style = null;
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String key = parser.currentName();
            JsonToken value = parser.nextToken();
            switch (key) {
                case "name":
                    name = parser.getValueAsString();
                    break;
                case "scope":
                    // Each array element may itself hold comma-separated scopes, so both branches
                    // go through addScopes.
                    if (value == JsonToken.START_ARRAY) {
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            addScopes(scopes, parser.getValueAsString());
                        }
                    } else {
                        addScopes(scopes, parser.getValueAsString());
                    }
                    break;
                case "settings":
                    // Settings that are not an object are skipped, leaving the TokenColor with a
                    // null style.
                    if (value == JsonToken.START_OBJECT) {
                        style = readStyle(parser);
                    } else {
                        parser.skipChildren();
                    }
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return new TokenColor(name, scopes, style);
    }

    private static void addScopes(List scopes, String text) {
        if (text == null) {
            return;
        }
        // For example "keyword, storage.type" gives ["keyword", "storage.type"]; blank pieces such
        // as those from ",," are dropped.
        for (String scope : text.split(",")) {
            String trimmed = scope.trim();
            if (!trimmed.isEmpty()) {
                scopes.add(trimmed);
            }
        }
    }

    /** foreground, background, fontStyle ("bold italic underline strikethrough") or the flags bold, italic, underline, strikethrough. */
    private static Style readStyle(JsonParser parser) throws IOException {
        Color2 foreground = null;
        Color2 background = null;
        boolean bold = false;
        boolean italic = false;
        boolean underline = false;
        boolean strikethrough = false;
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String key = parser.currentName();
            JsonToken value = parser.nextToken();
            switch (key) {
                case "foreground":
                    foreground = parseColor(parser.getValueAsString());
                    break;
                case "background":
                    background = parseColor(parser.getValueAsString());
                    break;
                case "fontStyle": {
                    // String.valueOf turns a null value into "null", which matches no flag instead
                    // of throwing. "bold  italic" splits on whitespace runs into bold and italic.
                    // fontStyle resets all four flags, so whichever of fontStyle and the single
                    // flag keys appears later wins.
                    List<String> words = Arrays.asList(String.valueOf(parser.getValueAsString()).trim().split("\\s+"));
                    bold = words.contains("bold");
                    italic = words.contains("italic");
                    underline = words.contains("underline");
                    strikethrough = words.contains("strikethrough");
                    break;
                }
                case "bold":
                    bold = value == JsonToken.VALUE_TRUE;
                    break;
                case "italic":
                    italic = value == JsonToken.VALUE_TRUE;
                    break;
                case "underline":
                    underline = value == JsonToken.VALUE_TRUE;
                    break;
                case "strikethrough":
                    strikethrough = value == JsonToken.VALUE_TRUE;
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return styleOf(bold, italic, underline, strikethrough, foreground, background);
    }

    /** A style, or null when it sets nothing. */
    private static Style styleOf(boolean bold, boolean italic, boolean underline, boolean strikethrough, Color2 foreground,
            Color2 background) {
        // Returning null lets callers omit empty styles entirely rather than store a style with no
        // effect.
        if (!bold && !italic && !underline && !strikethrough && foreground == null && background == null) {
            return null;
        }
        return new Style(bold, italic, underline, strikethrough, foreground, background);
    }

    /** #RGB, #RGBA, #RRGGBB or #RRGGBBAA as a colour; anything else gives null. */
    static Color2 parseColor(String text) {
        if (text == null || !text.startsWith("#")) {
            return null;
        }
        String hex = text.substring(1);
        // Short forms double each digit: "#F80" becomes "FF8800" and "#F80C" becomes "FF8800CC".
        if (hex.length() == 3 || hex.length() == 4) {
            StringBuilder doubled = new StringBuilder();
            for (char c : hex.toCharArray()) {
                doubled.append(c).append(c);
            }
            hex = doubled.toString();
        }
        // Any other length, such as five or seven digits, is rejected, including a short form that
        // was not doubled.
        if (hex.length() != 6 && hex.length() != 8) {
            return null;
        }
        long rgba;
        try {
            // Non-hex characters raise NumberFormatException, which is mapped to null like any
            // other malformed colour.
            rgba = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
            return null;
        }
        // JSON gives RRGGBBAA but the colour is built as ARGB. "#11223344" moves alpha 0x44 to the
        // top, giving 0x44112233; a six-digit "#112233" gets opaque alpha, giving 0xFF112233.
        long argb = hex.length() == 6 ? 0xFF000000L | rgba : ((rgba & 0xFF) << 24) | (rgba >>> 8);
        return new Color2(Color2.fromUnsignedLong(argb));
    }

    /**
     * Checks only the current token and does not advance, so callers still drive the parser with
     * nextToken afterwards.
     */
    private static void expect(JsonParser parser, JsonToken token) throws IOException {
        if (parser.currentToken() != token) {
            throw new IOException("Expected " + token + " but found " + parser.currentToken());
        }
    }
}
