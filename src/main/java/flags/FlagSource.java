package flags;

/**
 * A holder of a setting flag, as app.settings.AppFlags is; callers ask nothing of it beyond its
 * type.
 */
public interface FlagSource {
}
