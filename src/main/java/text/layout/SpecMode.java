package text.layout;

/**
 * The mode packed in the top two bits of a measure spec: {@link UnitConverter} (unspecified),
 * {@link ActionGroup} (being measured) or one of the measured {@link MeasureMode} values.
 */
public interface SpecMode {
}
