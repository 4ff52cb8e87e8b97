// Stand-in for javassist.ClassPath under the name the decompiled code uses, with its members renamed:
// findResource is find and openStream is openClassfile; javassist's own names hand the call to them, so an
// implementation can be given to a javassist ClassPool.
package loader;

import java.io.InputStream;
import java.net.URL;

public interface ClassSource extends javassist.ClassPath {
    URL findResource(String classname);

    InputStream openStream(String classname);

    @Override
    default URL find(String classname) {
        return findResource(classname);
    }

    @Override
    default InputStream openClassfile(String classname) {
        return openStream(classname);
    }
}
