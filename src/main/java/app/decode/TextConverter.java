/*
 * One static call that looks up the parser method by name on every use, opens it with
 * setAccessible, and invokes it statically on the raw string.
 */
package app.decode;

import com.google.zxing.NotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Splits decoded general-purpose digits into "(AI)value" fields with ZXing's own field parser,
 * which the library keeps package-private, so it is reached by reflection.
 */
final class TextConverter {
  static String convert(String raw) throws NotFoundException {
    try {
      Method parse = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser")
          .getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
      parse.setAccessible(true);
      return (String) parse.invoke(null, raw);
    } catch (InvocationTargetException e) {
      // Reflection wraps the parser's own exceptions in InvocationTargetException. A
      // NotFoundException is unwrapped and rethrown as if the call were direct, and any other
      // cause becomes IllegalStateException.
      if (e.getCause() instanceof NotFoundException) {
        throw (NotFoundException) e.getCause();
      }
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
