// Stand-in for javassist.NotFoundException under the name the decompiled code uses (it is that class).
package app.classpath;

public class ClassPathNotFoundException extends javassist.NotFoundException {
    public ClassPathNotFoundException(String message) {
        super(message);
    }
}
