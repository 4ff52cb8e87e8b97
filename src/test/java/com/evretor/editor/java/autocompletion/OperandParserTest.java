package com.evretor.editor.java.autocompletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evretor.app.core.AppContext;
import com.evretor.editor.java.index.ClassParser;
import com.evretor.editor.java.index.JavaContext;
import com.evretor.editor.java.index.JavaNode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;

/** The oldest version's completion resolving the dotted chain typed at the cursor, on a core index made here. */
@RunWith(RobolectricTestRunner.class)
public class OperandParserTest {
    private static byte[] type(String name) {
        ClassWriter cw = new ClassWriter(0);
        cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, name, null, name.equals("java/lang/Object") ? null : "java/lang/Object", null);
        cw.visitEnd();
        return cw.toByteArray();
    }

    @Test
    public void aPackagePathWithADigitResolvesToThePackage() throws Throwable {
        File dir = Files.createTempDirectory("operands").toFile();
        AppContext.Companion.setQamarHome(dir.getPath());
        new File(dir, "var/index/java").mkdirs();
        File jar = new File(dir, "platform.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (String name : new String[] {"java/lang/Object", "android/support/v4/app/Fragment"}) {
                out.putNextEntry(new ZipEntry(name + ".class"));
                out.write(type(name));
            }
        }
        ClassParser.main(new String[] {jar.getPath(), new File(dir, "var/index/java/core.index").getPath()});
        // "android.support.v4." typed in a method: the operands before the cursor's empty one.
        String text = "class A {\n    void f() {\n        android.support.v4.\n    }\n}\n";
        OperandParser parser = new OperandParser(new JavaContext(), text.indexOf("v4.") + 3, text);
        JavaNode node = parser.resolveOperands(new ArrayList<>(Arrays.asList("android", "support", "v4", "")));
        assertNotNull(node);
        assertEquals("v4", node.getName());
    }
}
