/*
 * Builds the first activity under Robolectric, then follows each activity the current one starts
 * until none is started within the wait, so the last one built is taken as the screen the app
 * settles on. nextScreen drives the main looper and polls the shadow's queue of started intents,
 * and start turns each intent into a new activity. For the final screen, printTexts walks the
 * decor view tree and prints its visible texts, and the decor view is then drawn into an ARGB_8888
 * bitmap and saved as a PNG file.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtario.mvvn.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (App, then the launcher activity SplashActivity), follows the
 * screen it routes to, prints the texts shown there and writes target/screenshots/start.png.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its layout is
        // attached and measured before its started intents are polled.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        while ((next = nextScreen(activity)) != null) {
            // The intent's component names the target class, and asSubclass makes a target that is
            // not an Activity fail with ClassCastException before anything is built.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The size comes from the layout pass that setup ran; the qualifiers give a 360x640 dp
        // screen at xhdpi (2x), which is 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png");
        // mkdirs lets the first run create target/screenshots; its result is ignored because the
        // folder may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality hint of 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * The screen the activity opens, given up to three seconds of background work.
     */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // Each round idles, checks, then sleeps 20 ms, so 150 rounds give background threads about
        // 150 x 20 ms = 3 s to post their results.
        for (int i = 0; i < 150; i++) {
            // idle runs everything queued on the main looper, so callbacks that background threads
            // post there run before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started intent is
            // handled once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // A null return ends the loop in start, and the current activity is kept as the final
        // screen.
        return null;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts drawn at a size above zero are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && ((TextView) view).getTextSize() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
