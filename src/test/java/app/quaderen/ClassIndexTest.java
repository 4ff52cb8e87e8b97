package app.quaderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.index.ClassDatabase;
import app.index.MemberNode;
import app.support.CoroutineUtils;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.core.TerminalEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Java module's index service (configured at start-up) reads the classes of the environment's
 * android.jar into the class index, where their packages, classes and members are looked up.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassIndexTest {
    /** Puts a jar with the class demo.Greeter (static field count, static method hello(String)) where the index reads it. */
    public static File writeJar() throws Exception {
        ClassWriter type = new ClassWriter(0);
        type.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "demo/Greeter", null, "java/lang/Object", null);
        type.visitField(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "count", "I", null, null).visitEnd();
        type.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "hello", "(Ljava/lang/String;)Ljava/lang/String;", null, null).visitEnd();
        type.visitEnd();
        File jar = new File(new TerminalEnvironment(RuntimeEnvironment.getApplication()).lib, "android.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new JarEntry("demo/Greeter.class"));
            out.write(type.toByteArray());
        }
        // The index is a static of the program: an earlier test's start may have set it.
        CoroutineUtils.classDatabase = null;
        return jar;
    }

    private static List<String> names(List<?> members) {
        List<String> names = new ArrayList<>();
        for (Object member : members) {
            names.add(((MemberNode) member).getName());
        }
        return names;
    }

    @Test
    public void indexesTheEnvironmentsJarAtStart() throws Exception {
        File jar = writeJar();
        AppActivity activity = RunningApp.start();
        RunningApp.await(activity, () -> CoroutineUtils.classDatabase != null);
        ClassDatabase index = CoroutineUtils.classDatabase;
        assertEquals(List.of("demo"), names(index.getMembers(null)));
        assertEquals(List.of("Greeter"), names(index.getMembers("demo")));
        assertEquals(List.of("count", "hello"), names(index.getMembers("demo.Greeter")));
        assertTrue(index.hasClass("demo.Greeter"));
        assertFalse(index.hasClass("demo.Missing"));
        // The jar's date is kept, so the next start opens the index instead of building it again.
        assertEquals(jar.lastModified(), archive.ArchiveSearch.getPreferences(activity)
                .getLong("com.daltalin.lang.java.key.index_date", 0L));
    }
}
