package app.contracts;

import io.reactivex.m_2;

import scale.ScaleMeasurement;

/**
 * Measurements, boolean state and errors arrive as separate m_2 streams.
 */
public interface StatusEvents {
    void refresh();

    m_2<ScaleMeasurement> itemEventStream();

    m_2<Boolean> booleanStream();

    void reset();

    m_2<Throwable> errorStream();
}
