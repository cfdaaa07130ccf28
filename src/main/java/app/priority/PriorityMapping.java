package app.priority;

import X.d_2;

import android.util.SparseArray;

import java.util.EnumMap;

public final class PriorityMapping {
    private static SparseArray<d_2> valueToPriority;
    private static EnumMap<d_2, Integer> priorityToValue;

    static {
        valueToPriority = new SparseArray<>();
        priorityToValue = new EnumMap<>(d_2.class);
        PriorityMapping.priorityToValue.put(d_2.DEFAULT, 0);
        PriorityMapping.priorityToValue.put(d_2.VERY_LOW, 1);
        PriorityMapping.priorityToValue.put(d_2.HIGHEST, 2);
        // The reverse table is built from the forward one so the two agree. Each value must be
        // unique, or a later priority replaces an earlier one.
        for (d_2 priority : priorityToValue.keySet()) {
            int value = priorityToValue.get(priority);
            valueToPriority.append(value, priority);
        }
    }

    /**
     * Throws for any value other than 0, 1 or 2.
     */
    public static d_2 fromValue(int value) {
        d_2 priority = PriorityMapping.valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    /**
     * Throws for null or for any d_2 constant not put in the static block.
     */
    public static int toValue(d_2 priority) {
        Integer value = PriorityMapping.priorityToValue.get(priority);
        if (value == null) {
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
}
