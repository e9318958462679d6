package app.fragments;

/**
 * Shared stateless handler that logs download errors as text.
 */
public class ErrorLogObserver implements qi.m_2 {

    public static final ErrorLogObserver INSTANCE = new ErrorLogObserver();

    @Override
    public void a(Object object) {
        hi.d_2 downloadError = (hi.d_2) object;
        ql.a_2.b(downloadError.toString());
    }

}
