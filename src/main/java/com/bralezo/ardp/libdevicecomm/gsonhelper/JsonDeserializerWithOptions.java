/*
 * Gson JsonDeserializer that decodes with a separate default Gson and then walks the result by
 * reflection. It fails with ReflectiveException when any field annotated NotNull holds null.
 * deserialize checks each class in the result's hierarchy. checkNonNullFields descends into every
 * annotated field value and into each element of a List, checking their full class hierarchies as
 * well.
 */
package com.bralezo.ardp.libdevicecomm.gsonhelper;

import core.ReflectiveException;

import annotations.NotNull;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public class JsonDeserializerWithOptions<T> implements JsonDeserializer<T> {
    /** Decodes with plain Gson, then checks the NotNull fields of the result's class and superclasses. */
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Decoding with a separate Gson rather than the context means this deserializer is not
        // entered again for the same type.
        T result = new Gson().fromJson(json, typeOfT);
        // A null result, such as from JSON null, skips all checks and is returned as is.
        for (Class c = result == null ? null : result.getClass(); c != null; c = c.getSuperclass()) {
            JsonDeserializerWithOptions.checkNonNullFields(c.getDeclaredFields(), result);
        }
        return result;
    }

    /** Recursively checks that every field marked with NotNull holds a value. */
    public static void checkNonNullFields(Field[] fieldArray, Object object) {
        // A List is checked element by element, each element over its own class and then every
        // superclass.
        if (object instanceof List) {
            Iterator iterator = ((List) object).iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                JsonDeserializerWithOptions.checkNonNullFields(item.getClass().getDeclaredFields(), item);
                Class itemClass = item.getClass();
                while ((itemClass = itemClass.getSuperclass()) != null) {
                    JsonDeserializerWithOptions.checkNonNullFields(itemClass.getDeclaredFields(), item);
                }
            }
        }
        // After any list elements are checked, the fields in fieldArray are checked against the
        // object itself.
        for (Field field : fieldArray) {
            if (field.getAnnotation(NotNull.class) != null) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value == null) {
                        // The message names the owning class and then the field, for example
                        // "Order -> id".
                        throw new ReflectiveException(String.format("%1$s -> %2$s", object.getClass().getSimpleName(), field.getName()));
                    }
                    // Recursion follows only annotated fields, so objects reached through
                    // unannotated fields are never inspected.
                    JsonDeserializerWithOptions.checkNonNullFields(value.getClass().getDeclaredFields(), value);
                    Class valueClass = value.getClass();
                    while ((valueClass = valueClass.getSuperclass()) != null) {
                        JsonDeserializerWithOptions.checkNonNullFields(valueClass.getDeclaredFields(), value);
                    }
                } catch (IllegalArgumentException | IllegalAccessException e) {
                    // Reflection failures are rethrown wrapped in ReflectiveException, the same
                    // type used for a null field.
                    throw new ReflectiveException(e);
                }
            }
        }
    }
}
