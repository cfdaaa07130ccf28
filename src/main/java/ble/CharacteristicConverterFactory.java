package ble;

/**
 * Each get() wraps whatever IdentifierProvider the provider yields at call time in a new
 * CharacteristicConverter, so instances are not shared.
 */
public final class CharacteristicConverterFactory implements R.c_2<CharacteristicConverter
    > {
  private final S.a_2<IdentifierProvider> converterProvider;

  public CharacteristicConverterFactory(S.a_2<IdentifierProvider> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static CharacteristicConverterFactory create(S.a_2<IdentifierProvider> converterProvider
      ) {
    return new CharacteristicConverterFactory(converterProvider);
  }

  public static CharacteristicConverter newInstance(
      IdentifierProvider identifierConverter) {
    return new CharacteristicConverter(identifierConverter);
  }

  @Override
  public CharacteristicConverter get() {
    return newInstance(converterProvider.get());
  }
}
