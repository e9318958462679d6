package script;

import java.util.List;

import layouts.FolderCourseLayoutBinding;

/** A rule function called in a script scope. */
public interface ScriptFunction {
    /**
     * scope is a binding such as the one ScopeBuilder returns.
     */
    ScriptValue call(FolderCourseLayoutBinding scope, List<ScriptValue> args);
}
