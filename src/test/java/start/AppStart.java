package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command's host part (README, tools/start): Robolectric has made the manifest's
 * Application class; this starts the stand-in server on base_url's port, starts the activity of
 * the launcher intent, then each activity that the app starts in turn, and prints each screen's
 * activity name and the texts, fields and buttons it shows. Run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxResourcesShadow.class)
public class AppStart {
    /** How long a screen may wait on the server or its timers before it counts as settled. */
    static final long SETTLE_MS = Long.getLong("start.settleMs", 8000);
    static final int MAX_SCREENS = Integer.getInteger("start.maxScreens", 8);

    /** One screen as printed: the activity's class name and its lines. */
    public static final class Screen {
        public final String activity;
        public final List<String> lines = new ArrayList<>();

        Screen(String activity) {
            this.activity = activity;
        }
    }

    @Test
    public void start() throws Exception {
        run(System.out);
    }

    /** Boots the app and follows it, with the stand-in server on base_url's port; returns the screens shown, in order. */
    public static List<Screen> run(PrintStream out) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String baseUrl = app.getString(app.getResources().getIdentifier("base_url", "string", app.getPackageName()));
        return run(out, StubServer.start(Uri.parse(baseUrl).getPort()));
    }

    /** The same with the given server, which the app is pointed at (tests: testing.StandIn.start()); it is stopped at the end. */
    public static List<Screen> run(PrintStream out, StubServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        out.println("application: " + app.getClass().getName());
        out.println("stand-in server: port " + server.port());
        List<Screen> screens = new ArrayList<>();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
            if (launcher == null) throw new AssertionError("no launcher activity in the manifest");
            launch.setComponent(new ComponentName(app.getPackageName(), launcher.activityInfo.name));
            Intent next = launch;
            while (next != null && screens.size() < MAX_SCREENS) {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                Activity activity = controller.setup().get();
                next = settle(activity, app);
                Screen screen = describe(activity);
                screens.add(screen);
                out.println("== " + screen.activity);
                for (String line : screen.lines) out.println("   " + line);
                if (next != null && next.getComponent() == null) {
                    ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                    out.println("   -> starts " + next + (target == null ? " (outside the app)" : ""));
                    if (target == null) break;
                    next.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
                }
            }
        } finally {
            server.stop();
        }
        return screens;
    }

    /**
     * Runs the main looper until the activity starts another one, or until nothing has changed
     * for a while (the server's answers arrive on Volley's threads, then through the looper).
     */
    static Intent settle(Activity activity, Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started == null) started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(20);
        }
        return null;
    }

    static Screen describe(Activity activity) {
        Screen screen = new Screen(activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        walk(root, screen.lines);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.lines.add("dialog:");
            walk(dialog.getWindow().getDecorView(), screen.lines);
        }
        return screen;
    }

    static void walk(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            lines.add("field: " + name(field) + " hint=\"" + text(field.getHint()) + "\" text=\"" + text(field.getText()) + "\"");
        } else if (view instanceof CompoundButton) {
            CompoundButton toggle = (CompoundButton) view;
            lines.add("toggle: \"" + text(toggle.getText()) + "\" " + (toggle.isChecked() ? "on" : "off"));
        } else if (view instanceof Button || view instanceof ImageButton) {
            CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            lines.add("button: \"" + text(label) + "\"" + (view.isEnabled() ? "" : " (disabled)") + " " + name(view));
        } else if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                lines.add((view.isClickable() ? "link: \"" : "text: \"") + text(t) + "\"");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), lines);
        }
    }

    static String name(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    static String text(CharSequence s) {
        return s == null ? "" : s.toString().replace("\n", " ").trim();
    }
}
