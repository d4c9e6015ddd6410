package stubdriver;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elmedex.shengbei.config.Api;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Start driver (a stand-in for the Android host, not part of the app): starts the replacement
 * backend, then the app's launcher activity under Robolectric, and lets a person drive the app
 * with typed lines. After each line it prints the screen.
 * <pre>
 * show                      print the screen (the views on it: off-screen ones can still be tapped)
 * tap ID|TEXT [N]           tap the N-th (from 0) visible view with that id name, else with that text
 * type ID TEXT              type TEXT into the field with that id name
 * back                      press back
 * start .pkg.Activity [k=v] start a declared activity with string extras (k=i:5 for an int)
 * wait                      let the app run until it is idle (2 s)
 * quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Driver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private android.widget.Toast lastToast;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Driver.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void drive() throws Exception {
        BackendServer server = BackendServer.start(Integer.getInteger("shengbei.port", 0));
        Api.BASE_URL = server.baseUrl();
        System.out.println("backend at " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        run(2000);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "tap":
                        tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                        break;
                    case "type":
                        ((EditText) find(w[1], 0)).setText(w.length > 2 ? w[2] : "");
                        break;
                    case "back":
                        top().onBackPressed();
                        break;
                    case "start":
                        open(extras(new Intent().setComponent(new ComponentName(
                                RuntimeEnvironment.getApplication().getPackageName(),
                                name(w[1]))), w.length > 2 ? w[2] : ""));
                        break;
                    case "wait":
                        run(2000);
                        break;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("unknown command: " + w[0]);
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            run(300);
            show();
        }
        server.stop();
    }

    private static String name(String cls) {
        return cls.startsWith(".") ? "com.elmedex.shengbei" + cls : cls;
    }

    private static Intent extras(Intent intent, String pairs) {
        for (String p : pairs.split("\\s+")) {
            int eq = p.indexOf('=');
            if (eq > 0) {
                String v = p.substring(eq + 1);
                if (v.startsWith("i:")) {
                    intent.putExtra(p.substring(0, eq), Integer.parseInt(v.substring(2)));
                } else {
                    intent.putExtra(p.substring(0, eq), v);
                }
            }
        }
        return intent;
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("(handed to the system: " + intent + ")");
            return;
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(c, intent).setup());
    }

    /** Runs the main looper for ms of app time, opening started activities and closing finished ones. */
    private void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!stack.isEmpty()) {
                // Drawing runs what only a frame runs, such as a pager's scroll to a new page.
                top().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            }
            Thread.sleep(10);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                open(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
            if (stack.isEmpty()) {
                System.out.println("(app closed)");
                System.exit(0);
            }
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            roots.add(d.getWindow().getDecorView());
        }
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            roots.add(p.getContentView());
        }
        return roots;
    }

    private static void visible(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                visible(g.getChildAt(i), out);
            }
        }
    }

    private List<View> views() {
        List<View> out = new ArrayList<>();
        for (View r : roots()) {
            visible(r, out);
        }
        return out;
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID || !v.getResources().getResourcePackageName(v.getId())
                    .equals(v.getContext().getPackageName()) ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }

    private View find(String key, int n) {
        List<View> byText = new ArrayList<>();
        for (View v : views()) {
            if (idName(v).equals(key) && n-- == 0) {
                return v;
            }
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(key)) {
                byText.add(v);
            }
        }
        if (byText.isEmpty()) {
            throw new IllegalArgumentException("no view " + key);
        }
        return byText.get(Math.min(Math.max(n, 0), byText.size() - 1));
    }

    private void tap(String key, int n) {
        View v = find(key, n);
        for (View c = v; c != null; ) {
            ViewParent p = c.getParent();
            if (p instanceof AdapterView && !c.hasOnClickListeners()) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.isClickable() || c.hasOnClickListeners()) {
                c.performClick();
                return;
            }
            c = p instanceof View ? (View) p : null;
        }
        v.performClick();
    }

    private void show() {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName().replace("com.elmedex.shengbei", "") + " ==\n");
        for (View v : views()) {
            String id = idName(v);
            String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
                text = "(" + ((EditText) v).getHint() + ")";
            }
            if ((!id.isEmpty() || !text.isEmpty()) && v.getGlobalVisibleRect(new Rect())) {
                sb.append(String.format("  %-32s %-22s %s%n", id, v.getClass().getSimpleName(), text));
            }
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        lastToast = toast;
        System.out.print(sb);
        System.out.flush();
    }
}
