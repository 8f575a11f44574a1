/*
 * Reporting variant of Executor.postTask, used when its debug flag is set: it performs the same
 * add, size check and conditional notify while passing each step and value to DebuggerRT. Any
 * statement is skipped when DebuggerRT.SKIP_STATEMENT is true, which can change the outcome as
 * noted below.
 */
package no.lorlalor.ifi.pats;

import java.util.ArrayList;

import unnamed.DebuggerRT;

public class ExecutorDebug {

    /**
     * The add and the size test happen together under the queue's monitor, so the size seen is the
     * one this add produced, as in Executor.postTask.
     */
    public static final void postTask(Runnable task) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\Executor.java", 2);
            DebuggerRT.expression_end(task, 3);
            DebuggerRT.variable_value_set(task, 4);
            boolean wasEmpty = false;
            DebuggerRT.statement_start(5);
            // This statement has no body. wasEmpty stays false unless the size check below runs.
            if (!DebuggerRT.SKIP_STATEMENT) {
            }
            DebuggerRT.statement_start(6);
            ArrayList<Runnable> queue = Executor.queuedTasks;
            DebuggerRT.expression_end(queue, 7);
            synchronized (queue) {
                DebuggerRT.statement_start(8);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    queue = Executor.queuedTasks;
                    DebuggerRT.expression_end(queue, 9);
                    Executor.checkNotNull(queue);
                    DebuggerRT.expression_end(task, 10);
                    DebuggerRT.methodinvocation_start(11);
                    boolean added = queue.add(task);
                    DebuggerRT.expression_end(added, 12);
                }
                DebuggerRT.statement_start(13);
                // If this statement is skipped, wasEmpty stays false and no notify is sent.
                if (!DebuggerRT.SKIP_STATEMENT) {
                    queue = Executor.queuedTasks;
                    DebuggerRT.expression_end(queue, 14);
                    Executor.checkNotNull(queue);
                    DebuggerRT.methodinvocation_start(15);
                    int size = queue.size();
                    DebuggerRT.expression_end(size, 16);
                    // True only when this add filled an empty queue, e.g. size 1 after adding to
                    // an empty list, but size 2 if another task was already waiting.
                    boolean single = size == 1;
                    DebuggerRT.expression_end(single, 17);
                    wasEmpty = single;
                    DebuggerRT.variable_value_set(wasEmpty, 18);
                    DebuggerRT.expression_end(single, 19);
                }
            }
            DebuggerRT.statement_start(20);
            // Both outcomes are reported; only the true branch notifies the worker.
            if (!wasEmpty) {
                DebuggerRT.falseexpression_end(21);
            } else {
                DebuggerRT.trueexpression_end(22);
                DebuggerRT.statement_start(23);
                Executor.MyWorker worker = Executor.worker;
                DebuggerRT.expression_end(worker, 24);
                // Taken only after the queue lock above has been released, the same lock order as
                // Executor.postTask and the worker's run.
                synchronized (worker) {
                    DebuggerRT.statement_start(25);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        worker = Executor.worker;
                        DebuggerRT.expression_end(worker, 26);
                        Executor.checkNotNull(worker);
                        DebuggerRT.methodinvocation_start(27);
                        worker.notify();
                        DebuggerRT.statement_end(28);
                    }
                }
            }
            DebuggerRT.method_return(29);
            DebuggerRT.method_end(29);
        } catch (Throwable rt) {
            // The failure is reported, then rethrown to the caller unchanged.
            DebuggerRT.expression_end(rt, 30);
            DebuggerRT.method_end(30);
            throw rt;
        }
    }
}
