package analyticsbridge;

/** The connection to the analytics component, once that component is available. */
public interface AnalyticsBridge {
}
