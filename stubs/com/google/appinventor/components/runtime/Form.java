// Stand-in for App Inventor's Form: the screen's activity, which holds its components, their names
// on the screen and the event handlers that the screen's blocks register.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Form extends Activity implements Component, ComponentContainer {
    /** A block that handles one event; it receives the event's arguments. */
    public interface EventHandler {
        void handle(Object[] args) throws Throwable;
    }

    private final Map<String, Object> environment = new LinkedHashMap<>();
    private final Map<String, EventHandler> eventHandlers = new HashMap<>();
    private final List<OnPauseListener> pauseListeners = new ArrayList<>();
    private final List<OnResumeListener> resumeListeners = new ArrayList<>();
    private final List<OnDestroyListener> destroyListeners = new ArrayList<>();
    private LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        $define();
        // A posted action runs after the first layout, when the content has its size.
        content.post(this::Initialize);
    }

    /** Creates the screen's components; the screen's blocks override it. */
    protected void $define() {
    }

    public void Initialize() {
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public boolean isRepl() {
        return false;
    }

    /** The content's width in dp. */
    public int Width() {
        return toDp(content.getWidth() > 0 ? content.getWidth() : getResources().getDisplayMetrics().widthPixels);
    }

    /** The content's height in dp. */
    public int Height() {
        return toDp(content.getHeight() > 0 ? content.getHeight() : getResources().getDisplayMetrics().heightPixels);
    }

    private int toDp(int pixels) {
        return Math.round(pixels / getResources().getDisplayMetrics().density);
    }

    public void addToFormEnvironment(String name, Object value) {
        environment.put(name, value);
    }

    /** The component, global or other value stored under the name, or null. */
    public Object lookupInFormEnvironment(String name) {
        return environment.get(name);
    }

    /** The name that the component has on this form, or null. */
    public String componentName(Component component) {
        for (Map.Entry<String, Object> entry : environment.entrySet()) {
            if (entry.getValue() == component) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void registerEventHandler(String componentName, String eventName, EventHandler handler) {
        eventHandlers.put(componentName + "$" + eventName, handler);
    }

    /**
     * Runs the handler registered for the event and returns whether there was one. A
     * YailRuntimeError raised by the handler is shown in an alert and the screen goes on.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        EventHandler handler = eventHandlers.get(componentName + "$" + eventName);
        if (handler == null) {
            return false;
        }
        try {
            handler.handle(args);
        } catch (YailRuntimeError error) {
            new AlertDialog.Builder(this)
                    .setTitle(error.getErrorType())
                    .setMessage(error.getMessage())
                    .setPositiveButton("OK", null)
                    .show();
        } catch (RuntimeException | Error error) {
            throw error;
        } catch (Throwable error) {
            throw new RuntimeException(error);
        }
        return true;
    }

    @Override
    public Form getDispatchDelegate() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        content.addView(component.getView());
        component.applySize();
    }

    public void registerForOnPause(OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void registerForOnResume(OnResumeListener listener) {
        resumeListeners.add(listener);
    }

    public void registerForOnDestroy(OnDestroyListener listener) {
        destroyListeners.add(listener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (OnPauseListener listener : pauseListeners) {
            listener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (OnResumeListener listener : resumeListeners) {
            listener.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        for (OnDestroyListener listener : destroyListeners) {
            listener.onDestroy();
        }
        super.onDestroy();
    }
}
