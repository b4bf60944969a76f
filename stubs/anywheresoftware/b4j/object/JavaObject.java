package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Reaches Java fields and methods by name, of a class (InitializeStatic) or of an object. */
public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** The activity shown now. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.currentActivity());
        return this;
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object GetField(String name) throws Exception {
        for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(getObject());
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        for (Method m : type().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length && fits(m.getParameterTypes(), args))
                return m.invoke(getObject(), args);
        }
        throw new NoSuchMethodException(name);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < args.length; i++)
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i])) return false;
        return true;
    }
}
