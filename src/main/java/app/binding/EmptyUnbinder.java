/*
 * Unbinder whose unbind call does nothing and which holds no state.
 */
package app.binding;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }
}
