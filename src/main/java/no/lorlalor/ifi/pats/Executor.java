/*
 * Runs posted Runnable tasks one at a time on a single background daemon thread, picking queued
 * tasks in random order and pausing up to two seconds before each. postTask appends to the shared
 * queuedTasks list under that list's monitor and wakes the worker through the worker's own
 * monitor. The worker removes a random entry, waits on itself when the list is empty, and runs the
 * task on its own thread. The static initializer creates the list before starting the worker that
 * reads it. Flags read from DebuggerRT at class load switch members to variants that report their
 * steps.
 */
package no.lorlalor.ifi.pats;

import java.util.ArrayList;
import java.util.Random;

import unnamed.DebuggerRT;

public class Executor {

    /**
     * Pending tasks, shared by posting threads and the worker; every add, remove, size and
     * emptiness check on it is made while holding this list's monitor.
     */
    static ArrayList<Runnable> queuedTasks;
    /**
     * The one worker thread; its monitor is what postTask notifies and run waits on.
     */
    static MyWorker worker;

    /**
     * Read once at class load; when true, postTask runs ExecutorDebug.postTask instead of its
     * plain body.
     */
    private static boolean debugPostTask = DebuggerRT.isLogged("no.lorlalor.ifi.pats.Executor.debugEnabled$1");
    private static boolean debugConstructor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.Executor.debugEnabled$4");
    private static boolean debugStaticInit = DebuggerRT.isLogged("no.lorlalor.ifi.pats.Executor.debugEnabled$");

