package load;

import engine.Resource;

/** Turns one resource into another, for example a bitmap into a drawable. */
public interface ResourceTransformer {
    /**
     * options are the load's own, passed through to the transform.
     */
    Resource transform(Resource resource, Options options);
}
