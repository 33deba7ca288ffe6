package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends InstanceAllocator {
    public final Method factoryMethod;

    public ReflectiveInstantiator(Method method) {
        this.factoryMethod = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // Types flagged by TypeChecks are refused before the reflective call, so no instance is
        // produced for them.
        String findInstantiationError = TypeChecks.findInstantiationError(cls);
        if (findInstantiationError != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(findInstantiationError));
        }
        // Static factory call with a null receiver, passed the requested class and Object.class.
        return this.factoryMethod.invoke(null, new Object[]{cls, Object.class});
    }
}
