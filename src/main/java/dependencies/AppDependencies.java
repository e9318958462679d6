package dependencies;

/** The app-level objects a component is built from. */
public class AppDependencies {
}
