/*
 * Wrapper around a value that may be null; its presence is tested, not enforced.
 */
package core;

/**
 * A value that may be missing. Lookups return it instead of null; isSuccessful means the value is
 * there.
 */
public class Result<T> {
    private final T value;

    /**
     * The constructor accepts null as well, and ofNullable is the same call under another name.
     */
    public Result(T value) {
        this.value = value;
    }

    public static <T> Result<T> ofNullable(T value) {
        return new Result<>(value);
    }

    public T get() {
        return value;
    }

    /**
     * get and getData are aliases, and so are isPresent and isSuccessful.
     */
    public T getData() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isSuccessful() {
        return isPresent();
    }
}
