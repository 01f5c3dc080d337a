package app.run;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): starts the app from its launcher
 * activity under Robolectric, lets it run, and reports each screen it reaches with its texts and a
 * PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver(new File("target/screens"));
        driver.launch();
        report(driver);
        // Holds the class name last reported after a one-second step, so a screen is printed again
        // only when the activity class changes.
        String shown = "";
        // Twenty one-second steps give the app about 20 s to move through its screens.
        for (int second = 0; second < 20; second++) {
            driver.run(Duration.ofSeconds(1));
            // Only the class name is compared, so a new instance of the same activity is not
            // reported again.
            if (!driver.current.getClass().getName().equals(shown)) {
                shown = driver.current.getClass().getName();
                report(driver);
            }
        }
    }

    /**
     * Prints the current activity's class, its visible texts and the path of its screenshot.
     */
    private static void report(AppDriver driver) throws Exception {
        System.out.println("Showing " + driver.current.getClass().getName());
        System.out.println("  texts: " + driver.texts());
        System.out.println("  screen: " + driver.screenshot());
    }
}
