// Stand-in for the DynamicComponents extension that the screen's blocks use: it makes components at
// run time inside an arrangement and finds them again by the id given when they were made.
package extensions;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DynamicComponents extends AndroidNonvisibleComponent {
    private static final String ERROR = "DynamicComponents";

    private final Map<String, Component> components = new HashMap<>();

    public DynamicComponents(ComponentContainer container) {
        super(container.$form());
    }

    /**
     * Makes a component inside the container `in`. The name is a full class name or the simple
     * name of a class in com.google.appinventor.components.runtime; the id must be new.
     */
    public void Create(Object in, Object componentName, String id) {
        if (components.containsKey(id)) {
            throw new YailRuntimeError("A component with the id '" + id + "' exists already", ERROR);
        }
        if (!(in instanceof ComponentContainer)) {
            throw new YailRuntimeError("Cannot create '" + id + "' in " + in + ": it is not an arrangement", ERROR);
        }
        String name = String.valueOf(componentName);
        if (!name.contains(".")) {
            name = "com.google.appinventor.components.runtime." + name;
        }
        Object component;
        try {
            component = Class.forName(name).getConstructor(ComponentContainer.class).newInstance(in);
        } catch (InvocationTargetException e) {
            throw rethrown(e);
        } catch (ReflectiveOperationException e) {
            throw new YailRuntimeError("No component of the kind '" + componentName + "': " + e, ERROR);
        }
        if (!(component instanceof Component)) {
            throw new YailRuntimeError("'" + componentName + "' is not a component", ERROR);
        }
        components.put(id, (Component) component);
    }

    /** The component made with this id. */
    public Object GetComponent(String id) {
        Component component = components.get(id);
        if (component == null) {
            throw new YailRuntimeError("There is no component with the id '" + id + "'", ERROR);
        }
        return component;
    }

    /**
     * Calls the component's one-argument setter of that name. A number is converted to the
     * setter's parameter type; other values are passed as they are.
     */
    public void SetProperty(Object component, String name, Object value) {
        for (Method method : component.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != 1) {
                continue;
            }
            Object argument = convert(value, method.getParameterTypes()[0]);
            if (argument == null) {
                continue;
            }
            try {
                method.invoke(component, argument);
                return;
            } catch (InvocationTargetException e) {
                throw rethrown(e);
            } catch (IllegalAccessException e) {
                throw new YailRuntimeError("Cannot set " + name + ": " + e, ERROR);
            }
        }
        throw new YailRuntimeError("The component " + component + " has no property " + name
                + " that takes " + value, ERROR);
    }

    /** The value as the parameter type, or null when it does not fit. */
    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        if (type == boolean.class) {
            return value instanceof Boolean ? value : null;
        }
        return type.isInstance(value) ? value : null;
    }

    private static RuntimeException rethrown(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
