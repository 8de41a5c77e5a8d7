package com.rentevex.BottomMenuZFree.nikzutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the form the component lives on, as activity and as context, and reads sizes and images
 * for it.
 */
public class nikzutils {
    private final Form form;

    public nikzutils(ComponentContainer container) {
        // The form is kept rather than the container, so the activity and the context are always
        // the screen itself.
        form = container.$form();
    }

    public Activity getActivity() {
        return form;
    }

    public Context getContext() {
        return form;
    }

    /**
     * Turns a size in dp into pixels at the screen's density.
     */
    public float Dp2Px(float dp) {
        // For example, 48 dp at density 2.0 gives 96 px. The result is not rounded.
        return dp * form.getResources().getDisplayMetrics().density;
    }

    /**
     * True while the blocks run in the live-testing companion, whose assets are files rather than
     * parts of the app.
     */
    public boolean isCompanion() {
        return form instanceof ReplForm;
    }

    /**
     * The file of an asset in the companion: a full path is kept, a plain name is looked up in the
     * assets folder under the companion's external files folder.
     */
    public String getFilePath(String name) {
        // Only a leading slash marks a full path. A relative path with folders still goes under
        // assets.
        if (name.startsWith("/")) {
            return name;
        }
        return new File(form.getExternalFilesDir(null), "assets/" + name).getPath();
    }

    /**
     * Reads an image from the app's assets, or from the companion's file path.
     */
    public Bitmap getBitmap(String name) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream on every path, including a failed decode.
        try (InputStream in = isCompanion() ? new FileInputStream(getFilePath(name)) : form.getAssets().open(name)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        // A missing file and an undecodable one end the same way: both raise this error with the
        // name. This method never returns null.
        if (bitmap == null) {
            throw new YailRuntimeError("Cannot read the image " + name, "BottomMenuZFree");
        }
        return bitmap;
    }
}
