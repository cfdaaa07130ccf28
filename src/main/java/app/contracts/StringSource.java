package app.contracts;

import io.reactivex.m_2;

public interface StringSource {
    /**
     * Supplies text as an m_2 stream of String values.
     */
    m_2<String> textStream();
}
