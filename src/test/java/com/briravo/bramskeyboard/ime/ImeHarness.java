package com.briravo.bramskeyboard.ime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.RectF;
import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the input method as Android would: the service the manifest declares for
 * android.view.InputMethod is created, its input view is laid out at a phone's size, and an editor
 * of a host activity is bound to it; taps are sent to the keyboard view as touch events. After
 * each edit the service gets onUpdateSelection with the editor's selection and composing region,
 * as InputMethodManager sends it. The service is looked up by name, so the tests compile before it
 * is in the build and are skipped until then.
 */
public final class ImeHarness {
    public static final String SERVICE = "com.briravo.bramskeyboard.ime.BramsImeService";
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 900;

    public final InputMethodService service;
    public final View keyboard;
    public final EditText editor;
    public final EditorInfo info;
    private final SelectionReports reports;

    private ImeHarness(InputMethodService service, View keyboard, EditText editor, EditorInfo info, SelectionReports reports) {
        this.service = service;
        this.keyboard = keyboard;
        this.editor = editor;
        this.info = info;
        this.reports = reports;
    }

    /**
     * The editor's connection as the service holds it. After each call outside a batch edit, a
     * changed selection or composing region is posted to the service's onUpdateSelection (old
     * selection, new selection, composing region), as the editor's InputMethodManager sends it to
     * the input method's thread after every edit.
     */
    private static final class SelectionReports implements InvocationHandler {
        private final EditText editor;
        private final InputConnection connection;
        private final InputMethodService service;
        private final Handler handler = new Handler(getMainLooper());
        private final int[] last;
        private int batch;

        SelectionReports(EditText editor, InputConnection connection, InputMethodService service, EditorInfo info) {
            this.editor = editor;
            this.connection = connection;
            this.service = service;
            this.last = new int[]{info.initialSelStart, info.initialSelEnd, -1, -1};
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result;
            try {
                result = method.invoke(connection, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (method.getName().equals("beginBatchEdit")) {
                batch++;
            } else if (method.getName().equals("endBatchEdit")) {
                batch = Math.max(0, batch - 1);
            }
            if (batch == 0) {
                report();
            }
            return result;
        }

        /** Posts onUpdateSelection when the editor's selection or composing region changed. */
        void report() {
            android.text.Editable text = editor.getText();
            int[] now = {editor.getSelectionStart(), editor.getSelectionEnd(),
                    BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text)};
            if (java.util.Arrays.equals(now, last)) {
                return;
            }
            int oldStart = last[0];
            int oldEnd = last[1];
            System.arraycopy(now, 0, last, 0, now.length);
            handler.post(() -> service.onUpdateSelection(oldStart, oldEnd, now[0], now[1], now[2], now[3]));
        }
    }

