package com.jm.bzzmart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app as a user starts it: App.onCreate, then the launcher MainActivity on its home tab,
 * filled from the shop's API stand-in. Prints what the screen shows and writes its picture.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void start() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle(main);
        System.out.println("Home tab: " + String.join(" | ", Screen.texts(main.findViewById(R.id.pull_recycler))));
        System.out.println("Tabs: " + String.join(" | ", Screen.texts(main.findViewById(R.id.foot_menu_btn))));
        System.out.println("Picture: " + Screen.screenshot(main, "screen-home").getAbsolutePath());
    }
}
