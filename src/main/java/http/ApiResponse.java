package http;

/** The answer a server gave to an ApiCall. */
public interface ApiResponse {
}
