package crash;

/** A crash report sent through the event transport. */
public class ReportPayload {
}
