/*
 * Coroutine body that runs the worker's pending file operation: it first sizes the work, then
 * copies, moves or deletes each source. For every type except delete, it walks each source tree to
 * count entries and sum file bytes into the progress object. For delete it counts one unit per
 * source. The progress object comes from the worker and is changed in place, so its counters are
 * shared with anything that reads that object.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import app.filemanager.FileOperation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.daltalin.util.android.FileOperationWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.io.FilesKt;
import io.FileTreeIterator;
import io.FileTreeWalk;
import io.TraversalOrder;
import iteration.FileIterator;
import suspend.SuspendLambda;

import java.io.File;

public final class FileOperationAction extends SuspendLambda implements Function2 {
    public final FileOperationWorker worker;

    public FileOperationAction(FileOperationWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileOperationAction(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.Unit unit = Unit.INSTANCE;
        ((FileOperationAction) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
        // invoke discards the body's result and always returns Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final FileOperation progress = this.worker.getProgress();
        progress.getClass();
        FileOperationType tracker = progress.tracker;
        File[] sources = progress.sources;
        // Example: one source folder holding files of 10 and 20 bytes gives 3 walked entries (the
        // folder itself included) and 30 bytes.
        if (tracker != FileOperationType.DELETE) {
            long totalSize = 0L;
            int i = 0;
            for (File src : sources) {
                Intrinsics.checkNotNullParameter(src, "<this>");
                TraversalOrder order = TraversalOrder.TOP_DOWN;
                FileTreeWalk walk = new FileTreeWalk(src, order);
                FileIterator fileIterator = new FileTreeIterator(walk);
                while (fileIterator.hasNext()) {
                    File file = (File) fileIterator.next();
                    i++;
                    if (file.isFile()) {
                        totalSize += file.length();
                    }
                }
            }
            // The entry count and byte total go into pendingIndex and startTime as named;
            // directories count as entries but add no bytes.
            progress.pendingIndex = i;
            progress.startTime = totalSize;
        } else {
            progress.pendingIndex = sources.length;
        }
        // Dispatch uses the enum ordinal: 0 copy, 1 move, 3 delete. Restore, ordinal 2, is counted
        // above but then rejected with UnsupportedOperationException.
        final int ordinal = tracker.ordinal();
        File dest = progress.destination;
        try {
            if(ordinal == 0) {
                for (File src : sources) {
                    // Copy and move need a destination; a null one throws on the first source.
                    Intrinsics.checkNotNull(dest);
                    progress.copyRecursive(src, dest);
                }
            } else if(ordinal == 1) {
                for (File src : sources) {
                    Intrinsics.checkNotNull(dest);
                    progress.moveRecursive(src, dest);
                }
            } else if (ordinal != 3) {
                throw new UnsupportedOperationException(tracker + " unsupported");
            } else {
                for(File src  : sources) {
                    // A plain delete succeeds for files and empty folders; only when it fails is
                    // the tree removed recursively. processedCount rises once per source, whatever
                    // the outcome.
                    if (!src.delete()) {
                        FilesKt.deleteRecursively(src);
                    }
                    progress.processedCount++;
                }
            }
        } catch (Throwable thrown) {
            // Copy and move throw IOException, which this override may not declare.
            throw sneakyThrow(thrown);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
