/*
 * Checks the task contract under Robolectric, using tasks taken from an e source. A task completes
 * once, and its listeners run on the main looper or on a given executor. Reading its state, result
 * or exception follows what d documents. Listener calls are expected to wait on the main looper,
 * so the tests idle it before reading calls.
 */
package com.google.android.gms.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * Records listener and executor calls in order; the expected strings are this list's toString.
     */
    private final List<String> calls = new ArrayList<>();

    private static void runMainLooper() {
        // Runs what was posted to the main looper; without it, posted listener calls stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenersAddedBeforeAndAfterCompletionAreEachCalledOnceOnTheirExecutor() throws Exception {
        e<String> source = new e<>();
        d<String> task = source.a();
        // The listener records whether it ran on the main looper; "main ready true" needs that
        // even though a worker thread completes the task.
        task.a(done -> calls.add("main " + done.d() + " " + (Looper.myLooper() == Looper.getMainLooper())));
        Thread worker = new Thread(() -> source.a("ready"));
        worker.start();
        worker.join();
        // Still empty: the listener is expected to be posted to the main looper, not run on the
        // worker.
        assertTrue(calls.isEmpty());
        runMainLooper();

        List<Runnable> queued = new ArrayList<>();
        // This executor only queues, so the test can show the second listener is handed to it once
        // and not run inline, although the task is already complete.
        Executor executor = queued::add;
        task.a(executor, done -> calls.add("executor " + done.d()));
        assertEquals(1, queued.size());
        queued.get(0).run();
        runMainLooper();

        assertEquals("[main ready true, executor ready]", calls.toString());
    }

    @Test
    public void aTaskReadsAsNotCompleteThenAsItsResultOrException() {
        e<String> source = new e<>();
        d<String> task = source.a();
        assertFalse(task.a());
        // Reading the result before completion throws IllegalStateException.
        assertThrows(IllegalStateException.class, task::d);
        source.a("ready");
        assertTrue(task.a() && task.b() && !task.c());
        assertEquals("ready", task.d());
        assertNull(task.e());

        e<String> failing = new e<>();
        Exception failure = new Exception("offline");
        // The task is taken after it failed, and it still reads as complete and failed.
        failing.a(failure);
        d<String> failed = failing.a();
        assertTrue(failed.a() && !failed.b());
        assertSame(failure, failed.e());
        // The stored exception comes back wrapped in c, with the same object as cause.
        assertSame(failure, assertThrows(c.class, failed::d).getCause());
    }

    @Test
    public void aSecondCompletionThrowsThroughAOrIsRefusedThroughB() {
        e<String> source = new e<>();
        Exception failure = new Exception("offline");
        source.a(failure);
        // The constructor of a is private, so the exception comes from a.a with the first failure
        // as cause; its message reads "Task is already complete with failure".
        IllegalStateException second = assertThrows(IllegalStateException.class, () -> source.a("late"));
        assertTrue(second instanceof a);
        assertSame(failure, second.getCause());

        e<String> kept = new e<>();
        // b reports by its return value whether it completed the task: true the first time, false
        // after, and the first result is kept.
        assertTrue(kept.b("first"));
        assertFalse(kept.b("second"));
        assertFalse(kept.b(new Exception("late")));
        assertEquals("first", kept.a().d());
        // a still throws a after b has declined without throwing.
        assertThrows(a.class, () -> kept.a(new Exception("late")));
    }

    @Test
    public void executorsRunOnTheMainThreadOrResolveAsGiven() throws Exception {
        // f.a.execute, called from a worker thread, is expected to run the command on the main
        // looper.
        Thread worker = new Thread(() -> f.a.execute(() -> calls.add("on main " + (Looper.myLooper() == Looper.getMainLooper()))));
        worker.start();
        worker.join();
        runMainLooper();
        assertEquals("[on main true]", calls.toString());
        // m.a(f.a) is expected to return the very same executor.
        assertSame(f.a, m.a(f.a));
    }
}
