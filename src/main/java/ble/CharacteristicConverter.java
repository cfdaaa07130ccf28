/*
 * Turns a characteristic and an int index into a BleIllegalOperationException that carries the
 * message creator's mismatch text, the characteristic's UUID and property bits, and that same
 * index.
 */
package ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.internal.BleIllegalOperationException;
import com.polidea.rxandroidble2.internal.connection.IllegalOperationMessageCreator;

public class CharacteristicConverter extends AttributeConverter {
  public CharacteristicConverter(IllegalOperationMessageCreator identifier) {
    super(identifier);
  }

  @Override
  public BleIllegalOperationException convert(BluetoothGattCharacteristic from, int index
      ) {
    String identifier = messageCreator.createMismatchMessage(from, index);
    return new BleIllegalOperationException(identifier, from.getUuid(), from.getProperties(), index);
  }
}
