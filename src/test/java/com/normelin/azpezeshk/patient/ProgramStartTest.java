/*
 * Starts the launcher activity under Robolectric against a stub server started once for the class.
 * It then checks that the bottom navigation bar shows the home item, writes the screen's texts to
 * standard output and draws the window into a PNG file.
 */
package com.normelin.azpezeshk.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import stub.server.StubServer;

/**
 * The program's start: the manifest's launcher in AppController, as Android starts them, against the stub server.
 * It waits out the splash, checks that home shows, prints the texts of the first screen and saves a screenshot
 * to target/start-screen.png (the README's start command runs this class alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.seedPath(null)).start(0);
        // Set before the app builds its network client, so its requests go to the stub.
        System.setProperty("app.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    @Test
    public void launcherStartsOnHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fails early when Robolectric runs an Application class other than AppController.
        assertTrue(app instanceof AppController);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // The activity comes from the manifest's launcher entry rather than a fixed class, so a
        // changed launcher is still what starts.
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        // setup runs create, start and resume. Three seconds of looper time then let delayed posts
        // run.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherClass, main).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity activity = controller.get();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
        assertNotNull(bar);
        // Home must be the selected item of the bar once the start is over.
        assertEquals(R.id.nav_home, bar.getSelectedItemId());
        assertEquals("Patient", app.getString(R.string.app_name));

        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels into the bitmap.
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and its target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // The quality figure is ignored for PNG, which is lossless.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree as AppHost.texts does: hidden subtrees are skipped, and a parent comes before
     * its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
