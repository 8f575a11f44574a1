/*
 * Reporting variant of MyWorker.run, entered when its debug flag is set, with the running worker
 * passed in as instance. It keeps the plain loop's behaviour: take a random task from
 * Executor.queuedTasks, wait on the worker's monitor when the list is empty, pause a random 0 to
 * 1999 milliseconds, run the task, and stop after an interrupt. Each step and value is reported to
 * DebuggerRT, and any statement is skipped when DebuggerRT.SKIP_STATEMENT is true. Both loops are
 * written as while (true) with explicit exits so that both outcomes of each test can be reported.
 */
package no.lorlalor.ifi.pats;

import java.util.ArrayList;
import java.util.Random;

import unnamed.DebuggerRT;

public class ExecutorMyWorkerDebug {

    /**
     * Runs on the worker thread until interrupted, then returns from the terminated check; any
     * exception, including one thrown by a task, is reported and rethrown out of run.
     */
    public static final void run(Executor.MyWorker instance) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\Executor.java", 59);
            DebuggerRT.variable_value_set(instance, 60);
            // Stays null if its statement is skipped; the checkNotNull before its first use then
            // throws NullPointerException and ends the worker.
            Random rnd = null;
            DebuggerRT.statement_start(61);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(62);
                Random random = new Random();
                DebuggerRT.expression_end(random, 63);
                rnd = random;
                DebuggerRT.variable_value_set(rnd, 64);
                DebuggerRT.expression_end(rnd, 65);
            }
            boolean terminated = false;
            DebuggerRT.statement_start(66);
            if (!DebuggerRT.SKIP_STATEMENT) {
                terminated = false;
                DebuggerRT.variable_value_set(terminated, 67);
                DebuggerRT.expression_end(terminated, 68);
            }
            DebuggerRT.statement_start(69);
            while (true) {
                // Outer loop test: one pass per task, returning once an interrupt has set
                // terminated.
                if (terminated) {
                    DebuggerRT.trueexpression_end(135);
                    DebuggerRT.falseexpression_end(138);
                    DebuggerRT.method_return(139);
                    DebuggerRT.method_end(139);
                    return;
                }
                DebuggerRT.falseexpression_end(136);
                DebuggerRT.trueexpression_end(137);
                Runnable task = null;
                DebuggerRT.statement_start(70);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    task = null;
                    DebuggerRT.variable_value_set(task, 71);
                    DebuggerRT.expression_end(task, 72);
                }
                DebuggerRT.statement_start(73);
                // Repeats until a task has been taken from the queue
                while (true) {
                    DebuggerRT.statement_start(74);
                    ArrayList<Runnable> list = Executor.queuedTasks;
                    DebuggerRT.expression_end(list, 75);
                    // The emptiness check, the size read and the removal all happen under the
                    // list's monitor, the same lock Executor.postTask adds under, so the chosen
                    // index is still valid when removed.
                    synchronized (list) {
                        DebuggerRT.statement_start(76);
                        ArrayList<Runnable> list1 = Executor.queuedTasks;
                        DebuggerRT.expression_end(list1, 77);
                        Executor.MyWorker.checkNotNull(list1);
                        DebuggerRT.methodinvocation_start(78);
                        if (!list1.isEmpty()) {
                            DebuggerRT.falseexpression_end(79);
                            DebuggerRT.trueexpression_end(82);
                            // Stays 0 if the index statement is skipped, so the first queued task
                            // is removed instead of a random one; 0 is valid because the list is
                            // not empty here.
                            int index = 0;
                            DebuggerRT.statement_start(83);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                DebuggerRT.expression_end(rnd, 84);
                                Executor.MyWorker.checkNotNull(rnd);
                                ArrayList<Runnable> list2 = Executor.queuedTasks;
                                DebuggerRT.expression_end(list2, 85);
                                Executor.MyWorker.checkNotNull(list2);
                                DebuggerRT.methodinvocation_start(86);
                                int size = list2.size();
                                DebuggerRT.expression_end(size, 87);
                                DebuggerRT.methodinvocation_start(88);
                                // nextInt(size) gives 0 to size-1; with four tasks queued, any of
                                // indexes 0 to 3 may be chosen.
                                int nextInt = rnd.nextInt(size);
                                DebuggerRT.expression_end(nextInt, 89);
                                index = nextInt;
                                DebuggerRT.variable_value_set(index, 90);
                                DebuggerRT.expression_end(index, 91);
                            }
                            DebuggerRT.statement_start(92);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                ArrayList<Runnable> list2 = Executor.queuedTasks;
                                DebuggerRT.expression_end(list2, 93);
                                Executor.MyWorker.checkNotNull(list2);
                                DebuggerRT.expression_end(index, 94);
                                DebuggerRT.methodinvocation_start(95);
                                Runnable removed = list2.remove(index);
                                DebuggerRT.expression_end(removed, 96);
                                task = removed;
                                DebuggerRT.variable_value_set(task, 97);
                                DebuggerRT.expression_end(removed, 98);
                            }
                        } else {
                            DebuggerRT.trueexpression_end(80);
                            DebuggerRT.falseexpression_end(81);
                        }
                    }
                    DebuggerRT.statement_start(99);
                    DebuggerRT.expression_end(task, 100);
                    if (task != null) {
                        DebuggerRT.falseexpression_end(101);
                    } else {
                        DebuggerRT.trueexpression_end(102);
                        DebuggerRT.statement_start(103);
                        DebuggerRT.expression_end(instance, 104);
                        // Holding the worker's monitor from the recheck through wait means a
                        // postTask that adds after the recheck blocks on its notify until wait
                        // releases the monitor, so the wakeup reaches this wait.
                        synchronized (instance) {
                            DebuggerRT.statement_start(105);
                            try {
                                DebuggerRT.statement_start(106);
                                if (!DebuggerRT.SKIP_STATEMENT) {
                                    Executor.MyWorker.checkNotNull(instance);
                                    // Rechecked under this monitor, as in MyWorker.run.
                                    synchronized (Executor.queuedTasks) {
                                        // continue restarts the inner loop, which takes the queue
                                        // lock again and removes a task.
                                        if (!Executor.queuedTasks.isEmpty()) continue;
                                    }
                                    DebuggerRT.methodinvocation_start(107);
                                    // Returns after a notify from Executor.postTask or a spurious
                                    // wakeup; either way task is still null and the inner loop
                                    // tries the queue again.
                                    instance.wait();
                                    DebuggerRT.statement_end(108);
                                }
                            } catch (InterruptedException ex) {
                                DebuggerRT.statement_start(109);
                                DebuggerRT.variable_value_set(ex, 110);
                                DebuggerRT.expression_end(ex, 111);
                                DebuggerRT.statement_start(112);
                                if (!DebuggerRT.SKIP_STATEMENT) {
                                    // An interrupt sets the flag, and the worker stops below
                                    // without waiting for another task.
                                    terminated = true;
                                    DebuggerRT.variable_value_set(terminated, 113);
                                    DebuggerRT.expression_end(true, 114);
                                }
                            }
                        }
                    }
                    DebuggerRT.expression_end(task, 115);
                    // Null here means the wait returned or was interrupted without a task being
                    // taken.
                    if (task == null) {
                        DebuggerRT.trueexpression_end(116);
                        // Returns to the outer loop, which ends the worker, once interrupted.
                        if (terminated) break;
                        // Not interrupted, so the queue is tried again.
                        continue;
                    }
                    DebuggerRT.falseexpression_end(117);
                    DebuggerRT.statement_start(118);
                    try {
                        DebuggerRT.statement_start(119);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            DebuggerRT.expression_end(rnd, 120);
                            Executor.MyWorker.checkNotNull(rnd);
                            DebuggerRT.methodinvocation_start(121);
                            // rnd.nextInt(2000) gives 0 to 1999, so the pause is under two
                            // seconds.
                            int nextInt = rnd.nextInt(2000);
                            DebuggerRT.expression_end(nextInt, 122);
                            DebuggerRT.methodinvocation_start(123);
                            Thread.sleep(nextInt);
                            DebuggerRT.statement_end(124);
                        }
                    } catch (InterruptedException ie) {
                        DebuggerRT.statement_start(125);
                        DebuggerRT.variable_value_set(ie, 126);
                        DebuggerRT.expression_end(ie, 127);
                        DebuggerRT.statement_start(128);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            // An interrupt during the pause still lets the taken task run; the
                            // outer test then returns.
                            terminated = true;
                            DebuggerRT.variable_value_set(terminated, 129);
                            DebuggerRT.expression_end(true, 130);
                        }
                    }
                    DebuggerRT.statement_start(131);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(task, 132);
                        Executor.MyWorker.checkNotNull(task);
                        DebuggerRT.methodinvocation_start(133);
                        // Runs outside both locks, so a task that calls Executor.postTask does not
                        // block on a lock this thread holds.
                        task.run();
                        DebuggerRT.statement_end(134);
                    }
                    // Leaves the inner loop after exactly one task, back to the terminated test.
                    break;
                }
            }
        } catch (Throwable rt) {
            // Reports the failure, then rethrows it, which ends the worker thread.
            DebuggerRT.expression_end(rt, 140);
            DebuggerRT.method_end(140);
            throw rt;
        }
    }
}
