package selector;

import app.code.indent.DescendantSelector;
import app.code.indent.EmptySelector;
import app.code.indent.ExclusionSelector;
import app.code.indent.GroupedSelector;
import app.code.indent.NameSelector;
import app.code.indent.Selector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a theme's scope selector: "a, b" is a group, "a b" a descendant chain (b inside a),
 * "a - b" matches a except where b matches, and a blank selector matches every scope.
 */
public final class SelectorParser {
    private SelectorParser() {
    }

    public static Selector parseSelector(String text) {
        ArrayList<Selector> group = new ArrayList<>();
        for (String alternative : text.split(",")) {
            String[] sides = alternative.split("\\s+-\\s*");
            Selector selector = parseDescendants(sides[0]);
            if (sides.length > 1) {
                ArrayList<Selector> exclusions = new ArrayList<>();
                for (int i = 1; i < sides.length; i++) {
                    exclusions.add(parseDescendants(sides[i]));
                }
                selector = new ExclusionSelector(selector, exclusions);
            }
            group.add(selector);
        }
        return group.size() == 1 ? group.get(0) : new GroupedSelector(group);
    }

    private static Selector parseDescendants(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return EmptySelector.INSTANCE;
        }
        List<String> names = Arrays.asList(trimmed.split("\\s+"));
        return names.size() == 1 ? new NameSelector(names.get(0)) : new DescendantSelector(names);
    }
}
