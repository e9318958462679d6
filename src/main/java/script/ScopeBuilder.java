package script;

import layouts.FolderCourseLayoutBinding;

/** Builds a script scope that has the given value bound. */
public interface ScopeBuilder {
    /**
     * Returns the scope, with value bound, that ScriptFunction.call runs in.
     */
    FolderCourseLayoutBinding buildRequest(ScriptValue value);
}
