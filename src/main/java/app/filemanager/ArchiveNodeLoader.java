/*
 * Coroutine body that works out what a FileNode is and returns an Archive, a Document or null. It
 * first lists every entry from the stream that ButtonKt builds and wraps them in an Archive. If no
 * such stream exists, it checks whether a plain stream can be opened and returns a Document, and
 * otherwise null. invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend once with Unit. Nothing suspends, so the result comes out in one pass.
 */
package app.filemanager;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import app.functions.Function2;
import archive.Archive;
import app.editor.util2.ButtonKt;
import app.builders.ListBuilder;
import app.document.Document;
import kotlin.Unit;
import app.params.ProductParamsBuilder;
import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;

public final class ArchiveNodeLoader extends SuspendLambda implements Function2 {
    public final FileNode node;

    public ArchiveNodeLoader(FileNode fileNode, Continuation continuation) {
        super(2, continuation);
        this.node = fileNode;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new ArchiveNodeLoader(this.node, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ArchiveNodeLoader) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FileNode fileNode = this.node;
        Intrinsics.checkNotNullParameter(fileNode, "node");
        // A null stream means the node is not read as an archive, and control falls through to the
        // Document check.
        ArchiveInputStream archiveStream = ButtonKt.createArchiveStream(fileNode);
        ListBuilder entries = null;
        if (archiveStream != null) {
            ListBuilder entries2 = ProductParamsBuilder.newListBuilder();
            try {
                try {
                    // Entries are collected until getNextEntry returns null, which ends a
                    // commons-compress stream.
                    while (true) {
                        ArchiveEntry nextEntry = archiveStream.getNextEntry();
                        if (nextEntry == null) {
                            break;
                        }
                        entries2.add(nextEntry);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(archiveStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(archiveStream, null);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            entries = ProductParamsBuilder.build(entries2);
        }
        // Any non-null stream gives a non-null list, even an empty one, so such a node always
        // comes back as an Archive.
        Archive archive = entries == null ? null : new Archive(fileNode, entries);
        if (archive != null) {
            return archive;
        }
        Document document = null;
        // The node counts as readable only if a stream can be opened and closed without error.
        boolean readable = false;
        try {
            // The stream is opened only as a check and closed at once. An exception or a null
            // stream leaves readable false, and the method returns null.
            InputStream inputStream = fileNode.openStream();
            if (inputStream != null) {
                inputStream.close();
                readable = true;
            }
        } catch (Exception unused) {
        }
        if (readable) {
            document = new Document(fileNode);
        }
        if (document != null) {
            return document;
        }
        return null;
    }
}
