package requests;

/** The request client that requests go through by default. */
public abstract class DefaultRequestClient implements RequestClient {
}
