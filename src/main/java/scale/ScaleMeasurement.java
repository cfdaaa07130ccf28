/*
 * Parses raw bytes from two kinds of scale into a named measurement that holds a value and a unit.
 * One parser reads four hex digits from upper nibbles and divides the result by 1000. The other
 * re-encodes the bytes as hex, decodes them back, and combines two bytes with a step chosen by the
 * first byte.
 */
package scale;

import java.util.Arrays;

public class ScaleMeasurement {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private final String name;
    private final String unit;
    private final double value;

    private ScaleMeasurement(String name, String unit, double value) {
        this.name = name;
        this.unit = unit;
        this.value = value;
    }

    /**
     * Reads the first four entries, so the array needs at least four. A negative entry from a
     * signed shift gains 16, and anything still outside 0 to 15 becomes '0'. For example, byte
     * 0x9A shifted right by 4 gives -7, plus 16 is 9, written '9'.
     */
    public static String formatNibbles(int[] nibbles) {
        char[] formatted = new char[4];

        for (int i = 0; i < 4; ++i) {
            int nibble = nibbles[i];
            if (nibble < 0) {
                nibble += 16;
            }

            if (nibble >= 0 && nibble <= 15) {
                formatted[i] = HEX_DIGITS[nibble];
            } else {
                formatted[i] = '0';
            }
        }

        return new String(formatted);
    }

    private static double toKilograms(double value, byte measurementUnit) {
        return value / 1000.0D;
    }

    private static byte hexValue(char hexChar) {
        return (byte) "0123456789ABCDEF".indexOf(hexChar);
    }

    public static ScaleMeasurement parseDoctorFit(byte[] bytes) {
        // Keeps input bytes 8 through 16. An input of at least 8 but fewer than 17 bytes is padded
        // with zeros, and one under 8 bytes throws.
        byte[] relevantData = Arrays.copyOfRange(bytes, 8, 17);
        // Bit 3 of the second kept byte marks a negative reading.
        int sign = relevantData[1] & 8 & 255;
        boolean negative = sign > 0;
        int[] digits = new int[]{
                relevantData[2] >> 4,
                relevantData[3] >> 4,
                relevantData[4] >> 4,
                relevantData[5] >> 4};
        String digitsStr = formatNibbles(digits);
        // For example, nibbles 0, 1, 2 and 12 give "012C", which is 300 and becomes 0.3 after
        // toKilograms divides by 1000.
        long parsedValue = Long.parseLong(digitsStr, 16);
        double result = toKilograms(parsedValue, relevantData[0]);
        if (negative) {
            result *= -1.0D;
        }

        System.out.println("result: " + Arrays.toString(relevantData) + " parsed: " + Arrays.toString(digits) + " str: " + digitsStr + " meas: " + result);
        return new ScaleMeasurement("Doctor Fit", "kg", result);
    }

    public static ScaleMeasurement parseElectronicScale(byte[] bytes) {
        float accuracy = 0.1F;
        StringBuilder builder = new StringBuilder("");

        for (int i = 0; i < bytes.length; ++i) {
            // Pads each byte to two hex digits so that hexToBytes can split the string into pairs.
            String input = Integer.toHexString(bytes[i] & 255);
            if (input.length() < 2) {
                builder.append(0);
            }

            builder.append(input);
        }

        byte[] weightExtended = hexToBytes(builder.toString());
        int unit = weightExtended[0] & 255;
        byte weightMask = weightExtended[1];
        byte accuracyBits = weightExtended[2];
        byte toleranceBits = weightExtended[3];
        // Joins bytes 4 and 5 big-endian, and bytes 0 to 15 must exist. The high byte is
        // sign-extended, so one with its top bit set gives a negative value that the sign flip
        // below turns positive. For example, 0x01 and 0x2C give 300, and a first byte of 203 picks
        // 0.01, giving about 3.0.
        int weightVal = weightExtended[4] << 8 | weightExtended[5] & 255;
        // A first byte other than the four listed keeps the default step of 0.1.
        if (unit == 207 || unit == 206) {
            accuracy = 0.1F;
        }

        if (unit == 203) {
            accuracy = 0.01F;
        }

        if (unit == 202) {
            accuracy = 0.001F;
        }

        double weight = weightVal * accuracy;
        if (weight < 0.0D) {
            weight *= -1.0D;
        }

        byte type1 = weightExtended[6];
        byte type2 = weightExtended[7];
        byte type3 = weightExtended[8];
        byte weightFracUnit = weightExtended[9];
        byte weightIntUnit = weightExtended[10];
        byte dateMon = weightExtended[11];
        byte dateDay = weightExtended[12];
        byte dateHour = weightExtended[13];
        byte dateMin = weightExtended[14];
        byte dateSec = weightExtended[15];
        byte samples = -1;
        if (weightExtended.length > 16) {
            samples = weightExtended[16];
        }

        return new ScaleMeasurement("Electronic Scale", "kg", weight);
    }

    /**
     * Null or empty input gives null. With an odd length, the last digit is dropped because the
     * length is halved.
     */
    private static byte[] hexToBytes(String hexString) {
        if (hexString != null && !hexString.equals("")) {
            hexString = hexString.toUpperCase();
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] d = new byte[length];

            for (int i = 0; i < length; ++i) {
                int pos = i * 2;
                int high = hexValue(hexChars[pos]) << 4;
                d[i] = (byte) (high | hexValue(hexChars[pos + 1]));
            }

            return d;
        } else {
            return null;
        }
    }

    public double getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value + this.unit;
    }
}
