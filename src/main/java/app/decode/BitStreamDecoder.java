/*
 * Decodes a bit array into text by reading variable-width codes in three modes (digit, upper and
 * lower) that share one cursor and one text buffer. decode calls decodeStep again and again; each
 * step clears the buffer, seeds it with the previous step's partial character and runs
 * decodeSegment. decodeSegment sends control to the mode decoder the cursor names. Each mode
 * decoder reads while its canRead check accepts the next bits, then handles end, latch or padding
 * patterns that move the cursor or switch the mode.
 */
package app.decode;

import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

final class BitStreamDecoder {
  /**
   * Text of the current step only; decodeStep clears it, so text crosses steps only as the partial
   * argument.
   */
  private final StringBuilder buffer = new StringBuilder();
  /**
   * Position and mode for all three mode decoders; decodeStep resets the position, but the mode
   * carries over from one step to the next.
   */
  private final BitCursor reader = new BitCursor();

  private final BitArray bits;

  BitStreamDecoder(BitArray bits) {
    this.bits = bits;
  }

  /**
   * Reads 5 bits first: 15 gives '$', and 5 to 14 give digits, e.g. 7 + 43 = 50, which is '2'.
   * Otherwise it rereads the same start as 6 bits: 32 to 57 map to 'A' to 'Z' via +33 (32 gives
   * 65, 'A'), and 58 to 62 map to the listed punctuation.
   */
  private DecodedChar readUpperChar(final int currentIndex) {
    int numeric = readBitsAt(currentIndex, 5);
    if (numeric == 15) {
      return new DecodedChar(currentIndex + 5, '$');
    } else if (numeric >= 5 && numeric < 15) {
      return new DecodedChar(currentIndex + 5, (char) (numeric + 43));
    } else{
      int c = readBitsAt(currentIndex, 6);
      if (c >= 32 && c < 58) {
        return new DecodedChar(currentIndex + 6, (char) (c + 33));
      } else{
        char chr;
        switch(c) {
        case 58: chr = '*'; break;
        case 59: chr = ','; break;
        case 60: chr = '-'; break;
        case 61: chr = '.'; break;
        case 62: chr = '/'; break;
        default:
          throw new IllegalStateException("Decoding invalid alphanumeric value: " + c);
        }
        return new DecodedChar(currentIndex + 6, chr);
      }
    }
  }

  /**
   * Widens the read in stages at the same start: 5 bits as in readUpperChar, then 7 bits, where 64
   * to 89 become 'A' to 'Z' via +1 and 90 to 115 become 'a' to 'z' via +7 (90 + 7 = 97, 'a'), then
   * 8 bits for the table from 232 to 252.
   */
  private DecodedChar readLowerChar(final int currentIndex) throws FormatException {
    int indexOffset = 5;
    int numeric = readBitsAt(currentIndex, indexOffset);
    if (numeric == 15) {
      return new DecodedChar(currentIndex + indexOffset, '$');
    } else if (numeric >= 5 && numeric < 15) {
      return new DecodedChar(currentIndex + indexOffset, (char) ((numeric + 43)));
    }

    indexOffset += 2;
    int c = readBitsAt(currentIndex, indexOffset);
    if (c >= 64 && c < 90) {
      return new DecodedChar(currentIndex + indexOffset, (char) (c + 1));
    } else if (c >= 90 && c < 116) {
      return new DecodedChar(currentIndex + indexOffset, (char) (c + 7));
    }

    indexOffset++;
    int b = readBitsAt(currentIndex, indexOffset);
    char s;
    switch (b) {
    case 232: s = '!'; break;
    case 233: s = '"'; break;
    case 234: s = '%'; break;
    case 235: s = '&'; break;
    case 236: s = '\''; break;
    case 237: s = '('; break;
    case 238: s = ')'; break;
    case 239: s = '*'; break;
    case 240: s = '+'; break;
    case 241: s = ','; break;
    case 242: s = '-'; break;
    case 243: s = '.'; break;
    case 244: s = '/'; break;
    case 245: s = ':'; break;
    case 246: s = ';'; break;
    case 247: s = '<'; break;
    case 248: s = '='; break;
    case 249: s = '>'; break;
    case 250: s = '?'; break;
    case 251: s = '_'; break;
    case 252: s = ' '; break;
    default:
      throw FormatException.getFormatInstance();
    }
    return new DecodedChar(currentIndex + indexOffset, (char) s);
  }

  /**
   * With 7 bits left, it subtracts 8 and splits in base 11: 30 gives 22, so the first digit is 2
   * and the second is 0. With fewer bits left it reads only 4, moves the index to the array end
   * and passes 10 for a missing digit: 0 gives 10 twice, and 5 gives 4 then 10.
   */
  private DigitPair readDigitPair(int currentIndex) throws FormatException {
    int newIndex = currentIndex + 7;
    if (newIndex > bits.getSize()) {
      int numeric = readBitsAt(currentIndex, 4);
      if (numeric == 0) {
        return new DigitPair(bits.getSize(), 10, 10
                         );
      } else {
        return new DigitPair(bits.getSize(), numeric - 1, 10

                       );
      }
    } else {
      int numeric = readBitsAt(currentIndex, 7);
      int c1 = (numeric - 8) / 11;
      int c2 = (numeric - 8) % 11;
      return new DigitPair(newIndex, c1, c2);
    }
  }

