package usecase;

import app.usecase.SearchUseCase;

/**
 * The code search under the name the scanner screen uses.
 */
public interface CodeSearch extends SearchUseCase {
}
