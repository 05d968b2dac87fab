// Stand-in for an R8-merged extension loader: getConstructor loads a class by name and returns its
// constructor with the given parameter types.
package extract;

import java.lang.reflect.Constructor;

public final class ExtensionLoader {
    private final String className;
    private final Class<?>[] parameterTypes;

    public ExtensionLoader(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    /** Throws ClassNotFoundException when the class is not there. */
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(parameterTypes);
    }
}
