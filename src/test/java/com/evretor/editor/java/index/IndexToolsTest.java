/*
 * Tests the index command-line mains and the in-memory Java model against one shared home folder.
 * The constructor prepares that home once, using ASM to generate two tiny jars and indexing them
 * into the core index. Each indexing test writes its own SQLite file, named after the test or
 * case, then reads back its classes, fields and methods tables through rows. The completion and
 * package tests then query a fresh JavaContext for names that appear only in that core index, such
 * as Fragment.
 */
package com.evretor.editor.java.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evretor.app.core.AppContext;
import com.evretor.editor.java.autocompletion.OperandParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;

/**
 * The oldest version's index command lines, run from their mains on a jar and a source file made here, its
 * completion resolving a typed chain on the core index, and a copied index node keeping children of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexToolsTest {
    /**
     * Gives each test its method name, which names its own database file, so no two tests write
     * into one index.
     */
    @Rule public TestName name = new TestName();
    /**
     * Static so the home and its core index outlive the separate instance JUnit creates for each
     * test.
     */
    private static File dir;

    /**
     * The home the program exports to its tools as QAMAR_HOME. Its core index (the platform's classes,
     * here a java.lang.Object and an android.support.v4.app.Fragment made below) is written by ClassParser itself, once: the index opens it once.
     */
    public IndexToolsTest() throws Exception {
        // Only the first instance sets up the home; later ones return here and reuse it.
        if (dir != null) return;
        dir = Files.createTempDirectory("index").toFile();
        // The home is set before indexing, and the core index path below lies inside it.
        AppContext.Companion.setQamarHome(dir.getPath());
        new File(dir, "var/index/java").mkdirs();
        // The last argument is the output database and the earlier ones are jars. Object gets no
        // members since it has no super class, while Fragment gets count and twice.
        ClassParser.main(new String[] {jar("platform.jar", "java/lang/Object", null).getPath(),
                jar("support.jar", "android/support/v4/app/Fragment", "java/lang/Object").getPath(),
                new File(dir, "var/index/java/core.index").getPath()});
    }

    /** A jar holding one class; below Object, with a field "count" and a method "twice(int)". */
    private static File jar(String jarName, String name, String superName) throws Exception {
        // With flag 0 ASM computes neither frames nor sizes, so visitMaxs below must give them:
        // stack 1, and locals 2 for this and the int.
        ClassWriter cw = new ClassWriter(0);
        cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, name, null, superName, null);
        // Only a class with a super class gets members, which keeps java/lang/Object empty.
        if (superName != null) {
            cw.visitField(Opcodes.ACC_PUBLIC, "count", "I", null, null).visitEnd();
            MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "twice", "(I)I", null, null);
            mv.visitCode();
            // The method body just loads its int argument and returns it.
            mv.visitVarInsn(Opcodes.ILOAD, 1);
            mv.visitInsn(Opcodes.IRETURN);
            mv.visitMaxs(1, 2);
            mv.visitEnd();
        }
        cw.visitEnd();
        // The jar is rewritten on every call, and its one entry is the class's internal name plus
        // ".class".
        File jar = new File(dir, jarName);
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry(name + ".class"));
            out.write(cw.toByteArray());
        }
        return jar;
    }

    private File jar() throws Exception {
        return jar("lib.jar", "p/Lib", "java/lang/Object");
    }

    /** A source file whose method "broken" holds a statement that does not parse. */
    private File source() throws Exception {
        // Besides the broken method, the source also holds an enum and an annotation type, so the
        // parser must index members of all three kinds.
        File file = new File(dir, "Greeter.java");
        Files.writeString(file.toPath(), "package q;\n\npublic class Greeter {\n    public String name;\n"
                + "    public String greet(String who) { return who; }\n"
                + "    void broken() { int x = 1 2; }\n}\n"
                + "enum Color { RED; void paint() {} }\n@interface Tag { String value(); }\n");
        return file;
    }

    /** The classes, fields and methods of an index as "table: owner.name". */
    private List<String> rows(File db) {
        List<String> rows = new ArrayList<>();
        // For the classes table the owner column is parent, so a row with parent "p" and name
        // "Lib" reads "classes: p.Lib".
        SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        for (String sql : new String[] {"SELECT 'classes', parent, name FROM classes",
                "SELECT 'fields', class, name FROM fields", "SELECT 'methods', class, name FROM methods"}) {
            try (Cursor c = d.rawQuery(sql, null)) {
                while (c.moveToNext()) rows.add(c.getString(0) + ": " + c.getString(1) + "." + c.getString(2));
            }
        }
        // Each cursor is closed by its try block, and the database is closed once all three
        // queries are done.
        d.close();
        return rows;
    }

    @Test
    public void classParserIndexesAJar() throws Exception {
        File db = new File(dir, name.getMethodName() + ".db");
        // Run with one jar, the arguments are the jar then the database.
        ClassParser.main(new String[] {jar().getPath(), db.getPath()});
        List<String> rows = rows(db);
        assertTrue(rows.toString(), rows.contains("classes: p.Lib"));
        assertTrue(rows.toString(), rows.contains("fields: p.Lib.count"));
        assertTrue(rows.toString(), rows.contains("methods: p.Lib.twice"));
    }

    @Test
    public void javaParserIndexesASourceFile() throws Exception {
        File db = new File(dir, name.getMethodName() + ".db");
        JavaParser.main(new String[] {source().getPath(), db.getPath()});
        List<String> rows = rows(db);
        assertTrue(rows.toString(), rows.contains("classes: q.Greeter"));
        assertTrue(rows.toString(), rows.contains("fields: q.Greeter.name"));
        assertTrue(rows.toString(), rows.contains("methods: q.Greeter.greet"));
        // The enum's method and the annotation's element are both expected among the methods.
        assertTrue(rows.toString(), rows.contains("methods: q.Color.paint"));
        assertTrue(rows.toString(), rows.contains("methods: q.Tag.value"));
    }

    @Test
    public void javaParserGetsPastAnErrorOnTheFirstLine() throws Exception {
        File file = new File(dir, "One.java");
        // The parse error sits on the only line, yet the field before it must still be indexed.
        Files.writeString(file.toPath(), "package q; class One { int n; void f() { int x = 1 2; } }\n");
        File db = new File(dir, name.getMethodName() + ".db");
        JavaParser.main(new String[] {file.getPath(), db.getPath()});
        assertTrue(rows(db).toString(), rows(db).contains("fields: q.One.n"));
    }

    @Test
    public void javaParserGetsPastStringsAndMisplacedSemicolons() throws Exception {
        // Two strings around a field on a line with an error, a stray semicolon after a class, and a missing
        // semicolon before a closing brace.
        String[][] cases = {
            {"Two", "package q; class Two { String a = \"x\"; int n; String b = \"y\"; void f() { int x = 1 2; } }\n",
                "fields: q.Two.n"},
            {"Semi", "package q;\n\nclass Semi { int n; };\n", "fields: q.Semi.n"},
            {"Brace", "package q;\n\nclass Brace {\n    int n;\n    void f() { int x = 1 }\n    int m;\n}\n",
                "fields: q.Brace.m"},
        };
        // Each case writes its own source and database, named by its first element, and looks for
        // the row in its third.
        for (String[] c : cases) {
            File file = new File(dir, c[0] + ".java");
            Files.writeString(file.toPath(), c[1]);
            File db = new File(dir, c[0] + ".db");
            JavaParser.main(new String[] {file.getPath(), db.getPath()});
            assertTrue(rows(db).toString(), rows(db).contains(c[2]));
        }
    }

    @Test
    public void javaIndexerIndexesAJarAndASourceFile() throws Exception {
        File db = new File(dir, name.getMethodName() + ".db");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard output is captured to check the progress line, and is restored in finally even
        // if main throws.
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            JavaIndexer.main(new String[] {jar().getPath(), source().getPath(), db.getPath()});
        } finally {
            System.setOut(old);
        }
        // The progress line names the jar by its full path.
        assertTrue(out.toString(), out.toString().contains("Indexing " + new File(dir, "lib.jar").getPath()));
        List<String> rows = rows(db);
        assertTrue(rows.toString(), rows.contains("methods: p.Lib.twice"));
        assertTrue(rows.toString(), rows.contains("methods: q.Greeter.greet"));
    }

    @Test
    public void aCopiedNodeKeepsItsOwnChildren() throws Exception {
        JavaContext context = new JavaContext();
        // The same check runs for a plain node and for a JavaClass.
        for (JavaNode node : new JavaNode[] {new JavaNode(context), new JavaClass(context)}) {
            JavaNode child = new JavaNode(context);
            child.setName("added");
            // A child added to the copy must not appear in the original's children.
            node.copy().addChild(child);
            assertFalse(node.getChildSet().contains(child));
        }
    }

    @Test
    public void completionResolvesAMemberOfAClassAfterAPackagePath() throws Throwable {
        String text = "class A {\n    void f() {\n        android.support.v4.app.Fragment.count\n    }\n}\n";
        // The offset is the end of the word: indexOf("count") plus its 5 letters.
        OperandParser parser = new OperandParser(new JavaContext(), text.indexOf("count") + 5, text);
        // Fragment exists only in the core index written by the constructor, so this chain
        // resolves only if that index is found.
        JavaNode node = parser.resolveOperands(new ArrayList<>(Arrays.asList("android", "support", "v4", "app", "Fragment", "count")));
        assertEquals("count", node == null ? null : node.getName());
    }

    @Test
    public void onlyAWholePackageNameIsAPackage() {
        JavaContext context = new JavaContext();
        assertNotNull(context.findPackage("android.support"));
        // "android.supp" is only a prefix of the package "android.support", so no node is found
        // for it.
        assertNull(context.findNode("android.supp"));
    }
}
