/*
 * Holds one wrapped object; getObject throws until setObject or ConvertToWrapper supplies one.
 */
package anywheresoftware.b4a;

import java.util.Objects;

/** A B4A type that holds an Android or Java object. */
public abstract class AbsObjectWrapper<T> {
    private T object;

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        if (object == null) throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings("unchecked")
    public static AbsObjectWrapper<?> ConvertToWrapper(AbsObjectWrapper<?> wrapper, Object object) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(object);
        return wrapper;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbsObjectWrapper && Objects.equals(object, ((AbsObjectWrapper<?>) o).object);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(object);
    }
}
