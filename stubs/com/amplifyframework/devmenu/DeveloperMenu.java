// Stand-in for AWS Amplify's developer menu (com.amplifyframework:core, not served by the registry here):
// the menu of debugging tools that a shake opens in debug builds.
package com.amplifyframework.devmenu;

/** The developer menu; its screen hides itself through a HideAction. */
public final class DeveloperMenu {
    private DeveloperMenu() {
    }

    /** Hides the developer menu. */
    public interface HideAction {
        void hideDeveloperMenu();
    }
}
