/*
 * Reads a SQLite index of classes, fields, constructors and methods and turns its rows back into
 * node objects. The constructor opens the database once, and hasClass, findClass and getMembers
 * all query that shared handle. Each method closes its cursors through closeFinally on both the
 * normal path and the exception path. Qualified names are split with ButtonKt into a parent part
 * and a simple name, which match the parent and name columns of the classes table. Signature
 * columns are stored as text and parsed again with AppHelpers on every read, so nothing is cached
 * between calls.
 */
package app.index;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.io.CloseableKt;
import app.names.ButtonKt;
import params.ProductParamsBuilder;
import app.support.AppHelpers;

public final class ClassDatabase {
    /**
     * Every query method uses this handle, and no method in this class closes it, so it stays open
     * for the life of the object.
     */
    public final SQLiteDatabase database;

    public ClassDatabase(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        this.database = AppHelpers.openDatabase(file, 1);
    }

    /**
     * Returns true as soon as one query finds a row, and returns false only after every pass of
     * the loop comes back empty.
     */
    public final boolean hasClass(String qualifiedName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        SQLiteDatabase sQLiteDatabase = this.database;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sQLiteDatabase, "db");
        String parentName = ButtonKt.parentName(qualifiedName);
        String simpleName = ButtonKt.simpleName(qualifiedName);
        for (String table : (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"classes", "fields", "constructors", "methods"})) {
            // The final "1" is the LIMIT clause, so at most one row is fetched. Only whether a row
            // exists matters, and no column is read.
            Cursor query = sQLiteDatabase.query("classes", (String[]) null, "parent=? AND name=?", new String[]{parentName, simpleName}, (String) null, (String) null, (String) null, "1");
            boolean found;
            // A failure while stepping the cursor is rethrown after closeFinally closes the
            // cursor, and any failure from close is attached to the original as suppressed. The
            // same pattern guards every cursor in this class.
            try {
                found = query.moveToNext();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            // On the normal path the cursor is closed with a null cause, so a failure from close
            // propagates on its own.
            CloseableKt.closeFinally(query, null);
            if (found) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a node for the single classes row whose parent and name match the split qualified
     * name, or null when no row matches.
     */
    public final ClassNode findClass(String qualifiedName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        SQLiteDatabase sQLiteDatabase = this.database;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sQLiteDatabase, "db");
        String parentName = ButtonKt.parentName(qualifiedName);
        String simpleName = ButtonKt.simpleName(qualifiedName);
        String[] strArr = {parentName, simpleName};
        Cursor query = sQLiteDatabase.query("classes", (String[]) null, "parent=? AND name=?", strArr, (String) null, (String) null, (String) null, "1");
        ClassNode classNode = null;
        try {
            if (query.moveToNext()) {
                // Column indexes are looked up by name on every call, so the result does not
                // depend on the order of columns in the table.
                int columnIndex = query.getColumnIndex("name");
                int columnIndex2 = query.getColumnIndex("modifiers");
                int columnIndex3 = query.getColumnIndex("type_parameters");
                int columnIndex4 = query.getColumnIndex("super_class");
                int columnIndex5 = query.getColumnIndex("interfaces");
                int columnIndex6 = query.getColumnIndex("doc");
                int columnIndex7 = query.getColumnIndex("deprecated");
                String string = query.getString(columnIndex);
                // The name, type_parameters and interfaces columns must not be NULL, because the
                // Kotlin checks throw if they are. The super_class and doc columns may be NULL.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int i = query.getInt(columnIndex2);
                String string2 = query.getString(columnIndex3);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                List parseClassSignatures = AppHelpers.parseClassSignatures(string2);
                String string3 = query.getString(columnIndex4);
                ClassType classType;
                // A NULL super_class gives a null superClass. Otherwise the text is scanned from
                // offset 0 and the parsed result is cast to ClassType, so it must describe a class
                // type.
                if (string3 != null) {
                    classType = (ClassType) AppHelpers.parseTypeSignature(AppHelpers.createScanner(0, string3));
                } else {
                    classType = null;
                }
                String string4 = query.getString(columnIndex5);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                List parseClassTypes = AppHelpers.parseClassTypes(string4);
                String string5 = query.getString(columnIndex6);
                // The flag is stored as an integer, and any non-zero value counts as deprecated.
                boolean z = query.getInt(columnIndex7) != 0;
                // The parent comes from splitting the argument rather than from the row, while the
                // name is read from the row.
                classNode = new ClassNode(parentName, string, i, parseClassSignatures, classType, parseClassTypes, string5, z);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(query, th);
            }
        }
        CloseableKt.closeFinally(query, null);
        return classNode;
    }

    /**
     * Lists what lies directly under qualifiedName: first the next-level package nodes, then the
     * classes whose parent equals it exactly, then its fields, constructors and methods in that
     * order. A null qualifiedName means the root, which yields only packages and classes with a
     * NULL parent, and the member tables are not queried.
     */
    public final T6.c_2 getMembers(String qualifiedName) {
        SQLiteDatabase sQLiteDatabase = this.database;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sQLiteDatabase, "db");
        // This outer builder receives the package-and-class block first and the three member lists
        // after it, which fixes the order of the returned list.
        T6.c_2 newListBuilder = ProductParamsBuilder.newListBuilder();
        Cursor cursor;
        if (qualifiedName != null) {
            // LIKE with a trailing % pre-filters rows whose parent starts with the name. SQLite's
            // LIKE ignores ASCII case and treats any % or _ inside the name as a wildcard, so the
            // loop below checks every row again with an exact Java comparison.
            cursor = sQLiteDatabase.query("classes", (String[]) null, "parent like ?", new String[]{qualifiedName.concat("%")}, (String) null, (String) null, (String) null, (String) null);
        } else {
            // There is no filter here, because the root listing has to scan every class to collect
            // the top-level prefixes.
            cursor = sQLiteDatabase.query("classes", (String[]) null, (String) null, (String[]) null, (String) null, (String) null, (String) null, (String) null);
        }
        int columnIndex = cursor.getColumnIndex("parent");
        int columnIndex2 = cursor.getColumnIndex("name");
        int columnIndex3 = cursor.getColumnIndex("modifiers");
        int columnIndex4 = cursor.getColumnIndex("type_parameters");
        int columnIndex5 = cursor.getColumnIndex("super_class");
        int columnIndex6 = cursor.getColumnIndex("interfaces");
        int columnIndex7 = cursor.getColumnIndex("doc");
        int columnIndex8 = cursor.getColumnIndex("deprecated");
        // The set removes duplicate prefixes, so many classes under the same package produce one
        // PackageNode.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndex);
                // areEqual is null-safe, so with a null argument this branch takes the rows whose
                // parent is NULL.
                if (kotlin.jvm.internal.Intrinsics.areEqual(string, qualifiedName)) {
                    String string2 = cursor.getString(columnIndex2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    int i = cursor.getInt(columnIndex3);
                    String string3 = cursor.getString(columnIndex4);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    List parseClassSignatures = AppHelpers.parseClassSignatures(string3);
                    String string4 = cursor.getString(columnIndex5);
                    ClassType classType;
                    if (string4 != null) {
                        classType = (ClassType) AppHelpers.parseTypeSignature(AppHelpers.createScanner(0, string4));
                    } else {
                        classType = null;
                    }
                    String string5 = cursor.getString(columnIndex6);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    List parseClassTypes = AppHelpers.parseClassTypes(string5);
                    String string6 = cursor.getString(columnIndex7);
                    boolean z = cursor.getInt(columnIndex8) != 0;
                    // The parent is set to the argument, which here compares equal to the value in
                    // the row.
                    arrayList.add(new ClassNode(qualifiedName, string2, i, parseClassSignatures, classType, parseClassTypes, string6, z));
                } else {
                    if (qualifiedName != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                        // Requires the exact prefix plus a dot, with case respected (the false
                        // flag). For example, a LIKE hit with parent "a.bc" for the argument "a.b"
                        // fails this test and is dropped instead of becoming a package entry.
                        if (!kotlin.text.StringsKt.startsWith(string, qualifiedName + ".", false)) {
                            continue;
                        }
                    }
                    // Classes in nested packages only contribute the next package segment.
                    int indexOfChar;
                    // In both branches a search result of -1 is replaced by the full length, so
                    // the whole parent string becomes the prefix.
                    if (qualifiedName == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                        indexOfChar = p7.j_2.D(string, '.', 0, false, 6);
                        if (indexOfChar == -1) {
                            indexOfChar = string.length();
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                        // The search starts at qualifiedName.length() + 1, the first character
                        // after the argument and its dot. For the argument "java" (length 4) that
                        // is offset 5, just past "java.".
                        indexOfChar = p7.j_2.D(string, '.', qualifiedName.length() + 1, false, 4);
                        if (indexOfChar == -1) {
                            indexOfChar = string.length();
                        }
                    }
                    // The prefix always starts at index 0, so with a non-null argument every
                    // package name still begins with the argument and its dot.
                    String packageName = string.substring(0, indexOfChar);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
                    hashSet.add(packageName);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        T6.c_2 newListBuilder2 = ProductParamsBuilder.newListBuilder();
        // HashSet iteration order is unspecified, so package nodes come out in no fixed order.
        // Class nodes follow the order in which the cursor returned them.
        for (String packageName : (HashSet<String>) hashSet) {
            newListBuilder2.add(new PackageNode(packageName));
        }
        newListBuilder2.addAll(arrayList);
        newListBuilder.addAll(ProductParamsBuilder.buildList(newListBuilder2));
        // Member tables are queried only for a concrete parent, and they match parent exactly with
        // =, unlike the LIKE used for classes.
        if (qualifiedName != null) {
            ArrayList arrayList2 = new ArrayList();
            Cursor query = sQLiteDatabase.query("fields", (String[]) null, "parent=?", new String[]{qualifiedName}, (String) null, (String) null, (String) null, (String) null);
            int columnIndex9 = query.getColumnIndex("name");
            int columnIndex10 = query.getColumnIndex("modifiers");
            int columnIndex11 = query.getColumnIndex("type");
            int columnIndex12 = query.getColumnIndex("doc");
            int columnIndex13 = query.getColumnIndex("deprecated");
            try {
                while (query.moveToNext()) {
                    String string7 = query.getString(columnIndex9);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    int i2 = query.getInt(columnIndex10);
                    String string8 = query.getString(columnIndex11);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    // The field type is parsed from offset 0 and kept as a ComponentNode without a
                    // cast, unlike super_class, which must be a ClassType.
                    ComponentNode parseTypeSignature = AppHelpers.parseTypeSignature(AppHelpers.createScanner(0, string8));
                    String string9 = query.getString(columnIndex12);
                    boolean z2 = query.getInt(columnIndex13) != 0;
                    arrayList2.add(new FieldNode(qualifiedName, string7, i2, parseTypeSignature, string9, z2));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            CloseableKt.closeFinally(query, null);
            newListBuilder.addAll(arrayList2);
            ArrayList arrayList3 = new ArrayList();
            Cursor query2 = sQLiteDatabase.query("constructors", (String[]) null, "parent=?", new String[]{qualifiedName}, (String) null, (String) null, (String) null, (String) null);
            int columnIndex14 = query2.getColumnIndex("modifiers");
            int columnIndex15 = query2.getColumnIndex("type_parameters");
            int columnIndex16 = query2.getColumnIndex("parameters");
            int columnIndex17 = query2.getColumnIndex("doc");
            int columnIndex18 = query2.getColumnIndex("deprecated");
            try {
                while (query2.moveToNext()) {
                    int i3 = query2.getInt(columnIndex14);
                    String string10 = query2.getString(columnIndex15);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                    List parseClassSignatures2 = AppHelpers.parseClassSignatures(string10);
                    String string11 = query2.getString(columnIndex16);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                    // As in the methods loop below, type parameters go through
                    // parseClassSignatures and parameter lists through parseTypeArguments.
                    List parseTypeArguments = AppHelpers.parseTypeArguments(string11);
                    String string12 = query2.getString(columnIndex17);
                    boolean z3 = query2.getInt(columnIndex18) != 0;
                    arrayList3.add(new ConstructorNode(qualifiedName, i3, parseClassSignatures2, parseTypeArguments, string12, z3));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query2, th);
                }
            }
            CloseableKt.closeFinally(query2, null);
            newListBuilder.addAll(arrayList3);
            ArrayList arrayList4 = new ArrayList();
            Cursor query3 = sQLiteDatabase.query("methods", (String[]) null, "parent=?", new String[]{qualifiedName}, (String) null, (String) null, (String) null, (String) null);
            int columnIndex19 = query3.getColumnIndex("name");
            int columnIndex20 = query3.getColumnIndex("modifiers");
            int columnIndex21 = query3.getColumnIndex("type_parameters");
            int columnIndex22 = query3.getColumnIndex("return_type");
            int columnIndex23 = query3.getColumnIndex("parameters");
            int columnIndex24 = query3.getColumnIndex("doc");
            int columnIndex25 = query3.getColumnIndex("deprecated");
            try {
                while (query3.moveToNext()) {
                    String string13 = query3.getString(columnIndex19);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                    int i4 = query3.getInt(columnIndex20);
                    String string14 = query3.getString(columnIndex21);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                    List parseClassSignatures3 = AppHelpers.parseClassSignatures(string14);
                    String string15 = query3.getString(columnIndex23);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                    List parseTypeArguments2 = AppHelpers.parseTypeArguments(string15);
                    // Columns are read in a different order here than the MethodNode arguments,
                    // which are type parameters, then parameters, then return type.
                    String string16 = query3.getString(columnIndex22);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                    ComponentNode parseTypeSignature2 = AppHelpers.parseTypeSignature(AppHelpers.createScanner(0, string16));
                    String string17 = query3.getString(columnIndex24);
                    boolean z4 = query3.getInt(columnIndex25) != 0;
                    arrayList4.add(new MethodNode(qualifiedName, string13, i4, parseClassSignatures3, parseTypeArguments2, parseTypeSignature2, string17, z4));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query3, th);
                }
            }
            CloseableKt.closeFinally(query3, null);
            newListBuilder.addAll(arrayList4);
        }
        // Builds the result from the outer builder, which holds the package-and-class block and,
        // for a non-null argument, the field, constructor and method lists.
        return ProductParamsBuilder.buildList(newListBuilder);
    }
}
