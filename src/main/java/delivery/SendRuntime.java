package delivery;

/** The process-wide event transport; its uploader sends what a context holds. */
public final class SendRuntime {
    /**
     * Created when the class loads, so getInstance needs no locking and always returns this one
     * object.
     */
    private static final SendRuntime INSTANCE = new SendRuntime();

    public final Uploader uploader = new Uploader();

    private SendRuntime() {
    }

    public static SendRuntime getInstance() {
        return INSTANCE;
    }

    /** Uploads the events of a context; nothing is sent anywhere in this build. */
    public static final class Uploader {
        /**
         * attempt is not read, and the context is not touched.
         */
        public void upload(SendContext context, int attempt) {
        }
    }
}
