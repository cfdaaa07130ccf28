package threading;

import java.util.concurrent.Executor;

/**
 * The background executor as the home presenter sees it.
 */
public interface HomeInteractor extends Executor {
}
