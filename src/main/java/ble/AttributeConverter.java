/*
 * Abstract base holding one shared message creator; each subclass's convert builds the exception
 * for a characteristic, and the package-private constructor limits subclasses to the ble package.
 */
package ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.internal.BleIllegalOperationException;
import com.polidea.rxandroidble2.internal.connection.IllegalOperationMessageCreator;

/**
 * Turns a characteristic that lacks the properties an operation needs into the failure to report,
 * worded by the message creator.
 */
public abstract class AttributeConverter {
  protected final IllegalOperationMessageCreator messageCreator;

  AttributeConverter(IllegalOperationMessageCreator messageCreator) {
    this.messageCreator = messageCreator;
  }

  /**
   * index is passed through as given; its meaning is left to the subclass.
   */
  public abstract BleIllegalOperationException convert(BluetoothGattCharacteristic from, int index);
}
