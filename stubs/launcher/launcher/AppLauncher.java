package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Stand-in for the Android host, for the start (stubs/start.sh): it does the host's part and no
 * more. It creates the manifest's content provider, starts the launcher activity, runs the main
 * looper in real time and starts each activity that the app asks for, printing each screen. When
 * no screen has been asked for in a while, the app waits for the user: it saves a PNG of that
 * screen and ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

    private static final long WAITING_MILLIS = 6000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long lastStart = System.currentTimeMillis();
        while (System.currentTimeMillis() - lastStart < WAITING_MILLIS) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Activity started = start(next);
                screen = started != null ? started : screen;
                lastStart = System.currentTimeMillis();
            }
        }
        File png = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        save(screen, png);
        System.out.println("waiting for the user on " + screen.getClass().getSimpleName() + ": " + png.getAbsolutePath());
    }

    /**
     * Starts the app's own activities; an intent for another app is only printed.
     */
    private Activity start(Intent intent) {
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("asks for another app: " + intent);
            return null;
        }
        System.out.println("screen: " + intent.getComponent().getShortClassName());
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
