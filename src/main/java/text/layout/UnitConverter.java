package text.layout;

/**
 * The spec mode of a node not measured yet (mode bits 00).
 */
public final class UnitConverter implements SpecMode {
    public static final UnitConverter INSTANCE = new UnitConverter();

    private UnitConverter() {
    }
}
