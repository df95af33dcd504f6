/*
 * Prints the app's title and then each of the 19 index rows as its title text followed by its
 * saved-page label, after letting the main looper run all posted work.
 */
package com.alravan.jscmathsolution;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Boots the launcher activity under Robolectric, as a
 * phone would, and prints the index screen row by row.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Creates the process lifecycle provider that the manifest would create on a device.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(main.getTitle());
        for (int n = 1; n <= 19; n++) {
            TextView label = main.findViewById(main.getResources().getIdentifier("chapter_" + n, "id", main.getPackageName()));
            // Takes the row's first child as its title; the cast fails if the row's layout puts
            // another kind of view first.
            TextView title = (TextView) ((ViewGroup) label.getParent()).getChildAt(0);
            System.out.println(title.getText() + "  " + label.getText());
        }
    }
}
