/*
 * Follows the app's chain of activities. It starts from the launcher intent, builds and sets up
 * the named activity, prints its visible text, then polls for the next intent that activity starts
 * and repeats with it. The loop returns once it reaches StoryListActivity.
 */
package com.velsavia.bujji.yearlykeralaresult;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README), not a test: runs the app in Robolectric from the manifest's launcher,
 * the main looper's clock in step with real time, opens each activity that the app starts and
 * prints what each screen shows, ending on the story list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (true) {
            // The first pass uses the launcher intent. Later passes use the intent the previous
            // activity started, with its extras, so each screen gets the data a device would pass
            // it.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            if (activity instanceof StoryListActivity) {
                return;
            }
            // Sleeping 100 ms of wall time and then idling the looper by the same 100 ms gives
            // background threads real time to work while posted delays pass at the same pace.
            while ((intent = shadowOf(activity).getNextStartedActivity()) == null) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible, so text in hidden containers is
        // skipped. A TextView is printed and not searched further.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
