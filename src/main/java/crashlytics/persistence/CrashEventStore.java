/*
 * Stores crash events as UTF-8 text files inside per-session directories under a FileStore, and
 * keeps each session within an event limit read from cached settings. persistEvent serializes an
 * event, writes it under a name built from a shared counter, then prunes the session's matching
 * files. listAllFiles and listSessionIds give ordered views over the same directories. The counter
 * is atomic, so concurrent callers on one instance get distinct sequence numbers, but it starts at
 * zero for each new instance.
 */
package crashlytics.persistence;

import app.compose.lambda.FileComparator;
import app.filemanager2.CrashEvent;
import crashsettings.SettingsControllerFactory;

import crashlytics.common.ActionKind;
import crashlytics.common.UnitConverter;
import crashlytics.serialization.EventTransform;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashEventStore {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int DEFAULT_LIMIT;
    public static final EventTransform eventTransform;
    public static final FileComparator oldestFirst;
    public static final ActionKind eventFileFilter;
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final SettingsControllerFactory sessionProvider;
    public final UnitConverter logger;

    public CrashEventStore(FileStore fileStore, SettingsControllerFactory settingsController, UnitConverter logger) {
        this.fileStore = fileStore;
        this.sessionProvider = settingsController;
        this.logger = logger;
    }

    /**
     * Deletion results are ignored, so a file that cannot be removed is skipped silently.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            int bytesRead = fileInputStream.read(buffer);
            // read returns -1 at the end of the file, and with a non-empty buffer it never returns
            // 0, so the loop ends only at the end of the file.
            while (bytesRead > 0) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
                bytesRead = fileInputStream.read(buffer);
            }
            return new String(byteArrayOutputStream.toByteArray(), UTF_8);
        }
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream truncates an existing file, so the new content replaces whatever was
        // there.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outputStreamWriter.write(content);
        }
    }

    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore fileStore = this.fileStore;
        // Open and finalized session files are merged and sorted together with oldestFirst. Native
        // session files are sorted on their own and appended afterwards, so they always follow the
        // other two groups.
        arrayList.addAll(FileStore.asList(((File) fileStore.openSessionsDirectory).listFiles()));
        arrayList.addAll(FileStore.asList(((File) fileStore.finalizedSessionsDirectory).listFiles()));
        FileComparator fileComparator = oldestFirst;
        Collections.sort(arrayList, fileComparator);
        List asList = FileStore.asList(((File) fileStore.nativeSessionsDirectory).listFiles());
        Collections.sort(asList, fileComparator);
        arrayList.addAll(asList);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        // Names are sorted in natural string order and returned as a descending view, so "b" comes
        // before "a". Numeric-looking names compare character by character, so "9" comes before
        // "10".
        return new TreeSet(FileStore.asList(((File) this.fileStore.sessionsDirectory).list())).descendingSet();
    }

    public final void persistEvent(CrashEvent event, String sessionId, boolean flagged) {
        FileStore fileStore = this.fileStore;
        // The limit is read on every call, so a changed limit takes effect on the next event
        // written.
        int maxEvents = this.sessionProvider.getCachedSettings().eventSettings.maxEvents;
        eventTransform.getClass();
        String serialize = EventTransform.serializer.serialize(event);
        int andIncrement = this.eventCounter.getAndIncrement();
        Locale locale = Locale.US;
        // The counter is zero-padded to ten digits, so 7 becomes "0000000007", and flagged events
        // get an extra "_" part.
        String buildName = R.m_2.r("event", String.format(locale, "%010d", Integer.valueOf(andIncrement)), flagged ? "_" : "");
        try {
            writeFile(fileStore.getEventFile(sessionId, buildName), serialize);
        } catch (IOException e) {
            // A failed write is only logged, and pruning below still runs for the session.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        ActionKind fileFilter = new ActionKind(3);
        fileStore.getClass();
        File file = new File((File) fileStore.sessionsDirectory, sessionId);
        // Makes sure the session directory exists before it is listed.
        file.mkdirs();
        // Only files accepted by this filter count toward the limit or can be pruned.
        List asList = FileStore.asList(file.listFiles(fileFilter));
        Collections.sort(asList, new FileComparator(8));
        // Trim the session's event files down to the configured limit
        int size = asList.size();
        Iterator it = asList.iterator();
        // Files are removed from the front of the sorted list until the count reaches the limit.
        // With 12 files and a limit of 10, the first two are deleted and the loop returns at the
        // third.
        while (it.hasNext()) {
            File eventFile = (File) it.next();
            if (size <= maxEvents) {
                return;
            }
            FileStore.deleteFile(eventFile);
            size--;
        }
    }

    static {
        DEFAULT_LIMIT = 15;
        eventTransform = new EventTransform();
        oldestFirst = new FileComparator(7);
        eventFileFilter = new ActionKind(2);
    }
}
