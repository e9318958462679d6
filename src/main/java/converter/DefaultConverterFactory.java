package converter;

/** The converter that hands a decoded value on unchanged. */
public class DefaultConverterFactory {
}
