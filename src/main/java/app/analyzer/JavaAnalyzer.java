package app.analyzer;

import app.util.UtilsKt;

import com.daltalin.core.FileOpener;

import app.autocomplete.ProblemAnalyzer;

import app.autocomplete.Problem;

import app.autocomplete.ProblemType;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import app.random.RandomSource;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.Charsets;

import app.io.Closeables;

import app.strings.HashUtil;

import app.params.ProductParamsBuilder;

import app.billing.BillingClientKt;

import app.lists.ArrayCursor;
import app.lists.ListUtils;

import app.lists.builders.GrowableList;

import app.compiler.EcjOutputParser;

import app.iteration.SequenceIterator;

public final class JavaAnalyzer extends ProblemAnalyzer {
    public final FileOpener context;
    /**
     * This is the copy ecj compiles. Its last segment keeps the source file's own name, since a
     * public top-level Java class must sit in a file of the same name. The random long segment
     * puts instances for equally named files in separate folders.
     */
    public final File outputFile;
    /**
     * Root used for -sourcepath and libs; when null, parseProblems compiles the file on its own.
     */
    public final File projectDir;
    public static final Regex TODO_PATTERN = new Regex("todo", RegexOption.IGNORE_CASE);

    public JavaAnalyzer(FileOpener fileOpener, File file) {
        File file2;
        Intrinsics.checkNotNullParameter(fileOpener, "context");
        super();
        this.context = fileOpener;
        File file3 = file;
        // Walks up to the first directory with a "src" folder; Gradle and Android projects get none.
        while (true) {
            file2 = null;
            if (file3 == null) {
                break;
            }
            // The walk starts at the file itself and stops at the first level where hasChild
            // reports src, even when that level is rejected below, so no higher directory is
            // tried. For example, /p/src/A.java climbs to /p, and /p becomes projectDir if it has
            // no build files.
            if (Closeables.hasChild(file3, "src")) {
                if (!Closeables.hasChild(file3, "build.gradle") && !Closeables.hasChild(file3, "build.gradle.kts") && !Closeables.hasChild(file3, "AndroidManifest.xml")) {
                    file2 = file3;
                }
                break;
            }
            file3 = file3.getParentFile();
        }
        this.projectDir = file2;
        File file4 = this.context.processRunner.tmp;
        RandomSource.DEFAULT.getClass();
        this.outputFile = new File(file4, "analyzer/java/" + RandomSource.PLATFORM.getImpl().nextLong() + "/" + file.getName());
    }

