package http;

/**
 * A call to a server whose answer comes later, and the pieces that hand that answer to its
 * callback on another thread.
 */
public interface ApiCall {
    boolean isCanceled();

    /** A call run for its callback; canceler is the call that does the work and may be cancelled. */
    final class AsyncRequest implements ApiCall {
        public final ApiCall canceler;

        public AsyncRequest(ApiCall canceler) {
            this.canceler = canceler;
        }

        @Override
        public boolean isCanceled() {
            // Cancellation is read from canceler, so cancelling that call also shows here.
            return canceler.isCanceled();
        }

        /** Hands one answer of this$0 to its callback. */
        public static final class ResultDelivery {
            /**
             * The request whose answers this delivery hands on; it is set once in the constructor.
             */
            public final AsyncRequest this$0;

            public ResultDelivery(AsyncRequest request) {
                this.this$0 = request;
            }
        }
    }
}
