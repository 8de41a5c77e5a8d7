// Stand-in for App Inventor's OnResumeListener: told when the form's activity resumes.
package com.google.appinventor.components.runtime;

public interface OnResumeListener {
    void onResume();
}
