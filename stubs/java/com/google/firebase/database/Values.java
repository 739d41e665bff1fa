// Part of the Firebase Realtime Database stand-in (firebase-database is not served): turns what is
// written into plain stored values (maps, lists, Long, Double, String, Boolean) and back into objects,
// by their getters and setters and the PropertyName annotation, as the real client does.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        // The device clock is used here; the real database fills in the server's time when the
        // write reaches it.
        if (value == ServerValue.TIMESTAMP) return System.currentTimeMillis();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                // Keys that are not strings are turned into strings here, where the real client
                // throws DatabaseException for them.
                if (child != null) out.put(String.valueOf(entry.getKey()), child);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Collection) {
            // A list is stored as a map keyed by index and read back as that map; the real
            // client's getValue returns a List for such array-like data.
            Map<String, Object> out = new LinkedHashMap<>();
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object child = normalize(item);
                if (child != null) out.put(String.valueOf(i), child);
                i++;
            }
            return out.isEmpty() ? null : out;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        // Only getters are read here; the real client also stores an object's public fields.
        for (Method method : value.getClass().getMethods()) {
            String property = getterProperty(method);
            if (property == null) continue;
            try {
                bean.put(keyOf(value.getClass(), property), method.invoke(value));
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not read " + property + ": " + e);
            }
        }
        return normalize(bean);
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            out.put(entry.getKey(), copy(entry.getValue()));
        }
        return out;
    }

    /** Ordering of child values: null, false, true, numbers, strings, then objects. */
    static int compare(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    @SuppressWarnings("unchecked")
    static <T> T toObject(Object value, Class<T> type) {
        if (value == null) return null;
        if (type == Object.class || type.isInstance(value) && !(value instanceof Map && type != Map.class)) {
            return (T) value;
        }
        if (type == String.class) return (T) String.valueOf(value);
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return (T) (Long) n.longValue();
            if (type == Integer.class || type == int.class) return (T) (Integer) n.intValue();
            if (type == Double.class || type == double.class) return (T) (Double) n.doubleValue();
            if (type == Float.class || type == float.class) return (T) (Float) n.floatValue();
        }
        if (type == Boolean.class || type == boolean.class) return (T) value;
        if (type.isEnum()) return (T) Enum.valueOf((Class<Enum>) type, String.valueOf(value));
        if (type == List.class && value instanceof Map) return (T) new ArrayList<>(((Map<?, ?>) value).values());
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            Map<?, ?> map = (Map<?, ?>) value;
            for (Method method : type.getMethods()) {
                if (!method.getName().startsWith("set") || method.getParameterCount() != 1) continue;
                String property = decapitalize(method.getName().substring(3));
                Object stored = map.get(keyOf(type, property));
                if (stored != null) method.invoke(bean, toObject(stored, method.getParameterTypes()[0]));
            }
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                Object stored = map.get(keyOf(type, field.getName()));
                if (stored != null) field.set(bean, toObject(stored, field.getType()));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't convert to " + type.getName() + ": " + e);
        }
    }

    private static String getterProperty(Method method) {
        if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())
                || method.getDeclaringClass() == Object.class) return null;
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) return decapitalize(name.substring(3));
        if (name.startsWith("is") && name.length() > 2 && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    /** The stored key of a property: the PropertyName on its getter, setter or field, else its name. */
    private static String keyOf(Class<?> type, String property) {
        String upper = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if ((name.equals("get" + upper) || name.equals("is" + upper) || name.equals("set" + upper))
                    && method.isAnnotationPresent(PropertyName.class)) {
                return method.getAnnotation(PropertyName.class).value();
            }
        }
        for (Field field : type.getFields()) {
            if (field.getName().equals(property) && field.isAnnotationPresent(PropertyName.class)) {
                return field.getAnnotation(PropertyName.class).value();
            }
        }
        return property;
    }

    private static String decapitalize(String name) {
        return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
