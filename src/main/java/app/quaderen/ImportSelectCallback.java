/*
 * Zero-argument callback that passes its captured import name to onSelect.l. onSelect has the same
 * type as the handler ImportSuggestionList receives. Both classId branches do the same thing: they
 * check the two captured values for null, call onSelect.l, and return Unit.
 */
package app.quaderen;

public final class ImportSelectCallback implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final f7.c_2 $onSelect;
    /**
     * The qualified name handed to onSelect when this callback runs; it must be non-null or invoke
     * throws.
     */
    public final String $import;

    public ImportSelectCallback(f7.c_2 onSelect, String str, int i) {
        this.$r8$classId = i;
        this.$onSelect = onSelect;
        this.$import = str;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    f7.c_2 onSelect = this.$onSelect;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                    String str = this.$import;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$import");
                    onSelect.l(str);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    f7.c_2 onSelect = this.$onSelect;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                    String str = this.$import;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$import");
                    onSelect.l(str);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
