// Stand-in for the blocks runtime (com.google.youngandroid.runtime): the static procedures that a
// screen's compiled blocks call. Each form has its environment (name -> component, global or
// other value); the blocks reach the one of the form that ran $define last. A call coerces each
// argument to the YAIL type in the call's type list (text, number, boolean, list, component, any)
// and then invokes the component's Java method of that name and arity by reflection. Errors are
// YailRuntimeErrors.
package com.google.youngandroid;

import com.google.appinventor.components.common.OptionList;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /** The blocks' null value: what a lookup of an unset global falls back to. */
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    /** (make-yail-list item ...) */
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    /** (yail-list-get-item list index): index counts from 1. */
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
    /** (yail-list-length list) */
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 3, "yail-list-length", 4097);
    /** (string-replace-all text segment replacement) */
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 4, "string-replace-all", 12291);

    /** Marks an argument that its type cannot take. */
    private static final Object NOT_COERCIBLE = new Object();
    private static final String COMPONENT_PACKAGE = "com.google.appinventor.components.runtime.";
    private static final SimpleSymbol NUMBER = new SimpleSymbol("number");

    private static Form thisForm;

    /** Makes the form the one whose environment the blocks read and write; $define calls it first. */
    public static void setThisForm(Form form) {
        thisForm = form;
    }

    private static Form thisForm() {
        // The real runtime falls back to a test environment when no form is set; this stub throws
        // instead.
        if (thisForm == null) {
            throw new IllegalStateException("No form has run $define");
        }
        return thisForm;
    }

    public static Object lookupInCurrentFormEnvironment(SimpleSymbol name) {
        return thisForm().lookupInFormEnvironment(name.getName());
    }

    /**
     * Globals share the form environment with components here, while the real runtime keeps them
     * in a separate global-variable environment.
     */
    public static Object addGlobalVarToCurrentFormEnvironment(SimpleSymbol name, Object value) {
        thisForm().addToFormEnvironment(name.getName(), value);
        return null;
    }

    /** The global's value, or the default when it has none. */
    public static Object lookupGlobalVarInCurrentFormEnvironment(SimpleSymbol name, Object defaultValue) {
        // Reads the form environment shared with components, not a separate global-variable
        // environment as in the real runtime.
        Object value = thisForm().lookupInFormEnvironment(name.getName());
        return value != null ? value : defaultValue;
    }

    /** Always throws: a YailRuntimeError with the message and error type. */
    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /** How the blocks show a value: a symbol by its name, a list as (item item ...). */
    public static String getDisplayRepresentation(Object value) {
        // Null shows as empty text in this stub; the real runtime shows it as *nothing*.
        if (value == null) {
            return "";
        }
        if (value instanceof Double && !((Double) value).isInfinite() && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        if (value instanceof YailList) {
            StringBuilder text = new StringBuilder("(");
            for (Object item : ((YailList) value).toArray()) {
                text.append(text.length() > 1 ? " " : "").append(getDisplayRepresentation(item));
            }
            return text.append(")").toString();
        }
        return value.toString();
    }

    /** Applies the primitive to the arguments coerced to the types. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeBlocksName) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(codeBlocksName, args, types));
    }

    /** Calls the method of the component that has that name on the current form. */
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
        Object[] coerced = coerceArgs(methodName, args, types);
        return invoke(lookupComponent(componentName), methodName.toString(), coerced);
    }

    /** Calls the method of a component that must be of the type. */
    public static Object callComponentTypeMethod(Object possibleComponent, Object componentType, Object methodName,
            Object args, Object types) {
        Object[] coerced = coerceArgs(methodName, args, types);
        checkType(possibleComponent, componentType);
        return invoke(possibleComponent, methodName.toString(), coerced);
    }

    /** Sets the property of the component that has that name on the current form. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object propertyType) {
        Object coerced = coerceProperty(propertyName, value, propertyType);
        invoke(lookupComponent(componentName), propertyName.toString(), new Object[] {coerced});
        return null;
    }

    /** Sets the property of a component that must be of the type. */
    public static Object setAndCoercePropertyAndCheck$Ex(Object possibleComponent, Object componentType, Object propertyName,
            Object value, Object propertyType) {
        checkType(possibleComponent, componentType);
        Object coerced = coerceProperty(propertyName, value, propertyType);
        invoke(possibleComponent, propertyName.toString(), new Object[] {coerced});
        return null;
    }

    /** Reads the property of the component that has that name on the current form. */
    public static Object getProperty$1(Object componentName, Object propertyName) {
        return invoke(lookupComponent(componentName), propertyName.toString(), new Object[0]);
    }

    /** Reads the property of a component that must be of the type. */
    public static Object getPropertyAndCheck(Object possibleComponent, Object componentType, Object propertyName) {
        checkType(possibleComponent, componentType);
        return invoke(possibleComponent, propertyName.toString(), new Object[0]);
    }

    /** Applies the procedure to each number from start to end, end included, in steps of step. */
    public static Object yailForRange(Object procedure, Object start, Object end, Object step) throws Throwable {
        Object[] bounds = coerceArgs("for range", LList.list3(start, end, step),
                LList.list3(NUMBER, NUMBER, NUMBER));
        Procedure body = (Procedure) procedure;
        boolean integers = isInteger(bounds[0]) && isInteger(bounds[1]) && isInteger(bounds[2]);
        double from = ((Number) bounds[0]).doubleValue();
        double to = ((Number) bounds[1]).doubleValue();
        double by = ((Number) bounds[2]).doubleValue();
        if (by == 0) {
            return signalRuntimeError("The step of a for range loop cannot be 0", "Runtime Error");
        }
        for (double i = from; by > 0 ? i <= to : i >= to; i += by) {
            body.apply1(integers ? (Object) (int) i : (Object) i);
        }
        return null;
    }

    private static boolean isInteger(Object number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    private static Object lookupComponent(Object componentName) {
        Object component = thisForm().lookupInFormEnvironment(componentName.toString());
        if (!(component instanceof Component)) {
            signalRuntimeError("There is no component named " + componentName + " on this screen", "Runtime Error");
        }
        return component;
    }

    /** The class a type symbol names: a plain name is a class of the component API. */
    private static Class<?> typeClass(Object type) {
        String name = type.toString();
        try {
            return Class.forName(name.contains(".") ? name : COMPONENT_PACKAGE + name);
        } catch (ClassNotFoundException e) {
            throw new YailRuntimeError("Unknown component type " + name, "Runtime Error");
        }
    }

    private static void checkType(Object possibleComponent, Object componentType) {
        if (!typeClass(componentType).isInstance(possibleComponent)) {
            signalRuntimeError("Expected a " + componentType + " component but got " + (possibleComponent == null
                    ? "nothing" : getDisplayRepresentation(possibleComponent)) + " instead", "Runtime Error");
        }
    }

    private static Object coerceProperty(Object propertyName, Object value, Object propertyType) {
        Object coerced = coerce(value, propertyType.toString());
        if (coerced == NOT_COERCIBLE) {
            signalRuntimeError("The property " + propertyName + " cannot take the value [" + getDisplayRepresentation(value)
                    + "]: it needs a " + propertyType, "Runtime Error");
        }
        return coerced;
    }

    private static Object[] coerceArgs(Object name, Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        if (values.length != typeNames.length) {
            signalRuntimeError("The operation " + name + " got " + values.length + " arguments for "
                    + typeNames.length + " types", "Runtime Error");
        }
        Object[] coerced = new Object[values.length];
        boolean failed = false;
        for (int i = 0; i < values.length; i++) {
            coerced[i] = coerce(values[i], typeNames[i].toString());
            failed |= coerced[i] == NOT_COERCIBLE;
        }
        if (failed) {
            StringBuilder shown = new StringBuilder();
            for (Object value : values) {
                shown.append(", [").append(getDisplayRepresentation(value)).append("]");
            }
            signalRuntimeError("The operation " + name + " cannot accept the arguments: " + shown,
                    "Bad arguments to " + name);
        }
        return coerced;
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "any":
                return value;
            case "text":
                return value instanceof CharSequence ? value.toString()
                        : value instanceof Number || value instanceof Boolean || value instanceof SimpleSymbol
                        || value instanceof YailList ? getDisplayRepresentation(value) : NOT_COERCIBLE;
            case "number":
                return coerceToNumber(value);
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            case "list":
                return value instanceof YailList ? value : value instanceof LList ? YailList.makeList(((LList) value).toArray())
                        : value instanceof Collection ? YailList.makeList((Collection<?>) value) : NOT_COERCIBLE;
            case "component":
                // Only a Component passes here; the real runtime also takes a component's name as
                // text and looks it up.
                return value instanceof Component ? value : NOT_COERCIBLE;
            default:
                return typeClass(type).isInstance(value) ? value : NOT_COERCIBLE;
        }
    }

    /** A number as it is, a text that reads as a number, or an option's underlying value. */
    private static Object coerceToNumber(Object value) {
        if (value instanceof OptionList) {
            return coerceToNumber(((OptionList<?>) value).toUnderlyingValue());
        }
        if (value instanceof Number) {
            return value;
        }
        if (value instanceof CharSequence) {
            String text = value.toString().trim();
            try {
                return Integer.valueOf(text);
            } catch (NumberFormatException notInt) {
                try {
                    return Double.valueOf(text);
                } catch (NumberFormatException notNumber) {
                    return NOT_COERCIBLE;
                }
            }
        }
        return NOT_COERCIBLE;
    }

    /** Invokes the public method of that name and arity whose parameters take the arguments. */
    private static Object invoke(Object component, String methodName, Object[] args) {
        for (Method method : component.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || method.getParameterCount() != args.length) {
                continue;
            }
            Object[] converted = convertArgs(args, method.getParameterTypes());
            if (converted == null) {
                continue;
            }
            try {
                return method.invoke(component, converted);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new YailRuntimeError(String.valueOf(cause), "Runtime Error");
            } catch (IllegalAccessException e) {
                throw new YailRuntimeError(String.valueOf(e), "Runtime Error");
            }
        }
        throw new YailRuntimeError("No method " + methodName + " of " + args.length + " arguments that takes "
                + getDisplayRepresentation(YailList.makeList(args)) + " in " + component.getClass().getSimpleName(),
                "Runtime Error");
    }

    /** The arguments converted to the parameter types (numbers to the parameter's kind), or null. */
    private static Object[] convertArgs(Object[] args, Class<?>[] types) {
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg instanceof Number && type != Object.class && type != Number.class) {
                Number number = (Number) arg;
                if (type == int.class || type == Integer.class) {
                    arg = number.intValue();
                } else if (type == long.class || type == Long.class) {
                    arg = number.longValue();
                } else if (type == float.class || type == Float.class) {
                    arg = number.floatValue();
                } else if (type == double.class || type == Double.class) {
                    arg = number.doubleValue();
                } else if (type == short.class || type == Short.class) {
                    arg = number.shortValue();
                } else if (type == byte.class || type == Byte.class) {
                    arg = number.byteValue();
                } else {
                    return null;
                }
            } else if (type == boolean.class ? !(arg instanceof Boolean)
                    : type.isPrimitive() || arg != null && !type.isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }

    @Override
    public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
        int[] counts = {-1, 2, 1, 3};
        if (proc.selector < 1 || proc.selector > counts.length) {
            return super.matchN(proc, args, ctx);
        }
        int count = counts[proc.selector - 1];
        if (count >= 0 && args.length != count) {
            return NO_MATCH;
        }
        ctx.values = args;
        ctx.proc = proc;
        ctx.pc = 5;
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return YailList.makeList(args);
            case 2:
                return getItem((YailList) args[0], ((Number) args[1]).intValue());
            case 3:
                return ((YailList) args[0]).size();
            case 4:
                return args[0].toString().replace(args[1].toString(), args[2].toString());
            default:
                return super.applyN(method, args);
        }
    }

    private static Object getItem(YailList list, int index) {
        if (index < 1 || index > list.size()) {
            signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
                    + list.size() + ": " + getDisplayRepresentation(list), "Invalid list operation");
        }
        return list.getObject(index - 1);
    }
}
