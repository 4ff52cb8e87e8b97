/*
 * Works out which imports a parsed source file needs. v gathers the type names TypeNameCollector
 * finds in $unit and loads every row of the index's classes table as ClassNode objects. It keeps
 * the file's wildcard imports, and the explicit imports whose name still appears after the import
 * region. Each remaining type name becomes a ResolvedImport listing the indexed classes it could
 * mean. The result holds the de-duplicated kept rules followed by those ResolvedImport entries,
 * the rule kinds ImportSectionUi and ImportRewriter consume; h copies the captured code, unit and
 * index into a new instance via b and runs v.
 */
package app.quaderen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.index.ClassDatabase;
import app.index.ClassNode;
import app.index.ClassType;
import app.support.AppHelpers;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.PackageDeclaration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImportSuggestionsLoader extends Y6.i implements f7.e_2 {
    public final String $code;
    public final CompilationUnit $unit;
    public final ClassDatabase $index;

    public ImportSuggestionsLoader(String str, CompilationUnit compilationUnit, ClassDatabase classDatabase, W6.d_2 continuation) {
        super(2, continuation);
        this.$code = str;
        this.$unit = compilationUnit;
        this.$index = classDatabase;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        CompilationUnit compilationUnit = this.$unit;
        ClassDatabase classDatabase = this.$index;
        return new ImportSuggestionsLoader(this.$code, compilationUnit, classDatabase, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ImportSuggestionsLoader) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CompilationUnit compilationUnit = this.$unit;
        // $unit must be non-null; checkNotNull throws otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNull(compilationUnit);
        p7.h_2 importPattern = ImportSectionUi.importPattern;
        String str = this.$code;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "code");
        ClassDatabase classDatabase = this.$index;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classDatabase, "index");
        TypeNameCollector collector = new TypeNameCollector();
        // The collector's target set holds the names to resolve. Being a HashSet, its iteration
        // order, and so the order of ResolvedImport entries, is unspecified.
        collector.visitPreOrder(compilationUnit);
        HashSet hashSet = collector.target;
        Optional<PackageDeclaration> packageDeclaration = compilationUnit.getPackageDeclaration();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageDeclaration, "getPackageDeclaration(...)");
        PackageDeclaration declaration = (PackageDeclaration) h.r_2.b(packageDeclaration);
        String packageName;
        // Without a package declaration packageName stays null, and the same-package check below
        // is skipped for every type.
        if (declaration != null) {
            packageName = com.github.javaparser.ast.nodeTypes.r_2.a(declaration);
        } else {
            packageName = null;
        }
        SQLiteDatabase db = classDatabase.database;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        ArrayList allClasses = new ArrayList<>();
        // The whole classes table is read on each run with no filter, so candidates can come from
        // any indexed package.
        Cursor cursor = db.query("classes", null, null, null, null, null, null, null);
        int parentIndex = cursor.getColumnIndex("parent");
        int nameIndex = cursor.getColumnIndex("name");
        int modifiersIndex = cursor.getColumnIndex("modifiers");
        int typeParametersIndex = cursor.getColumnIndex("type_parameters");
        int superClassIndex = cursor.getColumnIndex("super_class");
        int interfacesIndex = cursor.getColumnIndex("interfaces");
        int docIndex = cursor.getColumnIndex("doc");
        int deprecatedIndex = cursor.getColumnIndex("deprecated");
        try {
            while (cursor.moveToNext()) {
                String parent = cursor.getString(parentIndex);
                String name = cursor.getString(nameIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                int modifiers = cursor.getInt(modifiersIndex);
                String typeParametersText = cursor.getString(typeParametersIndex);
                // name, type_parameters and interfaces must be non-null in every row or the checks
                // throw. parent, super_class and doc may be null, and a null super_class gives a
                // null superClass.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeParametersText, "getString(...)");
                List typeParameters = AppHelpers.parseClassSignatures(typeParametersText);
                String superClassText = cursor.getString(superClassIndex);
                ClassType superClass = superClassText != null ? (ClassType) AppHelpers.parseTypeSignature(AppHelpers.createScanner(0, superClassText)) : null;
                String interfacesText = cursor.getString(interfacesIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(interfacesText, "getString(...)");
                List interfaces = AppHelpers.parseClassTypes(interfacesText);
                String doc = cursor.getString(docIndex);
                // Any non-zero deprecated value counts as true.
                boolean deprecated = cursor.getInt(deprecatedIndex) != 0;
                allClasses.add(new ClassNode(parent, name, modifiers, typeParameters, superClass, interfaces, doc, deprecated));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        // Computed once from the raw text; its end is where the search for explicitly imported
        // names begins.
        m7.g_2 findImportRegion = ImportSectionUi.findImportRegion(str);
        Iterable imports = compilationUnit.getImports();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imports, "getImports(...)");
        ArrayList arrayList = new ArrayList<>();
        for (ImportDeclaration importDeclaration : (Iterable<ImportDeclaration>) imports) {
            importDeclaration.getClass();
            String nameOf = com.github.javaparser.ast.nodeTypes.r_2.a(importDeclaration);
            ImportRule importRule;
            // Wildcard imports are always kept, along with their static flag.
            if (importDeclaration.isAsterisk()) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(nameOf);
                boolean isStatic = importDeclaration.isStatic();
                importRule = new MultipleImport(nameOf, isStatic);
            } else {
                String importedName = com.github.javaparser.ast.nodeTypes.r_2.a(importDeclaration);
                kotlin.jvm.internal.Intrinsics.checkNotNull(importedName);
                // Whole-word search after the region. For "import java.util.Map;", if
                // ButtonKt.simpleName gives "Map", a later "Map" keeps the rule, while "HashMap"
                // does not count because \b needs a word boundary. With no match the import is
                // dropped.
                String regex = "\\b" + Pattern.quote(app.names.ButtonKt.simpleName(importedName)) + "\\b";
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regex, "pattern");
                Pattern pattern = Pattern.compile(regex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                int regionEnd = findImportRegion.getLast() + 1;
                Matcher matcher = pattern.matcher(str);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // An explicit import is kept only if its name appears after the import region
                if ((!matcher.find(regionEnd) ? null : new p7.e_2(matcher, str)) == null) {
                    importRule = null;
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(nameOf);
                    boolean isStatic = importDeclaration.isStatic();
                    importRule = new SingleImport(nameOf, isStatic);
                }
            }
            if (importRule != null) {
                arrayList.add(importRule);
            }
        }
        // distinct drops repeated rules, such as the same import written twice, using the rules'
        // equals.
        List list = kotlin.collections.CollectionsKt.distinct(arrayList);
        ArrayList arrayList2 = new ArrayList<>();
        for (String typeName : (HashSet<String>) hashSet) {
            ResolvedImport resolvedImport;
            resolve: {
                unresolved: {
                    notInPackage: {
                        // An indexed class with parent equal to packageName and name equal to the
                        // type means no import is needed, and that type ends with null.
                        if (packageName != null) {
                            Iterator iterator = allClasses.iterator();
                            ClassNode classNode;
                            do {
                                if (!iterator.hasNext()) {
                                    break notInPackage;
                                }
                                classNode = (ClassNode) iterator.next();
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(classNode.parent, packageName) || !kotlin.jvm.internal.Intrinsics.areEqual(classNode.name, typeName));
                            break unresolved;
                        }
                    }
                    Iterable iterable = (Iterable) list;
                    Iterator iterator = iterable.iterator();
                    // Resolution also ends with null when any kept rule's getPackageName() equals
                    // the type name. Candidates are gathered only after all rules have been
                    // checked.
                    imported: do {
                        if (!iterator.hasNext()) {
                            ArrayList candidates = new ArrayList<>();
                            for (Object next : allClasses) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((ClassNode) next).name, typeName)) {
                                    candidates.add(next);
                                }
                            }
                            // No import is proposed if any candidate is in java.lang or is matched
                            // by a kept rule. For example, for "String" the java.lang.String
                            // candidate ends the search.
                            candidateLoop: for (ClassNode candidate : (ArrayList<ClassNode>) candidates) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.parent, "java.lang")) {
                                    break imported;
                                }
                                Iterator ruleIterator = iterable.iterator();
                                do {
                                    if (!ruleIterator.hasNext()) {
                                        continue candidateLoop;
                                    }
                                } while (!((ImportRule) ruleIterator.next()).matches(candidate.getQualifiedName()));
                                break imported;
                            }
                            int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(candidates, 10);
                            ArrayList qualifiedNames = new ArrayList<>(size);
                            for (ClassNode candidate : (ArrayList<ClassNode>) candidates) {
                                qualifiedNames.add(candidate.getQualifiedName());
                            }
                            // Index rows sharing a qualified name collapse into one Resolution.
                            Iterable distinctNames = (Iterable) kotlin.collections.CollectionsKt.distinct(qualifiedNames);
                            int size2 = kotlin.collections.CollectionsKt.collectionSizeOrDefault(distinctNames, 10);
                            ArrayList resolutions = new ArrayList<>(size2);
                            for (String qualifiedName : (Iterable<String>) distinctNames) {
                                resolutions.add(new Resolution(qualifiedName));
                            }
                            // A type with no indexed class of that name yields no entry.
                            // Otherwise, e.g. "List" with java.util.List and java.awt.List and no
                            // rules becomes a ResolvedImport with two resolutions, which makes
                            // ImportSectionUi offer a choice.
                            if (resolutions.isEmpty()) {
                                break;
                            }
                            resolvedImport = new ResolvedImport(typeName, resolutions);
                            break resolve;
                        }
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((ImportRule) iterator.next()).getPackageName(), typeName));
                }
                resolvedImport = null;
            }
            if (resolvedImport != null) {
                arrayList2.add(resolvedImport);
            }
        }
        // Result order: the distinct kept rules first, then the ResolvedImport entries in set
        // order.
        ArrayList flattened = new ArrayList<>();
        kotlin.collections.CollectionsKt.toCollection(arrayList2, flattened);
        return kotlin.collections.CollectionsKt.plus((Collection) list, flattened);
    }
}
