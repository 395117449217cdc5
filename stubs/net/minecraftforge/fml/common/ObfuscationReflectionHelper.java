// Stand-in for Forge's ObfuscationReflectionHelper: not the game's code.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

/**
 * Looks fields up by the exact name given and throws IllegalStateException; Forge first remaps the
 * name to its runtime name and throws its own exception types.
 */
public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName) {
        try {
            return (T) field(classToAccess, fieldName).get(instance);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
        try {
            field(classToAccess, fieldName).set(instance, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("Unable to find field " + name + " in " + owner.getName(), e);
        }
    }
}
