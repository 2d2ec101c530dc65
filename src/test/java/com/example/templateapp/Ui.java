/*
 * Test helpers that drain Robolectric's paused main looper, either once or repeatedly until a
 * condition holds.
 */
package com.example.templateapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the paused main looper while the app's io work completes. */
public final class Ui {

    private Ui() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds; at 20 ms per pass, that is roughly 500 checks before the
        // helper fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            // The sleep lets background io threads make progress between drains.
            Thread.sleep(20);
        }
    }
}
