/*
 * Injection factory for the converter. create wraps a provider, and get asks that provider for a
 * message creator on every call and passes it to newInstance. Callers that already hold a creator
 * can use newInstance directly.
 */
package ble;

import bleshadow.dagger.internal.Factory;
import bleshadow.javax.inject.Provider;

import com.polidea.rxandroidble2.internal.connection.IllegalOperationMessageCreator;

/**
 * Each get() wraps whatever IllegalOperationMessageCreator the provider yields at call time in a new
 * CharacteristicConverter, so instances are not shared.
 */
public final class CharacteristicConverterFactory implements Factory<CharacteristicConverter
    > {
  /**
   * Queried once per get call, never at construction.
   */
  private final Provider<IllegalOperationMessageCreator> converterProvider;

  public CharacteristicConverterFactory(Provider<IllegalOperationMessageCreator> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static CharacteristicConverterFactory create(Provider<IllegalOperationMessageCreator> converterProvider
      ) {
    return new CharacteristicConverterFactory(converterProvider);
  }

  public static CharacteristicConverter newInstance(
      IllegalOperationMessageCreator identifierConverter) {
    return new CharacteristicConverter(identifierConverter);
  }

  @Override
  public CharacteristicConverter get() {
    return newInstance(converterProvider.get());
  }
}
