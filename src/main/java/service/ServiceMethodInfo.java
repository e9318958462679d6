package service;

import java.util.List;

import converter.DefaultConverterFactory;

/**
 * One way to turn data of dataClass into resourceClass and then transcodeClass: the decoders to
 * try in order, the converter for the last step and the pool its lists come from.
 */
public class ServiceMethodInfo {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final List<?> decoders;
    public final DefaultConverterFactory converter;
    public final Object listPool;

    public ServiceMethodInfo(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<?> decoders,
                             DefaultConverterFactory converter, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        // Decoders are tried in list order, and the list is kept, not copied.
        this.decoders = decoders;
        // The converter does the last step, from resourceClass to transcodeClass, after a decoder
        // has produced the resource.
        this.converter = converter;
        this.listPool = listPool;
    }
}
