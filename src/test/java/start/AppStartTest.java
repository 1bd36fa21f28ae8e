package start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.StandIn;

/** The start command's run, as `mvn test` runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxResourcesShadow.class)
public class AppStartTest {
    /**
     * The start must reach the login screen with its e-mail field and sign-in button, from the
     * splash screen (the stand-in server on a free port: other builds on this machine may hold base_url's).
     */
    @Test
    public void reachesTheLoginScreen() throws Exception {
        List<AppStart.Screen> screens = AppStart.run(System.out, StandIn.start());
        if (screens.isEmpty() || !screens.get(0).activity.startsWith("com.evravex.renlavex.splash.Splashscreen")) {
            throw new AssertionError("the launcher did not open the splash screen");
        }
        AppStart.Screen login = screens.stream().filter(s -> s.activity.startsWith("com.evravex.renlavex.LoginScreen"))
                .findFirst().orElseThrow(() -> new AssertionError("login screen not reached"));
        if (login.lines.stream().noneMatch(l -> l.startsWith("field:")) || login.lines.stream().noneMatch(l -> l.startsWith("button:"))) {
            throw new AssertionError("the login screen shows no field or no button: " + login.lines);
        }
    }
}
