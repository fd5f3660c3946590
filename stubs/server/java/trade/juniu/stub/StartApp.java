package trade.juniu.stub;

// Starts the program in its host: the stand-in server comes up, Robolectric starts the manifest's
// launcher activity with BaseApplication, and each screen the app reaches is saved as a PNG under
// target/screens/ with its texts printed. Run it with `mvn -Pstart test`.

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() {
        StubServer server = StubServer.start();
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        try {
            Intent next = launcherIntent();
            for (int n = 1; next != null && n <= Integer.getInteger("start.screens", 8); n++) {
                Activity screen = Host.launch(next);
                Host.idleFor(1000);
                String name = n + "-" + screen.getClass().getSimpleName();
                File png = Host.saveScreen(screen, dir, name);
                System.out.println("[screen] " + name + " -> " + png);
                System.out.println("[texts] " + Host.visibleTexts(screen.getWindow().getDecorView()));
                // the screen runs on (timers, network answers) until it starts the next one
                final Intent[] started = new Intent[1];
                Host.idleUntil(() -> (started[0] = Host.nextStartedActivity()) != null, 10000);
                next = started[0];
            }
        } finally {
            server.shutdown();
        }
    }

    private static Intent launcherIntent() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        return main.setClassName(pkg, found.get(0).activityInfo.name);
    }
}