    /** The class of the input method service the manifest declares, or null when not built. */
    public static Class<? extends InputMethodService> serviceClass() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.view.InputMethod").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        String name = found.isEmpty() ? SERVICE : found.get(0).serviceInfo.name;
        try {
            return Class.forName(name).asSubclass(InputMethodService.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Starts the service on a plain text editor. */
    public static ImeHarness start() {
        return start(InputType.TYPE_CLASS_TEXT);
    }

    public static ImeHarness start(int inputType) {
        Class<? extends InputMethodService> type = serviceClass();
        Assume.assumeTrue("the input method service is not in the build yet", type != null);
        // The host window has focus, as an app's window has when its editor is bound: a window
        // without it drops the key events (Enter, arrows, delete) sent through the InputConnection.
        Activity host = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText editor = new EditText(host);
        editor.setInputType(inputType);
        host.setContentView(editor);
        editor.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        info.packageName = host.getPackageName();

        InputMethodService service = Robolectric.buildService(type).create().get();
        View keyboard = service.onCreateInputView();
        SelectionReports reports = new SelectionReports(editor, connection, service, info);
        InputConnection reported = (InputConnection) Proxy.newProxyInstance(InputConnection.class.getClassLoader(),
                new Class<?>[]{InputConnection.class}, reports);
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(reported, info);
        service.onStartInputView(info, false);
        layout(keyboard);
        ImeHarness ime = new ImeHarness(service, keyboard, editor, info, reports);
        // The startup work queued on the service's worker (dictionaries, stats, clipboard) ends and
        // posts its results before the first tap, as it does before a person starts typing.
        ime.workerDone();
        return ime;
    }

    /** Waits for the work queued on the service's worker so far, then runs what it posted. */
    public void workerDone() {
        Object worker = get(service, "executor");
        if (worker instanceof java.util.concurrent.ExecutorService) {
            try {
                ((java.util.concurrent.ExecutorService) worker).submit(() -> { }).get(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        settle();
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, WIDTH, Math.max(view.getMeasuredHeight(), 1));
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The editor's text. */
    public String text() {
        idle();
        return editor.getText().toString();
    }

    // ---------------------------------------------------------------------------------------
    // The keyboard view's keys (its items, one Bubble per key: bounds and the key's model)

    /** Bounds of the first key whose label or text is label (case-insensitive). */
    public RectF keyBounds(String label) {
        for (Object bubble : list(keyboard, "items")) {
            Object key = get(bubble, "key");
            if (label.equalsIgnoreCase(String.valueOf(get(key, "label")))
                    || label.equalsIgnoreCase(String.valueOf(get(key, "text")))) {
                return (RectF) get(bubble, "bounds");
            }
        }
        throw new AssertionError("no key " + label + " in " + keyLabels());
    }

    /** Bounds of the first key with this action (KeyAction name: SHIFT, BACKSPACE, ENTER, SPACE). */
    public RectF actionBounds(String action) {
        for (Object bubble : list(keyboard, "items")) {
            Object key = get(bubble, "key");
            if (action.equals(String.valueOf(get(key, "action")))) {
                return (RectF) get(bubble, "bounds");
            }
        }
        throw new AssertionError("no " + action + " key in " + keyLabels());
    }

    public List<String> keyLabels() {
        List<String> out = new ArrayList<>();
        for (Object bubble : list(keyboard, "items")) {
            Object key = get(bubble, "key");
            out.add(get(key, "action") + ":" + get(key, "label"));
        }
        return out;
    }

    /** Taps each character of word on the keys (a space on the space key). */
    public void type(String word) {
        for (char c : word.toCharArray()) {
            if (c == ' ') {
                tap(actionBounds("SPACE"));
            } else {
                tap(keyBounds(String.valueOf(c)));
            }
        }
    }

    public void tapKey(String label) {
        tap(keyBounds(label));
    }

    public void tapAction(String action) {
        tap(actionBounds(action));
    }

    /** The toolbar's tools: code and bounds (the view's toolbar hits). */
    public RectF toolBounds(int code) {
        for (Object hit : list(keyboard, "toolbarHits")) {
            Object[] entry = (Object[]) hit;
            if (((Integer) entry[0]) == code) {
                return (RectF) entry[1];
            }
        }
        throw new AssertionError("no tool " + code + " in the toolbar; its row shows " + get(service, "candidateTexts"));
    }

    /** The panel shown in place of the keys, or null. */
    public Object panel() {
        return get(keyboard, "panel");
    }

    /**
     * Taps the open panel's target (its hitTest code: a row, a style, a button), found by
     * scanning the view for a point the panel maps to it.
     */
    public void tapPanelTarget(int target) {
        Object panel = panel();
        if (panel == null) {
            throw new AssertionError("no panel is open");
        }
        try {
            java.lang.reflect.Method hitTest = panel.getClass().getMethod("hitTest", float.class, float.class);
            for (int y = 2; y < keyboard.getHeight(); y += 6) {
                for (int x = 2; x < keyboard.getWidth(); x += 6) {
                    if (((Number) hitTest.invoke(panel, (float) x, (float) y)).intValue() == target) {
                        tap(x, y);
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("the panel " + panel.getClass().getSimpleName() + " has no target " + target);
    }

    /** Runs a service method by name (public, no arguments or one int). */
    public Object call(String method, Object... args) {
        for (java.lang.reflect.Method m : service.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    Object result = m.invoke(service, args);
                    settle();
                    return result;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("the service has no method " + method);
    }

    /**
     * Taps a toolbar tool, unfolding the toolbar with the tools key first; fails when the toolbar
     * does not show the tool (a tool not chosen on the Toolbar page, or a candidate row in its place).
     * The row is let settle first (the worker's suggestions arrive), as a person sees it.
     */
    public void openTool(int code) {
        workerDone();
        if (!Boolean.TRUE.equals(get(keyboard, "toolsExpanded"))) {
            tap(toolBounds(2));
        }
        tap(toolBounds(code));
    }

    /** Writes settings into the keyboard's device-protected preferences (before start). */
    public static void presetSettings(java.util.Map<String, Object> values) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .createDeviceProtectedStorageContext().getSharedPreferences("brams_prefs", Context.MODE_PRIVATE).edit();
        for (java.util.Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof List) editor.putString(e.getKey(), new org.json.JSONArray((List<?>) v).toString());
            else editor.putString(e.getKey(), String.valueOf(v));
        }
        editor.commit();
    }

    /** A tap (down, then up) at the middle of bounds. */
    public void tap(RectF bounds) {
        tap(bounds.centerX(), bounds.centerY());
    }

    public void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        keyboard.dispatchTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y, 0);
        keyboard.dispatchTouchEvent(up);
        up.recycle();
        settle();
    }

    /**
     * Runs the main looper, then reports an edit that reached the editor outside the connection's
     * calls (a key event it handled later, or the test's own change of the editor), and runs the
     * looper again for that report.
     */
    public void settle() {
        idle();
        reports.report();
        idle();
        layout(keyboard);
    }

    // ---------------------------------------------------------------------------------------
    // Reflection on the service's and view's public fields

    public static Object get(Object target, String name) {
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(target.getClass().getName() + " has no field " + name);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> list(Object target, String name) {
        return (List<Object>) get(target, name);
    }
}
