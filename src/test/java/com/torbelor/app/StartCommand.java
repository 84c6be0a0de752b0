/*
 * Drives the app from its launcher screen under Robolectric and prints each screen it reaches, so
 * it works as a manual tool that is run as a test. start builds StartAct, then alternates settle
 * with text typing and view clicks taken from system properties. settle advances the main looper
 * in 100 ms steps, opens any activity the app started, pops finished screens and then prints. The
 * stack list holds the screen controllers with the top one last, and find, roots and print all
 * read its last entry, so it must never be empty. requestsShown and lastToast carry over between
 * prints, so each print shows only new requests and a toast that has changed.
 */
package com.torbelor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: the server stand-in (started before the application, see
 * AppTest.BeforeTheApplication), then the launcher StartAct under Robolectric with the
 * application class, following every screen the program opens and printing what it shows (each
 * visible view's id and text) and the paths of the requests that reached the stand-in since.
 * -Dclick=id1,id2 clicks those views in turn; -Dtype=id=text,...
 * types into a field as soon as it is on screen; the screen is printed after each.
 * Run: mvn -q test -Dtest=StartCommand [-Dclick=...] [-Dtype=...] [-Dsettle=ms]
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    /**
     * Controllers bottom first. The first entry is never popped, because settle pops only while
     * more than one entry remains.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Simulated time per settle in milliseconds, read from -Dsettle with a default of 5000. At 100
     * ms per pass, 5000 gives 50 passes.
     */
    private final long settle = Long.getLong("settle", 5000);
    private String lastToast;
    /**
     * Index in the server's request list of the first request not yet printed.
     */
    private int requestsShown;

    @Test
    public void start() {
        System.out.println("Server stand-in at " + AppTest.server().baseUrl());
        stack.add(Robolectric.buildActivity(StartAct.class).setup());
        settle();
        // The insertion order keeps the order given in -Dtype. A pair with no '=' or with '='
        // first (eq <= 0) is dropped. The text after the first '=' is kept untrimmed, so
        // "name=a=b" types "a=b" into name.
        Map<String, String> types = new LinkedHashMap<>();
        for (String t : System.getProperty("type", "").split(",")) {
            int eq = t.indexOf('=');
            if (eq > 0) types.put(t.substring(0, eq).trim(), t.substring(eq + 1));
        }
        // Typing runs before the first click too, so fields already on the launcher screen are
        // filled at once.
        typeInto(types);
        for (String id : System.getProperty("click", "").split(",")) {
            // The default empty property splits into one empty string, which is skipped here.
            if (id.trim().isEmpty()) continue;
            View v = find(id.trim());
            if (v == null) {
                System.out.println("> click " + id + ": no such view on this screen");
                continue;
            }
            System.out.println("> click " + id);
            v.performClick();
            settle();
            // Pending entries are retried after every click, because a click may open the screen
            // that has the field.
            typeInto(types);
        }
    }

    /**
     * Each text is typed once into a shown EditText with that id and then removed from the map;
     * ids not yet on screen stay for later calls. The loop walks a copy of the entries because the
     * map changes inside it.
     */
    private void typeInto(Map<String, String> types) {
        for (Map.Entry<String, String> e : new ArrayList<>(types.entrySet())) {
            View v = find(e.getKey());
            if (v instanceof EditText) {
                System.out.println("> type " + e.getKey() + " = " + e.getValue());
                ((EditText) v).setText(e.getValue());
                types.remove(e.getKey());
                settle();
            }
        }
    }

    /** Runs the program for the settle time (clock and network), following screens, then prints. */
    private void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < settle; t += 100) {
            // Idles 100 ms of simulated time, then sleeps 15 ms of real time so background network
            // threads can answer before the next pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // An interrupt ends settle early and skips the final print.
                return;
            }
            // Only one started intent is taken per pass, so a burst of starts is followed over
            // several passes.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) open(next);
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            // A finishing top screen is destroyed and the screen below is restarted and resumed.
            // The bottom screen is kept even while finishing.
            if (top.get().isFinishing() && stack.size() > 1) {
                top.pause().stop().destroy();
                stack.remove(stack.size() - 1);
                stack.get(stack.size() - 1).restart().resume();
                print("back to " + stack.get(stack.size() - 1).get().getClass().getSimpleName());
            }
        }
        print(null);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        // An implicit intent has no component, so its action names the target. String.valueOf
        // turns a null action into "null" instead of throwing.
        String target = intent.getComponent() == null ? String.valueOf(intent.getAction()) : intent.getComponent().getClassName();
        if (target.startsWith("com.google.android.gms.auth")) {
            // Google's sign-in screen is not here: its stand-in answers with an account.
            System.out.println("> Google sign-in: answered with the account user@mail.invalid");
            // Delivers RESULT_OK and the account from AppTest.googleAccount to the current top
            // activity, as if the sign-in screen had returned.
            shadowOf(stack.get(stack.size() - 1).get()).receiveResult(intent, Activity.RESULT_OK,
                    AppTest.googleAccount("g-1001", "Google User", "user@mail.invalid"));
            return;
        }
        try {
            // For other implicit intents getComponent() is null, so the NullPointerException ends
            // up in the catch below, the same as an unknown class.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            // A screen below that is not finishing is paused and stopped but kept for going back.
            // One already finishing is destroyed and dropped so it never returns.
            if (!below.get().isFinishing()) below.pause().stop();
            else {
                below.pause().stop().destroy();
                stack.remove(below);
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            print("opened");
        } catch (Exception | LinkageError e) {
            System.out.println("> could not open " + intent.getComponent() + ": " + e);
        }
    }

    private View find(String id) {
        for (View root : roots()) {
            View v = find(root, id);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String id) {
        // Only shown views match. Children are searched last first, so among siblings with the
        // same id the one drawn later is found.
        if (v.isShown() && id.equals(name(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The top dialogs first, then the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Inserting each dialog at index 0 reverses the order that getShownDialogs returns.
            // Dismissed dialogs and dialogs without a window are skipped.
            if (d.isShowing() && d.getWindow() != null) roots.add(0, d.getWindow().getDecorView());
        }
        roots.add(stack.get(stack.size() - 1).get().getWindow().getDecorView());
        return roots;
    }

    private void print(String event) {
        Activity a = stack.get(stack.size() - 1).get();
        System.out.println("=== " + a.getClass().getSimpleName() + (event == null ? "" : " (" + event + ")"));
        for (View root : roots()) print(root, "  ");
        List<String> paths = new ArrayList<>();
        List<stub.ApiServer.Request> requests = AppTest.server().requests;
        // Size and entries are read under the list's lock so they agree. Afterwards requestsShown
        // points just past the last printed request.
        synchronized (requests) {
            for (; requestsShown < requests.size(); requestsShown++) paths.add(requests.get(requestsShown).path);
        }
        if (!paths.isEmpty()) System.out.println("  [requests] " + String.join(" ", paths));
        String toast = ShadowToast.getTextOfLatestToast();
        // The latest toast prints only when its text differs from the previous print's, so one
        // toast is not repeated on every settle.
        if (toast != null && !toast.equals(lastToast)) System.out.println("  [toast] " + toast);
        lastToast = toast;
    }

    /**
     * Walks shown views depth first. A view with neither a name nor text is not printed, and its
     * children keep its indent. For example, an unnamed layout holding a TextView with text "Hi"
     * and no id prints "-: Hi" at the layout's own indent.
     */
    private void print(View v, String indent) {
        if (!v.isShown()) return;
        String id = name(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        boolean hasText = text != null && text.length() > 0;
        if (id != null || hasText) {
            System.out.println(indent + (id == null ? "-" : id) + (hasText ? ": " + text.toString().replace('\n', ' ') : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), id == null && !hasText ? indent : indent + "  ");
        }
    }

    private static String name(View v) {
        // Only ids in the app's own resource package (top byte 0x7f) get a name. Framework ids and
        // generated ids print as "-".
        if (v.getId() == View.NO_ID || v.getId() >>> 24 != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
