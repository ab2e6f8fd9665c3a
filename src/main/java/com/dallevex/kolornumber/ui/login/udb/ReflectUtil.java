/*
 * Finds fields by walking up the class chain, then reads or writes them, turning checked
 * reflection exceptions into unchecked ones. getRawType and isSubclass reduce a reflected Type to
 * its class so converters can test what a declared type is.
 */
package com.dallevex.kolornumber.ui.login.udb;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Field access and type checks for the UDB converters.
 */
public class ReflectUtil {

    /** The field of that name declared by the class or a superclass, made accessible; null if there is none. */
    public static Field getField(Class<?> clazz, String name) {
        // Walks up to Object. The nearest declaration wins, so a subclass field hides a superclass
        // field of the same name.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // Made accessible so that getFieldValue and setFieldValue can reach private
                // fields.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    public static Object getFieldValue(Object target, Field field) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            // Rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static void setFieldValue(Object target, Field field, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws IllegalArgumentException if the target has no field of that name. */
    public static void setFieldValueByName(Object target, String name, Object value) {
        Field field = getField(target.getClass(), name);
        if (field == null) {
            throw new IllegalArgumentException(target.getClass().getName() + " has no field " + name);
        }
        setFieldValue(target, field, value);
    }

    /** The class of a class or parameterized type; anything else throws IllegalArgumentException. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // For List<String> this gives List; the type arguments are dropped.
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        throw new IllegalArgumentException("no raw class for " + type);
    }

    /** Whether the type is the superclass or a subclass of it; false for types without a raw class. */
    public static boolean isSubclass(Type type, Class<?> superclass) {
        // The instanceof checks come first, so a wildcard or type variable gives false instead of
        // the exception from getRawType. For example, isSubclass(ArrayList<String>, List.class) is
        // true.
        return (type instanceof Class || type instanceof ParameterizedType) && superclass.isAssignableFrom(getRawType(type));
    }
}
