/*
 * Runs with its own runner settings instead of TestSupport. Native graphics makes draw produce
 * real pixels, and the fixed 360x640 dp screen at xhdpi sets the size of the decor view that the
 * PNG copies.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host does: launches SplashActivity, follows it to the home screen,
 * prints the texts the home screen shows and writes a PNG of it (-Dstart.png, default
 * target/home.png). Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Opens the home screen with the intent the splash started, so it gets the same extras.
        Intent home = shadowOf(splash).getNextStartedActivity();
        View decor = Robolectric.buildActivity(HomeActivity.class, home).setup().get().getWindow().getDecorView();
        // Runs pending main-thread work so the texts and layout are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + home.getComponent().getClassName() + "; the screen shows:");
        printTexts(decor);
        // The bitmap takes the decor size: 360 dp at xhdpi's density of 2 gives 720 px across.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
    }

    private static void printTexts(View view) {
        // The return comes before the recursion, so a hidden or fully off-screen view skips all of
        // its children too. Texts print depth-first in layout order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
