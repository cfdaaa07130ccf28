package app.util;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Collection of utility methods for arrays.
 */
public final class ArrayUtils {

    /**
     * Concatenates multiple arrays of a common super-type into one.
     *
     * @param arrays to concatenate
     * @param <T> component type
     * @return concatenated result
     */
    public static <T> T[] concatArrays(T[]... arrays) {
        if(arrays.length == 0) {
            // With no arrays the element type comes from the varargs class: for a String[][] it is
            // String, giving an empty String[].
            return (T[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
        }

        // get sum of all array sizes
        int size = 0;
        for(int i = 0; i < arrays.length; i++) {
            size += arrays[i].length;
        }

        // copyOf keeps the first array's runtime type and null-pads up to size; for lengths 2 and
        // 3, size is 5 and copying resumes at pos 2.
        T[] result = Arrays.copyOf(arrays[0], size);
        int pos = arrays[0].length;
        for(int i = 1; i < arrays.length; i++) {
            T[] ar = arrays[i];
            System.arraycopy(ar, 0, result, pos, ar.length);
            pos += ar.length;
        }

        return result;
    }

}
