package stubdriver;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elmedex.shengbei.config.Api;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Start driver (a stand-in for the Android host, not part of the app): starts the replacement
 * backend, then the app's launcher activity under Robolectric, and lets a person drive the app
 * with typed lines, as a phone whose user allows every permission. After each line it prints the
 * screen, a new toast and the clipboard when it changed.
 * <pre>
 * show                      print the screen: the views on it, and with ~ those laid out above or below it
 * tap ID|TEXT [N]           tap the N-th (from 0, in show's order) view with that id name, else with that text
 *                           (spaces allowed); ID/K is the K-th child in reading order, such as a pager's page
 * type ID TEXT              type TEXT into the field with that id name
 * pull down|up ID [N]       drag the refresh layout around that view: refresh, or load the next page
 * pick FILE                 answer the album or camera that the app opened with that image file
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
    private String lastClip = "";
    private Intent asked; // the last one handed to the system, such as the album that pick answers

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Driver.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void drive() throws Exception {
        BackendServer server = BackendServer.start(Integer.getInteger("shengbei.port", 0));
        Api.BASE_URL = server.baseUrl();
        System.out.println("backend at " + server.baseUrl());
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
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
                        tap(at(line.trim().substring(3).trim()));
                        break;
                    case "pull":
                        pull(at(w[2]), w[1].equals("up"));
                        break;
                    case "pick":
                        pick(new File(line.trim().substring(4).trim()));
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
            asked = intent;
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

    /** ' ' on the screen, '~' laid out above or below it, else 0 (such as beside it, a pager's other pages). */
    private static char where(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.getGlobalVisibleRect(new Rect()) ? ' ' : v.isLaidOut() && v.getHeight() > 0
                && at[0] < v.getRootView().getWidth() && at[0] + v.getWidth() > 0 ? '~' : 0;
    }

    private View find(String key, int n) {
        int slash = key.lastIndexOf('/');
        if (slash > 0 && key.substring(slash + 1).matches("\\d+")) {
            ViewGroup g = (ViewGroup) find(key.substring(0, slash), n);
            // Reading order: a pager's pages by their place, whatever order they were added in.
            return IntStream.range(0, g.getChildCount()).mapToObj(g::getChildAt)
                    .sorted(Comparator.comparingInt(View::getTop).thenComparingInt(View::getLeft))
                    .skip(Integer.parseInt(key.substring(slash + 1))).findFirst().get();
        }
        List<View> byText = new ArrayList<>();
        List<View> all = views();
        all.sort(Comparator.comparing(v -> where(v) == 0)); // as show lists them first
        for (View v : all) {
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

    /** The view named by "KEY [N]": a last word that is a number is N. */
    private View at(String keyAndN) {
        String[] kn = keyAndN.split("\\s+(?=\\d+$)");
        return find(kn[0], kn.length > 1 ? Integer.parseInt(kn[1]) : 0);
    }

    private void tap(View v) {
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

    /** Drags on the refresh layout around v (else on v) as a finger does: to the content's end, then past it. */
    private static void pull(View v, boolean up) {
        View t = v;
        while (!(t instanceof SmartRefreshLayout) && t.getParent() instanceof View) {
            t = (View) t.getParent();
        }
        t = t instanceof SmartRefreshLayout ? t : v;
        View content = t instanceof SmartRefreshLayout ? ((ViewGroup) t).getChildAt(((ViewGroup) t).getChildCount() - 1) : t;
        for (int i = 0; i < 100 && content.canScrollVertically(up ? 1 : -1); i++) {
            content.scrollBy(0, up ? content.getHeight() : -content.getHeight());
        }
        float y = t.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            t.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, t.getWidth() / 2f,
                    action == MotionEvent.ACTION_DOWN ? y : y + (up ? -1000 : 1000), 0));
        }
    }

    /** Answers the album (with the file's Uri) or the camera (writing f where the app asked). */
    private void pick(File f) throws Exception {
        Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out != null) {
            Files.copy(f.toPath(), new File(out.getPath()).toPath());
        }
        shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, out != null ? null : new Intent().setData(Uri.fromFile(f)));
    }

    private void show() {
        StringBuilder sb = new StringBuilder("== " + top().getClass().getName().replace("com.elmedex.shengbei", "") + " ==\n");
        for (View v : views()) {
            String id = idName(v);
            String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
                text = "(" + ((EditText) v).getHint() + ")";
            }
            char where = where(v);
            if ((!id.isEmpty() || !text.isEmpty()) && where != 0) {
                sb.append(String.format(" %c%-32s %-22s %s%n", where, id, v.getClass().getSimpleName(), text));
            }
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        lastToast = toast;
        String clip = Objects.toString(top().getSystemService(ClipboardManager.class).getText(), "");
        sb.append(clip.equals(lastClip) ? "" : "  clipboard: " + clip + "\n");
        lastClip = clip;
        System.out.print(sb);
        System.out.flush();
    }
}
