package ble;

import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicConverter extends AttributeConverter {
  public CharacteristicConverter(IdentifierProvider identifier) {
    super(identifier);
  }

  /**
   * The same index goes to the identifier lookup and into the result, keeping the two paired.
   */
  @Override
  public w3.a_2 convert(BluetoothGattCharacteristic from, int index
      ) {
    String identifier = identifierProvider.getIdentifier(from, index);
    return new w3.a_2(identifier, from.getUuid(), from.getProperties(), index);
  }
}
