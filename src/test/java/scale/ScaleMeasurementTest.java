/*
 * Checks ScaleMeasurement's two frame parsers on hand-built frames, changing one byte at a time.
 */
package scale;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScaleMeasurementTest {
    @Test
    public void doctorFitReadsSignAndHighNibbles() {
        byte[] bytes = new byte[17];
        bytes[10] = 0x00;
        bytes[11] = 0x10;
        bytes[12] = (byte) 0xF0;
        bytes[13] = 0x40;
        // The high nibbles 0, 1, F and 4 of bytes 10..13 make 0x1F4 = 500 grams, so 0.5 kg.
        assertEquals(0.5, ScaleMeasurement.parseDoctorFit(bytes).getValue(), 1e-9);
        bytes[9] = 8;
        // Setting bit 3 of byte 9 only flips the sign.
        assertEquals(-0.5, ScaleMeasurement.parseDoctorFit(bytes).getValue(), 1e-9);
    }

    @Test
    public void electronicScaleStepFollowsTheUnitByte() {
        byte[] bytes = new byte[16];
        bytes[0] = (byte) 203;
        bytes[4] = 0x01;
        bytes[5] = 0x2C;
        ScaleMeasurement measurement = ScaleMeasurement.parseElectronicScale(bytes);
        // Bytes 4..5 give 0x012C = 300 counts of 10 g, so 3.0 kg.
        assertEquals(3.0, measurement.getValue(), 1e-6);
        bytes[0] = (byte) 207;
        // Unit byte 207 makes the same 300 counts ten times larger.
        assertEquals(30.0, ScaleMeasurement.parseElectronicScale(bytes).getValue(), 1e-4);
        bytes[4] = (byte) 0xFF;
        bytes[5] = (byte) 0x9C;
        assertEquals(10.0, ScaleMeasurement.parseElectronicScale(bytes).getValue(), 1e-4);
    }
}
