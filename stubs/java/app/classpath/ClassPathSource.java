// Stand-in for javassist.ClassPath under the name the decompiled code uses, with its members renamed:
// find is findUrl and openClassfile is openStream; javassist's own names hand the call to them, so an
// implementation can be given to a javassist ClassPool.
package app.classpath;

import java.io.InputStream;
import java.net.URL;

public interface ClassPathSource extends javassist.ClassPath {
    URL findUrl(String classname);

    InputStream openStream(String classname) throws javassist.NotFoundException;

    @Override
    default URL find(String classname) {
        return findUrl(classname);
    }

    @Override
    default InputStream openClassfile(String classname) throws javassist.NotFoundException {
        return openStream(classname);
    }
}
