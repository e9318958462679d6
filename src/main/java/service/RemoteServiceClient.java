package service;

import client.ServiceClient;

/** A client whose service is a {@link ServiceProxy} over a bound binder. */
public class RemoteServiceClient implements ServiceClient {
    public ServiceProxy service;

    @Override
    public Object getService() {
        // Null until the service field is assigned.
        return service;
    }
}
