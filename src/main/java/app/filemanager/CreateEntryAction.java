/*
 * Creates either a directory or an empty file at a stored path and returns, as a Boolean, whether
 * anything was created. h copies the instance through b and then runs v.
 */
package app.filemanager;

import java.io.File;

public final class CreateEntryAction extends Y6.i implements f7.e_2 {
    public final NewItemType kind;

    public final File file;

    public CreateEntryAction(NewItemType bounds, File file, W6.d_2 continuation) {
        super(2, continuation);
        this.kind = bounds;
        this.file = file;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        return new CreateEntryAction(this.kind, this.file, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CreateEntryAction createEntryAction = (CreateEntryAction) b((W6.d_2) obj2, (x7.y_2) obj);
        return createEntryAction.v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean created = false;
        try {
            // Ordinal 0 uses mkdirs, which also makes any missing parents. Ordinal 1 uses
            // createNewFile, which gives false if the file already exists. Any other ordinal
            // throws; that exception, like an IO failure, is only printed, and the result stays
            // false.
            int ordinal = this.kind.ordinal();
            if (ordinal == 0) {
                created = this.file.mkdirs();
            } else {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                created = this.file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(created);
    }
}
