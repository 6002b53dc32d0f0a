/*
 * Inflates each layout that has an XML file in the app's or the stubs' res folders into a spare
 * FrameLayout under a started MainActivity. Every failure is collected by name, so a single run
 * reports all broken layouts at once.
 */
package com.jm.bzzmart;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every layout of the app (src/main/res and the stand-ins' stubs/res) inflates, with the views of
 * the classes its code casts them to.
 */
@RunWith(AppTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        LayoutInflater inflater = LayoutInflater.from(main);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // R.layout also lists layouts of libraries; only names with a file under src/main/res or
        // stubs/res are tried, with the paths taken from the working directory.
        for (Field field : R.layout.class.getFields()) {
            String file = "layout/" + field.getName() + ".xml";
            if (!new File("src/main/res", file).exists() && !new File("stubs/res", file).exists()) {
                continue;
            }
            try {
                // Attaching to a parent makes the root's layout params resolve as in the app;
                // inflate and cast errors surface as RuntimeExceptions.
                inflater.inflate(field.getInt(null), new FrameLayout(main), true);
                count++;
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        // Comparing with "[]" puts the whole failure list in the assertion message.
        assertEquals("[]", failed.toString());
        System.out.println("inflated " + count + " layouts");
    }
}
