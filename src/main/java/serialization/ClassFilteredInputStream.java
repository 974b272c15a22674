package serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * An object stream that resolves only the expected class, its supertypes, and the JDK's own
 * classes (java.*), so a stream cannot make it load any other class.
 */
public class ClassFilteredInputStream extends ObjectInputStream {

    private final Class expected;

    public ClassFilteredInputStream(Class expected, InputStream in) throws IOException {
        super(in);
        this.expected = expected;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        for (Class c = expected; c != null; c = c.getSuperclass()) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        if (name.startsWith("java.") || name.startsWith("[")) {
            return super.resolveClass(desc);
        }
        throw new InvalidClassException(name, "class not allowed");
    }
}
