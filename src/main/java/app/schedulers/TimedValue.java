/*
 * Value paired with a time and its TimeUnit, compared and hashed on all three fields.
 */
package app.schedulers;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    final T value;
    final long time;
    final TimeUnit unit;

    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // The unit must not be null, and a null throws NullPointerException with "unit is null";
        // the value may be null.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return this.time;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        // Fields are compared as stored, so 1 SECONDS and 1000 MILLISECONDS are not equal.
        if (!(object instanceof TimedValue)) {
            return false;
        }
        object = (TimedValue)object;
        if (!ObjectHelper.equals(this.value, ((TimedValue)object).value)) return false;
        if (this.time != ((TimedValue)object).time) return false;
        if (!ObjectHelper.equals(this.unit, ((TimedValue)object).unit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object object = this.value;
        int valueHash = object != null ? object.hashCode() : 0;
        long timeValue = this.time;
        // Folds the value, time and unit hashes with multiplier 31; for example, a null value with
        // time 0 gives just unit.hashCode().
        return (valueHash * 31 + (int)(timeValue >>> 31 ^ timeValue)) * 31 + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
