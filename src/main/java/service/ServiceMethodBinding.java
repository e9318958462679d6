package service;

import java.util.List;

/**
 * A binding from data of dataClass to transcodeClass through resourceClass: the ways to do it,
 * tried in order, and the pool their lists come from.
 */
public class ServiceMethodBinding<Data, Resource, Transcode> {
    public final Class<Data> dataClass;
    public final Class<Resource> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<ServiceMethodInfo> methodInfos;
    /**
     * The pool that the ways' lists come from, shared with each ServiceMethodInfo.
     */
    public final Object listPool;

    public ServiceMethodBinding(Class<Data> dataClass, Class<Resource> resourceClass, Class<Transcode> transcodeClass,
                                List<ServiceMethodInfo> methodInfos, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        // The ways are tried in list order. The list is kept, not copied, so later changes to it
        // show here.
        this.methodInfos = methodInfos;
        this.listPool = listPool;
    }
}