    // Adds a TODO problem for every "todo" that overlaps none of the compiler's problems.
    public final ArrayList parseDiagnostics(String str, String str2) {
        // The result may be null, which the loop below treats as no compiler problems.
        GrowableList problems = EcjOutputParser.parse(str, str2, this.outputFile);
        GrowableList p = ProductParamsBuilder.newList();
        SequenceIterator it = new SequenceIterator(TODO_PATTERN.findAll(str, 0));
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MatchResult regexMatch = (MatchResult) it.next();
            int i = regexMatch.getRange().getFirst();
            int nextIndex = UtilsKt.getNextIndex(regexMatch.getRange());
            boolean z = false;
            if (problems != null) {
                ListIterator listIterator = problems.listIterator(0);
                while (true) {
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    Problem problem = (Problem) listIterator.next();
                    int i3 = problem.start;
                    int i4 = problem.end;
                    // Each compiler problem must have start <= end, and the match start must not
                    // exceed nextIndex. Either breach throws IllegalArgumentException, and both
                    // checks only run while there is a problem to compare.
                    if (i3 > i4) {
                        throw new IllegalArgumentException(HashUtil.format("the start ", i3, " is greater than the end ", i4).toString());
                    }
                    if (i > nextIndex) {
                        throw new IllegalArgumentException(HashUtil.format("The start2 ", i, " is greater than the end2 ", nextIndex).toString());
                    }
                    if ((i <= i3 && i3 < nextIndex) || (i3 <= i && i < i4) || i3 == i || nextIndex == i4) {
                        z = true;
                        break;
                    }
                }
            }
            if (!z) {
                p.add(new Problem("TODO", ProblemType.TODO, i, nextIndex));
            }
        }
        return new ArrayList<>(ListUtils.plus(problems, ProductParamsBuilder.build(p)));
    }

    @Override // app.autocomplete.ProblemAnalyzer
    public final ArrayList parseProblems(String str) {
        // Both branches repeat the same write, run and read steps and differ only in the ecj
        // arguments.
        try {
            Object obj;
            Intrinsics.checkNotNullParameter(str, "text");
            File file = this.outputFile;
            File file2 = this.projectDir;
            if (file2 != null) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // The unsaved editor text is what gets compiled, encoded as UTF-8.
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        BillingClientKt.copyTo(byteArrayInputStream, fileOutputStream, 8192);
                        // Both streams are closed before ecj starts, so the copy is fully written
                        // and released when the compiler reads it.
                        fileOutputStream.close();
                        byteArrayInputStream.close();
                        GrowableList p = ProductParamsBuilder.newList();
                        p.add("ecj");
                        // -8 selects Java 8 compliance, and -d none makes ecj write no class
                        // files, so the run only reports problems.
                        p.add("-8");
                        p.add("-d");
                        p.add("none");
                        p.add("-sourcepath");
                        // Lets ecj resolve other classes of the project from its src folder.
                        p.add(file2.getPath() + "/src");
                        // listFiles returns null when libs is missing or not a directory, and an
                        // empty array when libs is empty; both cases leave out -classpath.
                        File[] listFiles = new File(file2, "libs").listFiles();
                        if (listFiles == null || listFiles.length == 0) {
                            obj = null;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            ArrayCursor i = new ArrayCursor(listFiles);
                            while (i.hasNext()) {
                                sb.append(((File) i.next()).getPath());
                                // Every path gets a trailing ':' here, for example a.jar:b.jar:
                                // for two entries, before deleteLast(sb, 1) runs.
                                sb.append(':');
                            }
                            UtilsKt.deleteLast(sb, 1);
                            obj = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
                        }
                        if (obj != null) {
                            p.add("-classpath");
                            p.add(obj);
                        }
                        // The copied file always comes last, after all options.
                        p.add(file.getPath());
                        List n = ProductParamsBuilder.build(p);
                        String[] strArr = (String[]) n.toArray(new String[0]);
                        Process runCommand = this.context.runCommand((String[]) Arrays.copyOf(strArr, strArr.length));
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            InputStream inputStream = runCommand.getInputStream();
                            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                            // Output is drained completely before waitFor, so ecj cannot stall on
                            // a full pipe; only the process's standard output stream is read.
                            BillingClientKt.copyTo(inputStream, byteArrayOutputStream, 8192);
                            runCommand.waitFor();
                            // destroy runs after a normal exit too; the catch below calls it when
                            // reading or waiting fails, then rethrows.
                            runCommand.destroy();
                            String byteArrayOutputStream2 = byteArrayOutputStream.toString();
                            Intrinsics.checkNotNullExpressionValue(byteArrayOutputStream2, "toString(...)");
                            return parseDiagnostics(str, byteArrayOutputStream2);
                        } catch (Throwable th2) {
                            runCommand.destroy();
                            throw th2;
                        }
                    } catch (Throwable th3) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, th3);
                        throw th3;
                    }
                } catch (Throwable th4) {
                    kotlin.io.CloseableKt.closeFinally(byteArrayInputStream, th4);
                    throw th4;
                }
            } else {
                // Without a project root the same steps run, but ecj gets neither -sourcepath nor
                // -classpath, only the copied file.
                File parentFile2 = file.getParentFile();
                if (parentFile2 != null) {
                    parentFile2.mkdirs();
                }
                byte[] bytes2 = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(bytes2);
                try {
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                    try {
                        BillingClientKt.copyTo(byteArrayInputStream2, fileOutputStream2, 8192);
                        fileOutputStream2.close();
                        byteArrayInputStream2.close();
                        GrowableList p2 = ProductParamsBuilder.newList();
                        p2.add("ecj");
                        p2.add("-8");
                        p2.add("-d");
                        p2.add("none");
                        p2.add(file.getPath());
                        List n2 = ProductParamsBuilder.build(p2);
                        String[] strArr2 = (String[]) n2.toArray(new String[0]);
                        Process runCommand2 = this.context.runCommand((String[]) Arrays.copyOf(strArr2, strArr2.length));
                        ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
                        try {
                            InputStream inputStream2 = runCommand2.getInputStream();
                            Intrinsics.checkNotNullExpressionValue(inputStream2, "getInputStream(...)");
                            BillingClientKt.copyTo(inputStream2, byteArrayOutputStream3, 8192);
                            runCommand2.waitFor();
                            runCommand2.destroy();
                            String byteArrayOutputStream4 = byteArrayOutputStream3.toString();
                            Intrinsics.checkNotNullExpressionValue(byteArrayOutputStream4, "toString(...)");
                            return parseDiagnostics(str, byteArrayOutputStream4);
                        } catch (Throwable th5) {
                            runCommand2.destroy();
                            throw th5;
                        }
                    } catch (Throwable th6) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream2, th6);
                        throw th6;
                    }
                } catch (Throwable th7) {
                    kotlin.io.CloseableKt.closeFinally(byteArrayInputStream2, th7);
                    throw th7;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the file or process work, such as IOException or
            // InterruptedException, leave unwrapped even though parseProblems declares none.
            throw rethrow(thrown);
        }
    }

    @Override // app.autocomplete.ProblemAnalyzer
    public final FileOpener getSession() {
        return this.context;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
