// Stand-in for AWS Amplify's developer menu (com.amplifyframework:core, not served by the registry here):
// the screen of the developer menu. This stand-in has no tools to show, so the screen is empty.
package com.amplifyframework.devmenu;

import android.app.Activity;

/** The developer menu's screen. */
public class DeveloperMenuActivity extends Activity {
}
