package components;

/** Options a component is built with. */
public class ComponentOptions {
}