    static {

        // Both branches build the same state in the same order: the list first, since the worker
        // reads it once started, then the daemon flag and name, which must be set before start.
        if (Executor.debugStaticInit) {
            try {
                DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\Executor.java", 38);
                DebuggerRT.methodinvocation_start(39);
                ArrayList<Runnable> queue = new ArrayList<Runnable>();
                DebuggerRT.expression_end(queue, 40);
                Executor.queuedTasks = queue;
                DebuggerRT.statement_start(41);
                // Each statement runs only while DebuggerRT.SKIP_STATEMENT is false; if creation
                // is skipped, worker stays null and the checkNotNull before its next use throws
                // NullPointerException.
                if (!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.methodinvocation_start(42);
                    MyWorker created = new MyWorker();
                    DebuggerRT.expression_end(created, 43);
                    Executor.worker = created;
                    DebuggerRT.expression_end(created, 44);
                }
                DebuggerRT.statement_start(45);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    MyWorker worker = Executor.worker;
                    DebuggerRT.expression_end(worker, 46);
                    Executor.checkNotNull(worker);
                    DebuggerRT.methodinvocation_start(47);
                    worker.setDaemon(true);
                    DebuggerRT.statement_end(48);
                }
                DebuggerRT.statement_start(49);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    MyWorker worker = Executor.worker;
                    DebuggerRT.expression_end(worker, 50);
                    Executor.checkNotNull(worker);
                    DebuggerRT.methodinvocation_start(51);
                    worker.setName("ExecutorWorker");
                    DebuggerRT.statement_end(52);
                }
                DebuggerRT.statement_start(53);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    MyWorker worker = Executor.worker;
                    DebuggerRT.expression_end(worker, 54);
                    Executor.checkNotNull(worker);
                    DebuggerRT.methodinvocation_start(55);
                    worker.start();
                    DebuggerRT.statement_end(56);
                }
                DebuggerRT.method_return(57);
                DebuggerRT.method_end(57);
            } catch (Throwable rt) {
                // The failure is reported, then rethrown, so class initialization still fails.
                DebuggerRT.expression_end(rt, 58);
                DebuggerRT.method_end(58);
                throw rt;
            }
        } else {
            Executor.queuedTasks = new ArrayList<Runnable>();
            Executor.worker = new MyWorker();
            // Lets the JVM exit while the worker is still alive; Thread rejects setDaemon once the
            // thread has started.
            Executor.worker.setDaemon(true);
            Executor.worker.setName("ExecutorWorker");
            Executor.worker.start();
        }
    }

    /**
     * Callable from any thread. The add and the size test share one lock, so only a poster that
     * filled an empty queue sees size 1: posting A to an empty queue gives size 1 and a notify,
     * and posting B before A is taken gives size 2 and no notify.
     */
    public static void postTask(Runnable task) {
        if (Executor.debugPostTask) {
            ExecutorDebug.postTask(task);
            return;
        }
        boolean wasEmpty;
        synchronized (queuedTasks) {
            queuedTasks.add(task);
            wasEmpty = queuedTasks.size() == 1;
        }

        // Sent under the worker's monitor, as notify requires; because run rechecks the queue
        // while holding that same monitor before it waits, this notify cannot fall between that
        // check and the wait.
        if (wasEmpty)
            synchronized (worker) {
                worker.notify();
            }
    }

    /**
     * Executor keeps only static state; the constructor does nothing unless its flag is set, and
     * then only reports its steps.
     */
    public Executor() {
        if (!Executor.debugConstructor) {
            return;
        }
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\Executor.java", 31);
            DebuggerRT.statement_start(32);
            DebuggerRT.methodinvocation_start(33);
            DebuggerRT.statement_end(34);
            DebuggerRT.variable_value_set(this, 35);
            DebuggerRT.method_return(36);
            DebuggerRT.method_end(36);
        } catch (Throwable rt) {
            DebuggerRT.expression_end(rt, 37);
            DebuggerRT.method_end(37);
            throw rt;
        }
    }

    /**
     * Throws a NullPointerException without a message for null and otherwise returns.
     */
    static void checkNotNull(Object object) {
        if (object != null)
            return;
        throw new NullPointerException();
    }

    static class MyWorker extends Thread {

        private static boolean debugRun = DebuggerRT.isLogged("no.lorlalor.ifi.pats.Executor$MyWorker.debugEnabled$2");
        private static boolean debugConstructor = DebuggerRT.isLogged("no.lorlalor.ifi.pats.Executor$MyWorker.debugEnabled$3");
        private static boolean debugStaticInit = DebuggerRT.isLogged("no.lorlalor.ifi.pats.Executor$MyWorker.debugEnabled$");

        static {

            if (MyWorker.debugStaticInit) {
                try {
                    DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\Executor.java", 148);
                    DebuggerRT.method_return(149);
                    DebuggerRT.method_end(149);
                } catch (Throwable rt) {
                    DebuggerRT.expression_end(rt, 150);
                    DebuggerRT.method_end(150);
                    throw rt;
                }
            }
        }

        /**
         * Loops: take a random task, or wait on this thread's monitor until postTask notifies,
         * then pause and run the task. An interrupt while waiting ends the loop with nothing run;
         * one during the pause still runs the taken task, then ends the loop. Tasks run outside
         * both locks, and an exception from one leaves run and ends the thread.
         */
        public void run() {
            if (MyWorker.debugRun) {
                ExecutorMyWorkerDebug.run(this);
                return;
            }
            Random rnd = new Random();
            boolean terminated = false;

            while (!terminated) {

                Runnable task = null;
                while (task == null && !terminated) {
                    synchronized (queuedTasks) {
                        if (!queuedTasks.isEmpty()) {
                            // nextInt(size) gives 0 to size-1, e.g. 0, 1 or 2 with three tasks
                            // queued, so posting order is not kept.
                            int index = rnd.nextInt(queuedTasks.size());
                            task = queuedTasks.remove(index); //arbitrary
                        }
                    }

                    if (task == null) {
                        synchronized (this) {
                            try {
                                // Rechecked under this monitor: a task posted since the check
                                // above has already sent its notify, so it must not be waited for.
                                synchronized (queuedTasks) {
                                    if (!queuedTasks.isEmpty()) continue;
                                }
                                wait();
                            } catch (InterruptedException ex) {
                                // An interrupt while idle marks termination, and the worker stops
                                // without waiting for another task.
                                terminated = true;
                            }
                        }
                    }
                }
                // task is null here only after an interrupt while waiting.
                if (task == null)
                    break;

                try {
                    Thread.sleep(rnd.nextInt(2000));
                } catch (InterruptedException ie) {
                    terminated = true;
                }

                task.run();
            }
        }

        public MyWorker() {
            super();
            if (MyWorker.debugConstructor) {
                try {
                    DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\Executor.java", 141);
                    DebuggerRT.statement_start(142);
                    DebuggerRT.methodinvocation_start(143);
                    DebuggerRT.statement_end(144);
                    DebuggerRT.variable_value_set(this, 145);
                    DebuggerRT.method_return(146);
                    DebuggerRT.method_end(146);
                } catch (Throwable rt) {
                    DebuggerRT.expression_end(rt, 147);
                    DebuggerRT.method_end(147);
                    throw rt;
                }
            }
        }

        static void checkNotNull(Object object) {
            if (object != null)
                return;
            throw new NullPointerException();
        }
    }
}
