package script;

import java.util.HashMap;

/** The variables a script has set; a copy is taken so a rule can be rolled back. */
public class ScriptState implements Cloneable {
    public HashMap<String, ScriptValue> values = new HashMap<>();

    @Override
    public ScriptState clone() {
        ScriptState copy = new ScriptState();
        // Shallow copy: the map is new, but the ScriptValue objects are shared, so a rollback
        // restores the bindings, not state inside the values.
        copy.values = new HashMap<>(values);
        return copy;
    }
}
