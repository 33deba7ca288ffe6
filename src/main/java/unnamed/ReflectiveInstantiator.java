/*
 * Creates objects of a requested class by reflectively calling a stored static factory method
 * instead of a constructor. Interfaces and abstract classes are rejected first with an
 * AssertionError.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends com.google.gson.internal.UnsafeAllocator {
    public final Method factoryMethod;

    public ReflectiveInstantiator(Method method) {
        this.factoryMethod = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null value here means the type cannot be instantiated, and the class name becomes
        // the error text.
        String findInstantiationError = java.lang.reflect.Modifier.isInterface(cls.getModifiers()) || java.lang.reflect.Modifier.isAbstract(cls.getModifiers()) ? cls.getName() : null;
        if (findInstantiationError != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(findInstantiationError));
        }
        // The null receiver means the stored method must be static. It is called with the target
        // class and Object.class.
        return this.factoryMethod.invoke(null, new Object[]{cls, Object.class});
    }
}
