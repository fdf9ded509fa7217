package parcel.codegen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the instance fields that target's class and its superclasses declare from source, which
 * is of the same class or a subclass (a generated proxy and the class it extends).
 */
final class ParcelFieldCopier {
  private ParcelFieldCopier() {
  }

  static void copyFields(Object source, Object target) throws IllegalAccessException {
    // Walks up from target's own class and stops before Object, so inherited fields are copied
    // too.
    for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        field.setAccessible(true);
        // Shallow: referenced objects are shared, not cloned.
        field.set(target, field.get(source));
      }
    }
  }
}
