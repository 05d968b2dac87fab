// Stand-in for an R8-merged extension loader (it only shares its name with a layout library's
// package): c loads a class by name and returns its constructor with the given parameter types.
package androidx.constraintlayout.core.state;

import java.lang.reflect.Constructor;

public final class b {
    private final String className;
    private final Class<?>[] parameterTypes;

    public b(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    /** Throws ClassNotFoundException when the class is not there. */
    public Constructor c() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(parameterTypes);
    }
}