  /**
   * Most significant bit first: bit start + idx sets bit count - idx - 1, so bits 1,0,1 with count
   * 3 give 5.
   */
  static int readBits(BitArray bits, int start, final int count) {
    int idxLimit = start + count;
    int numeric = 0;
    for (int idx = 0; start < idxLimit; ++start, ++idx) {
      if (bits.get(start)) {
        numeric |= 1 << count - idx - 1;
      }
    }
    return numeric;
  }

  /**
   * A tail shorter than three bits never counts as an end marker.
   */
  private boolean isEndMarker(int currentIndex) {
    int end = currentIndex + 3;
    if (end > this.bits.getSize()) {
      return false;
    } else {
      for (; currentIndex < end; ++currentIndex) {
        if (this.bits.get(currentIndex)) {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Bits past the array end go unchecked, so a shorter tail whose existing bits match also counts.
   * decodeUpper uses this to switch to lower mode, and decodeLower uses it to switch to upper
   * mode.
   */
  private boolean isUpperLatch(int currentIndex) {
    if (currentIndex + 1 > this.bits.getSize()) {
      return false;
    } else {
      // latch pattern 00100
      int off;
      for (off = 0; off < 5 && off + currentIndex < this.bits.getSize(); ++off) {
        if (off == 2) {
          if (!this.bits.get(currentIndex + 2)) {
            return false;
          }
        } else if (this.bits.get(off + currentIndex)) {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * True when up to four bits are all 0, with the check cut short at the array end.
   */
  private boolean isPadding(int currentIndex) {
        if (currentIndex + 1 > this.bits.getSize()) {
            return false;
        } else {
            for (int off = 0; off < 4 && off + currentIndex < this.bits.getSize(); ++off) {
                if (this.bits.get(off + currentIndex)) {
                    return false;
                }
            }

            return true;
        }
    }

  /**
   * The 6-bit test runs only after the 5-bit value falls outside 5 to 15, so the 6-bit values that
   * pass are 32 to 62, which are exactly those readUpperChar maps.
   */
  private boolean canReadUpper(final int currentIndex) {
    if (currentIndex + 5 > bits.getSize()) {
      return false;
    } else {
      int numeric = readBitsAt(currentIndex, 5);
      if (numeric >= 5 && numeric < 16) {
        return true;
      } else if (currentIndex + 6 > bits.getSize()) {
        return false;
      } else {
        numeric = readBitsAt(currentIndex, 6);
        return numeric >= 16 && numeric < 63;
      }
    }
  }

  /**
   * Accepts exactly the ranges readLowerChar maps (5-bit 5 to 15, 7-bit 64 to 115, 8-bit 232 to
   * 252), so that method never throws after a true result here.
   */
  private boolean canReadLower(final int currentIndex) {
    if (currentIndex + 5 > bits.getSize()) {
      return false;
    } else {
      int bitCount = 5;
      int numeric = readBitsAt(currentIndex, bitCount);

      if (numeric >= 5 && numeric < 16) {
        return true;
      }

      bitCount += 2;
      if (currentIndex + bitCount > bits.getSize()) {
        return false;
      } else {
        numeric = readBitsAt(currentIndex, bitCount);
        if (numeric >= 64 && numeric < 116) {
          return true;
        }

        bitCount++;
        if (currentIndex + bitCount > bits.getSize()) {
          return false;
        } else {
          numeric = readBitsAt(currentIndex, bitCount);
          return numeric >= 232 && numeric < 253;
        }
      }
    }
  }

  /**
   * With 7 bits available, a 0000 prefix is refused, which leaves it for isPadding.
   */
  private boolean canReadDigit(int currentIndex) {
    if (currentIndex + 7 > this.bits.getSize()) {
      // get what digit data we can for the last bits
      // need 4 or more bits for accurate decoding
      return currentIndex + 4 <= this.bits.getSize();
    } else {
      for (int off = currentIndex; off < currentIndex + 3; ++off) {
        if (this.bits.get(off)) {
          return true;
        }
      }

      return this.bits.get(currentIndex + 3);
    }
  }

  /**
   * An end character finishes the step at the new position. When the next bits are not an upper
   * character, an end marker advances 3 bits and finishes the segment, and a latch skips 5 bits or
   * jumps to the array end, then selects lower mode. Either way the step reports not done, so
   * decodeSegment runs another step.
   */
  private StepResult decodeUpper(){
    for(;canReadUpper(reader.position());) {
      DecodedChar lastChar = readUpperChar(reader.position());
      reader.setPosition((lastChar.getNextIndex()));
      if (lastChar.isEnd()) {
        // end detected
        DecodeResult result = new DecodeResult(reader.position(), buffer.toString());
        return new StepResult(result, true);
      } else{
        buffer.append(lastChar.getValue());
      }
    }

    // translate end and latch markers
    if (isEndMarker(reader.position())) {
      reader.advance(3);
      reader.finishSegment();
    } else if (isUpperLatch(reader.position())) {
      if (reader.position() + 5 < bits.getSize()) {
        // skip the latch bits
        reader.advance(5);
      } else {
        // nothing follows the latch
        reader.setPosition(bits.getSize());
      }
      reader.setLowerMode();
    }
    // not decoded
    return new StepResult(false);
  }

  /**
   * Same flow as decodeUpper, but a latch selects upper mode.
   */
  private StepResult decodeLower() throws FormatException {
    for (;canReadLower(reader.position());) {
      DecodedChar lastChar = readLowerChar(reader.position());
      reader.setPosition(lastChar.getNextIndex());
      if (lastChar.isEnd()) {
        DecodeResult result = new DecodeResult(reader.position(), buffer.toString());
        return new StepResult(result, true);
      } else {
        buffer.append(lastChar.getValue());
      }
    }

    if (isEndMarker(reader.position())) {
      reader.advance(3);
      reader.finishSegment();
    } else if (isUpperLatch(reader.position())) {
      if (reader.position() + 5 < bits.getSize()) {
        // skip the latch bits
        reader.advance(5);
      } else {
        // nothing follows the latch
        reader.setPosition(bits.getSize());
      }
      reader.setUpperMode();
    }
    // not decoded
    return new StepResult(false);
  }

  /**
   * A terminal pair ends the step and carries its second digit as the remainder when it has one.
   * Otherwise the first digit is appended, and a pair lacking a second digit also ends the step.
   * Padding selects upper mode and skips 4 bits.
   */
  private StepResult decodeDigit() throws FormatException {
    for (; canReadDigit(reader.position());) {
      DigitPair digitPair = readDigitPair(reader.position());
      reader.setPosition(digitPair.getNextIndex());

      if (digitPair.isTerminal()) {
        DecodeResult result;
        if (digitPair.hasNoSecond()) {
          result = new DecodeResult(reader.position(), buffer.toString());
        } else {
          result = new DecodeResult(reader.position(), buffer.toString(), digitPair.getSecond());
        }
        return new StepResult(result, true);
      } else {
        buffer.append(digitPair.getFirst());
        if (digitPair.hasNoSecond()) {
          DecodeResult result = new DecodeResult(reader.position(), buffer.toString());
          return new StepResult(result, true);
        } else {
          buffer.append(digitPair.getSecond());
        }
      }
    }

    if(isPadding(reader.position())) {
      reader.setUpperMode();
      reader.advance(4);
    }
    // not decoded
    return new StepResult(false);
  }

  /**
   * A step that neither finishes nor moves the cursor stops the loop, so bits that no mode can
   * read end the segment instead of spinning.
   */
  private DecodeResult decodeSegment() throws FormatException {
    StepResult stepResult;

    do {
      int lastPosition = reader.position();
      if (reader.isUpperMode()) {
        stepResult = decodeUpper();
      } else if (reader.isLowerMode()) {
        stepResult = decodeLower();
      } else {
        stepResult = decodeDigit();
      }

      if (lastPosition == reader.position() && !stepResult.isDone()) {
        // no progress in this segment
        break;
      }
    } while (!stepResult.isDone());

    return stepResult.getResult();
  }

  int readBitsAt (int index, int count){
    return readBits(bits, index, count);
  }

  /**
   * Each step's remainder becomes the next step's partial text. The loop stops when a step ends
   * where it began. The returned string includes whatever the caller's builder held before.
   */
  String decode(StringBuilder result, int start) throws FormatException, NotFoundException{

    int seek = start;
      // partial character carried into the next segment
      String remain = null;
      for (;;) {
        DecodeResult subResult = decodeStep(seek, remain);

        String text = TextConverter.convert(subResult.getText());
        if (text != null) {
          result.append(text);
        }


        if (subResult.hasRemainder()) {
          remain = String.valueOf(subResult.getRemainder());
        }else{
          remain = null;
        }

        if (seek == subResult.getPosition()) {
          // position did not advance, nothing left to decode
          break;
        }

        //next segment
        seek = subResult.getPosition();
      }
      return result.toString();
  }


  /**
   * Decodes one segment; {@code partial} is a partial character left over from the previous segment.
   */
  DecodeResult decodeStep(int index, String partial) throws FormatException {
    buffer.setLength(0);
    if (partial != null) {
      buffer.append(partial);
    }

    reader.setPosition(index);
    DecodeResult result = decodeSegment();

    // A null or remainder-free result reports only the cursor position and the buffer text.
    if (result == null || !result.hasRemainder()) {
      return new DecodeResult(reader.position(), buffer.toString());
    }else{
      return new DecodeResult(reader.position(), buffer.toString(), result.getRemainder());
    }
  }
}
