package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.HomeActivity;
import server.ResServer;

/**
 * The host part of the README start command: starts the resource server replacement, runs the
 * launcher screen under Robolectric and prints what each page shows. Not a test (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        ResServer server = ResServer.start(0);
        System.setProperty("stk.res.base", server.baseUrl());
        // On a device the AAR's manifest provider does this.
        Utils.init(RuntimeEnvironment.getApplication());
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvHomeMaterial);
            for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
                settle();
            }
            print("Home", activity);
            int[] tabs = {R.id.tvTabRead, R.id.tvTabAudio, R.id.tvTabMine};
            for (int tab : tabs) {
                TextView tabView = activity.findViewById(tab);
                tabView.performClick();
                for (int i = 0; i < 20; i++) {
                    settle();
                }
                print(tabView.getText().toString(), activity);
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the answers of the server arrive and the main looper run them and lay out. */
    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void print(String page, HomeActivity activity) {
        System.out.println("== " + page);
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
