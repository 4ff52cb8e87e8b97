// Stand-in for androidx.compose.ui.text.font.FontSynthesis's value-class helpers under the name the decompiled
// code uses (Compose for Android is not served): a synthesis is an int of flags, 1 Weight, 2 Style.
package fonts.resolve;

public final class ActionGroup {
    private static final int NONE = 0;
    private static final int WEIGHT = 0x1;
    private static final int STYLE = 0x2;
    private static final int ALL = 0xffff;

    private ActionGroup() {
    }

    /** FontSynthesis.equals-impl0 */
    public static boolean matches(int synthesis, int other) {
        return synthesis == other;
    }

    /** FontSynthesis.toString-impl */
    public static String describe(int synthesis) {
        switch (synthesis) {
            case NONE:
                return "None";
            case WEIGHT:
                return "Weight";
            case STYLE:
                return "Style";
            case ALL:
                return "All";
            default:
                return "Invalid";
        }
    }
}
