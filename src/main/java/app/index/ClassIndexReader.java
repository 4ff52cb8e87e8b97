package app.index;

import org.objectweb.asm.ClassReader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads the classes of a jar (such as android.jar) into index nodes with ClassIndexVisitor, for
 * JavaIndexer to store in the class database.
 */
public final class ClassIndexReader {
    private ClassIndexReader() {
    }

    /**
     * Classes in entry order, each followed by its fields, constructors and methods. Anonymous and
     * local classes ("Outer$1", "Outer$1Local") and module or package descriptors are skipped, as
     * no source can name them.
     */
    public static List<MemberNode> loadNodes(File jar) throws IOException {
        ClassIndexVisitor visitor = new ClassIndexVisitor();
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(jar)))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                String name = entry.getName();
                if (entry.isDirectory() || !name.endsWith(".class") || name.endsWith("module-info.class")
                        || name.endsWith("package-info.class")) {
                    continue;
                }
                int nested = name.lastIndexOf('$');
                if (nested != -1 && nested + 1 < name.length() && Character.isDigit(name.charAt(nested + 1))) {
                    continue;
                }
                // The zip stream stands at this entry, so the reader takes just its bytes.
                new ClassReader(zip).accept(visitor, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES);
            }
        }
        return visitor.classNodes;
    }
}
