// Stand-in for App Inventor's OnPauseListener: told when the form's activity pauses.
package com.google.appinventor.components.runtime;

public interface OnPauseListener {
    void onPause();
}
