package no.lorlalor.ifi.inf2120.trafikanten;

import java.io.PrintStream;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.LinkedList;
import java.util.Map;

import no.lorlalor.ifi.inf2120.trafikanten.message2.DynError2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynInfo2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynMessage2;
import no.lorlalor.ifi.inf2120.trafikanten.message2.DynRoute2;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynError;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;
import no.lorlalor.ifi.pats.server.CentralServices;
import no.lorlalor.ifi.pats.server.CentralServicesDynCallback;
import no.lorlalor.ifi.pats.server.Lookup;

import se.elnolia.eto.norarc.javaframe.Message;

import unnamed.DebuggerRT;

/**
 * Has no fields of its own: every method reads and writes the DynReceiver passed in as
 * coordinator, so the locking and state rules of that object hold across both classes.
 */
public class DynReceiver$0$debug{
    /**
     * Returns the shared receiver held in DynReceiver's static coordinator field, and reports that
     * value before the method end is reported.
     */
    public static final DynReceiver getInstance$()
    {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 2);
            DebuggerRT.statement_start(3);
            final DynReceiver receiver = DynReceiver.coordinator;
            DebuggerRT.expression_end(receiver, 4);
            DebuggerRT.method_end(4);
            return receiver;
        } catch(final Throwable e) {
            DebuggerRT.expression_end(e, 6);
            DebuggerRT.method_end(6);
            throw e;
        }
    }

    /**
     * Exports the receiver at most once, registers its stub with the central and stores the
     * central's ping answer in serverIdentification. The stored answer is what registerInterest
     * later compares against to decide whether a rebind is needed.
     */
    public static final void bindToService(final DynReceiver coordinator)
    {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 7);
            DebuggerRT.variable_value_set(coordinator, 8);
            // Starts as null, so when the lookup statement is skipped the method takes the
            // service-unavailable branch below.
            CentralServices svc = null;
            DebuggerRT.statement_start(9);

            if(!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(10);
                final CentralServices centralServices = Lookup.GetService();
                DebuggerRT.expression_end(centralServices, 11);
                svc = centralServices;
                DebuggerRT.variable_value_set(svc, 12);
                DebuggerRT.expression_end(svc, 13);
            }

            DebuggerRT.statement_start(14);
            DebuggerRT.expression_end(svc, 15);

            // With no service there is no export, no registration and no ping;
            // serverIdentification and exportedObject keep their earlier values.
            if(svc != null) {
                DebuggerRT.trueexpression_end(17);
                DebuggerRT.statement_start(18);

                // One catch covers export, registration and ping. If registration throws, ping is
                // never reached and serverIdentification keeps its old value, so a later
                // registerInterest whose ping answer differs from that old value calls this method
                // again.
                try {
                    DebuggerRT.statement_start(19);
                    final Remote exportedObject = coordinator.exportedObject;
                    DebuggerRT.expression_end(exportedObject, 20);

                    // The stub is created only on the first binding and reused by every later
                    // rebind, because RMI refuses to export an object that is already exported.
                    if(exportedObject == null) {
                        DebuggerRT.trueexpression_end(22);
                        DebuggerRT.statement_start(23);

                        if(!DebuggerRT.SKIP_STATEMENT) {
                            DebuggerRT.expression_end(coordinator, 24);
                            DebuggerRT.methodinvocation_start(25);
                            // UnicastRemoteObject.exportObject makes the receiver reachable over
                            // RMI on an anonymous port and returns its stub, which is stored so
                            // later bindings reuse it.
                            final Remote stub = UnicastRemoteObject.exportObject(coordinator);
                            DebuggerRT.expression_end(stub, 26);
                            coordinator.exportedObject = stub;
                            DebuggerRT.expression_end(stub, 27);
                        }

                    } else {
                        DebuggerRT.falseexpression_end(21);
                    }

                    DebuggerRT.statement_start(28);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(svc, 29);
                        DynReceiver.checknull$(svc);
                        final Remote exportedObject2 = coordinator.exportedObject;
                        DebuggerRT.expression_end(exportedObject2, 30);
                        // The stored stub, not the receiver object itself, is what gets registered
                        // with the central, cast to the callback type that registerDynReceiver
                        // takes.
                        final CentralServicesDynCallback callback = (CentralServicesDynCallback)exportedObject2;
                        DebuggerRT.expression_end(callback, 31);
                        DebuggerRT.methodinvocation_start(32);
                        svc.registerDynReceiver(callback);
                        DebuggerRT.statement_end(33);
                    }

                    DebuggerRT.statement_start(34);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(svc, 35);
                        DynReceiver.checknull$(svc);
                        DebuggerRT.methodinvocation_start(36);
                        // Ping runs only after registration succeeds, so the stored value names
                        // the central this receiver is registered with.
                        final int ping = svc.ping();
                        DebuggerRT.expression_end(ping, 37);
                        coordinator.serverIdentification = ping;
                        DebuggerRT.expression_end(ping, 38);
                    }

                } catch(final Exception e) {
                    // Any Exception from the three steps lands here; the error is only printed,
                    // and the steps after the failing one are not done.
                    DebuggerRT.statement_start(39);
                    DebuggerRT.variable_value_set(e, 40);
                    DebuggerRT.expression_end(e, 41);
                    DebuggerRT.statement_start(42);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        final PrintStream err = System.err;
                        DebuggerRT.expression_end(err, 43);
                        DynReceiver.checknull$(err);
                        DebuggerRT.methodinvocation_start(44);
                        err.println("Error binding DynReceiver to central:");
                        DebuggerRT.statement_end(45);
                    }

                    DebuggerRT.statement_start(46);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(e, 47);
                        DynReceiver.checknull$(e);
                        final PrintStream err2 = System.err;
                        DebuggerRT.expression_end(err2, 48);
                        DebuggerRT.methodinvocation_start(49);
                        e.printStackTrace(err2);
                        DebuggerRT.statement_end(50);
                    }

                }

            } else {
                // Reached when Lookup.GetService returned null, or when the lookup statement was
                // skipped.
                DebuggerRT.falseexpression_end(16);
                DebuggerRT.statement_start(51);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    final PrintStream err3 = System.err;
                    DebuggerRT.expression_end(err3, 52);
                    DynReceiver.checknull$(err3);
                    DebuggerRT.methodinvocation_start(53);
                    err3.println("Can't bind DynReceiver to central (service unavailable).");
                    DebuggerRT.statement_end(54);
                }

            }

            DebuggerRT.method_return(55);
            DebuggerRT.method_end(55);
        } catch(final Throwable e) {
            DebuggerRT.expression_end(e, 56);
            DebuggerRT.method_end(56);
            throw e;
        }
    }

    /**
     * Adds t to the end of the queue for key s, creating the queue when there is none, and then
     * checks whether the central has changed since the last binding. The list monitor is always
     * taken before the map monitor and never the other way round, the same order as in
     * removeInterest and receiveDynResponse.
     */
    public static final void registerInterest(final DynReceiver coordinator, final String s, final Trafikanten t)
    {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 57);
            DebuggerRT.variable_value_set(coordinator, 58);
            DebuggerRT.expression_end(s, 59);
            DebuggerRT.variable_value_set(s, 60);
            DebuggerRT.expression_end(t, 61);
            DebuggerRT.variable_value_set(t, 62);
            // Stays null when the lookup below is skipped, which then leads into the branch that
            // creates a new list.
            LinkedList<Trafikanten> list = null;
            DebuggerRT.statement_start(63);

            if(!DebuggerRT.SKIP_STATEMENT) {
            }

            DebuggerRT.statement_start(64);
            final Map<String, LinkedList<Trafikanten>> listeners = coordinator.listeners;
            DebuggerRT.expression_end(listeners, 65);
            // The first lookup holds only the map monitor and releases it at once, so the list it
            // returns may be emptied and dropped by another thread before it is used below; the
            // check further down catches that case.
            synchronized(listeners) {
                DebuggerRT.statement_start(66);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    final Map<String, LinkedList<Trafikanten>> listeners2 = coordinator.listeners;
                    DebuggerRT.expression_end(listeners2, 67);
                    DynReceiver.checknull$(listeners2);
                    DebuggerRT.expression_end(s, 68);
                    DebuggerRT.methodinvocation_start(69);
                    final LinkedList<Trafikanten> found = listeners2.get(s);
                    DebuggerRT.expression_end(found, 70);
                    list = found;
                    DebuggerRT.variable_value_set(list, 71);
                    DebuggerRT.expression_end(found, 72);
                }
            }
            DebuggerRT.statement_start(73);
            DebuggerRT.expression_end(list, 74);

            // No queue exists for s yet, so a new empty one is made and offered to the map under
            // the map monitor.
            if(list == null) {
                DebuggerRT.trueexpression_end(76);
                DebuggerRT.statement_start(77);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.methodinvocation_start(78);
                    final LinkedList<Trafikanten> created = new LinkedList<Trafikanten>();
                    DebuggerRT.expression_end(created, 79);
                    list = created;
                    DebuggerRT.variable_value_set(list, 80);
                    DebuggerRT.expression_end(created, 81);
                }

                DebuggerRT.statement_start(82);
                final Map<String, LinkedList<Trafikanten>> listeners3 = coordinator.listeners;
                DebuggerRT.expression_end(listeners3, 83);
                synchronized(listeners3) {
                    DebuggerRT.statement_start(84);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        final Map<String, LinkedList<Trafikanten>> listeners4 = coordinator.listeners;
                        DebuggerRT.expression_end(listeners4, 85);
                        DynReceiver.checknull$(listeners4);
                        DebuggerRT.expression_end(s, 86);
                        DebuggerRT.expression_end(list, 87);
                        DebuggerRT.methodinvocation_start(88);
                        // As in registerInterest, a list that another Trafikanten has put since
                        // the lookup is used.
                        final LinkedList<Trafikanten> previous = listeners4.putIfAbsent(s, list);
                        DebuggerRT.expression_end(previous, 89);
                        // Example: two threads both find no list for "x"; the first puts L1, and
                        // the second's putIfAbsent returns L1, so the second thread also appends
                        // to L1 and its own empty list is discarded.
                        if (previous != null) list = previous;
                    }

                }

            } else {
                DebuggerRT.falseexpression_end(75);
            }

            DebuggerRT.statement_start(90);
            DebuggerRT.expression_end(list, 91);
            // The map lock is already released here. The list lock is held while appending, with
            // the map lock inside it to check that s still maps to this list; as in
            // registerInterest, t registers anew if it does not.
            boolean dropped;
            // The map monitor is nested inside the list monitor here, the same nesting
            // removeInterest and receiveDynResponse use when they drop an empty list, so all three
            // methods take the two monitors in one order.
            synchronized(list) {
                synchronized(listeners) {
                    dropped = listeners.get(s) != list;
                }
                DebuggerRT.statement_start(92);

                if(!DebuggerRT.SKIP_STATEMENT && !dropped) {
                    DebuggerRT.expression_end(list, 93);
                    DynReceiver.checknull$(list);
                    DebuggerRT.expression_end(t, 94);
                    DebuggerRT.methodinvocation_start(95);
                    list.addLast(t);
                    DebuggerRT.statement_end(96);
                }

            }
            // Retry from the start with a fresh lookup. Example: this thread found L for "x", then
            // a response took L's last entry and removed "x"; get("x") now returns null, which is
            // not L, so t goes into a new list instead of one that no receiver will read.
            if (dropped) {
                coordinator.registerInterest(s, t);
                // The early return reports the same return and end markers as the normal exit at
                // the bottom of the method.
                DebuggerRT.method_return(132);
                DebuggerRT.method_end(132);
                return;
            }
            // Only reached after t has been queued, so a missing or failing central below never
            // undoes the registration.
            CentralServices svc = null;
            DebuggerRT.statement_start(97);

            if(!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(98);
                final CentralServices centralServices = Lookup.GetService();
                DebuggerRT.expression_end(centralServices, 99);
                svc = centralServices;
                DebuggerRT.variable_value_set(svc, 100);
                DebuggerRT.expression_end(svc, 101);
            }

            DebuggerRT.statement_start(102);
            DebuggerRT.expression_end(svc, 103);
            if(svc != null) {
                DebuggerRT.trueexpression_end(105);
                DebuggerRT.statement_start(106);

                try {
                    // Starts at zero, so a skipped ping statement compares zero with
                    // serverIdentification.
                    int id = 0;
                    DebuggerRT.statement_start(107);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(svc, 108);
                        DynReceiver.checknull$(svc);
                        DebuggerRT.methodinvocation_start(109);
                        final int ping = svc.ping();
                        DebuggerRT.expression_end(ping, 110);
                        id = ping;
                        DebuggerRT.variable_value_set(id, 111);
                        DebuggerRT.expression_end(id, 112);
                    }

                    DebuggerRT.statement_start(113);
                    DebuggerRT.expression_end(id, 114);
                    final int serverId = coordinator.serverIdentification;
                    DebuggerRT.expression_end(serverId, 115);

                    // Example: serverIdentification is 5 and ping answers 9, so the central is
                    // taken to have changed and bindToService re-registers the stub and stores 9;
                    // an answer of 5 leaves everything as it is.
                    if(id != serverId) {
                        DebuggerRT.trueexpression_end(117);
                        DebuggerRT.statement_start(118);

                        if(!DebuggerRT.SKIP_STATEMENT) {
                            DynReceiver.checknull$(coordinator);
                            DebuggerRT.methodinvocation_start(119);
                            coordinator.bindToService();
                            DebuggerRT.statement_end(120);
                        }

                    } else {
                        DebuggerRT.falseexpression_end(116);
                    }

                } catch(final Exception e) {
                    DebuggerRT.statement_start(121);
                    DebuggerRT.variable_value_set(e, 122);
                    DebuggerRT.expression_end(e, 123);
                    DebuggerRT.statement_start(124);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        final PrintStream err = System.err;
                        DebuggerRT.expression_end(err, 125);
                        DynReceiver.checknull$(err);
                        DebuggerRT.methodinvocation_start(126);
                        err.println("Central seems to be down.");
                        DebuggerRT.statement_end(127);
                    }

                }

            } else {
                // With no service there is no ping and no rebind; the message printed is the same
                // one bindToService prints for this case.
                DebuggerRT.falseexpression_end(104);
                DebuggerRT.statement_start(128);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    final PrintStream err2 = System.err;
                    DebuggerRT.expression_end(err2, 129);
                    DynReceiver.checknull$(err2);
                    DebuggerRT.methodinvocation_start(130);
                    err2.println("Can't bind DynReceiver to central (service unavailable).");
                    DebuggerRT.statement_end(131);
                }

            }

            DebuggerRT.method_return(132);
            DebuggerRT.method_end(132);
        } catch(final Throwable e) {
            DebuggerRT.expression_end(e, 133);
            DebuggerRT.method_end(133);
            throw e;
        }
    }

    /**
     * Takes t out of the queue for s and drops the key once the queue is empty. Nothing happens
     * when s has no queue.
     */
    public static final void removeInterest(final DynReceiver coordinator, final String s, final Trafikanten t) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 134);
            DebuggerRT.variable_value_set(coordinator, 135);
            DebuggerRT.expression_end(s, 136);
            DebuggerRT.variable_value_set(s, 137);
            DebuggerRT.expression_end(t, 138);
            DebuggerRT.variable_value_set(t, 139);
            LinkedList<Trafikanten> list = null;
            DebuggerRT.statement_start(140);

            if(!DebuggerRT.SKIP_STATEMENT) {
            }

            DebuggerRT.statement_start(141);
            final Map<String, LinkedList<Trafikanten>> listeners = coordinator.listeners;
            DebuggerRT.expression_end(listeners, 142);
            // The lookup holds only the map monitor; the list monitor is taken afterwards, in the
            // order the other methods use.
            synchronized(listeners) {
                DebuggerRT.statement_start(143);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    final Map<String, LinkedList<Trafikanten>> listeners2 = coordinator.listeners;
                    DebuggerRT.expression_end(listeners2, 144);
                    DynReceiver.checknull$(listeners2);
                    DebuggerRT.expression_end(s, 145);
                    DebuggerRT.methodinvocation_start(146);
                    final LinkedList<Trafikanten> found = listeners2.get(s);
                    DebuggerRT.expression_end(found, 147);
                    list = found;
                    DebuggerRT.variable_value_set(list, 148);
                    DebuggerRT.expression_end(found, 149);
                }

            }
            DebuggerRT.statement_start(150);
            DebuggerRT.expression_end(list, 151);

            // A null list means s has no waiting requesters, for example because a response
            // already took the last one, so there is nothing to remove.
            if(list != null) {
                DebuggerRT.trueexpression_end(153);
                DebuggerRT.statement_start(154);
                DebuggerRT.expression_end(list, 155);
                synchronized(list) {
                    DebuggerRT.statement_start(156);
                    if(!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(list, 157);
                        DynReceiver.checknull$(list);
                        DebuggerRT.expression_end(t, 158);
                        DebuggerRT.methodinvocation_start(159);
                        // LinkedList.remove(Object) removes only the first element equal to t and
                        // returns false when there is none; a t queued twice keeps one entry.
                        final boolean removed = list.remove(t);
                        DebuggerRT.expression_end(removed, 160);
                    }

                    DebuggerRT.statement_start(161);
                    DebuggerRT.expression_end(list, 162);
                    DynReceiver.checknull$(list);
                    DebuggerRT.methodinvocation_start(163);
                    final int size = list.size();
                    DebuggerRT.expression_end(size, 164);

                    // The empty check runs whether or not t was found. Example: the queue for "x"
                    // is [A]; removing A leaves size 0, so "x" is taken out of the map while this
                    // list's monitor is still held, and a registerInterest waiting on that monitor
                    // then sees the key gone and retries.
                    if(size == 0) {
                        DebuggerRT.trueexpression_end(166);
                        DebuggerRT.statement_start(167);
                        final Map<String, LinkedList<Trafikanten>> listeners3 = coordinator.listeners;
                        DebuggerRT.expression_end(listeners3, 168);
                        synchronized(listeners3) {
                            DebuggerRT.statement_start(169);

                            if(!DebuggerRT.SKIP_STATEMENT) {
                                final Map<String, LinkedList<Trafikanten>> listeners4 = coordinator.listeners;
                                DebuggerRT.expression_end(listeners4, 170);
                                DynReceiver.checknull$(listeners4);
                                DebuggerRT.expression_end(s, 171);
                                DebuggerRT.methodinvocation_start(172);
                                final LinkedList<Trafikanten> removedList = listeners4.remove(s);
                                DebuggerRT.expression_end(removedList, 173);
                            }

                        }

                    } else {
                        DebuggerRT.falseexpression_end(165);
                    }

                }

            } else {
                DebuggerRT.falseexpression_end(152);
            }

            DebuggerRT.method_return(174);
            DebuggerRT.method_end(174);
        } catch(final Throwable e) {
            DebuggerRT.expression_end(e, 175);
            DebuggerRT.method_end(175);
            throw e;
        }
    }

    /**
     * Hands dm, converted to a Message, to the oldest Trafikanten queued under s, removing that
     * entry and dropping the key once the queue is empty. Each response serves exactly one
     * registration.
     */
    public static final void receiveDynResponse(final DynReceiver coordinator, final String s, final DynMessage2 dm)
    {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 176);
            DebuggerRT.variable_value_set(coordinator, 177);
            DebuggerRT.expression_end(s, 178);
            DebuggerRT.variable_value_set(s, 179);
            DebuggerRT.expression_end(dm, 180);
            DebuggerRT.variable_value_set(dm, 181);
            LinkedList<Trafikanten> list = null;
            DebuggerRT.statement_start(182);

            if(!DebuggerRT.SKIP_STATEMENT) {
            }

            DebuggerRT.statement_start(183);
            final Map<String, LinkedList<Trafikanten>> listeners = coordinator.listeners;
            DebuggerRT.expression_end(listeners, 184);
            // The requester list is fetched under the map monitor alone, and that monitor is
            // released before the list monitor is taken.
            synchronized(listeners) {
                DebuggerRT.statement_start(185);
                if(!DebuggerRT.SKIP_STATEMENT) {
                    final Map<String, LinkedList<Trafikanten>> listeners2 = coordinator.listeners;
                    DebuggerRT.expression_end(listeners2, 186);
                    DynReceiver.checknull$(listeners2);
                    DebuggerRT.expression_end(s, 187);
                    DebuggerRT.methodinvocation_start(188);
                    final LinkedList<Trafikanten> found = listeners2.get(s);
                    DebuggerRT.expression_end(found, 189);
                    list = found;
                    DebuggerRT.variable_value_set(list, 190);
                    DebuggerRT.expression_end(found, 191);
                }

            }
            DebuggerRT.statement_start(192);
            DebuggerRT.expression_end(list, 193);

            if(list != null) {
                DebuggerRT.trueexpression_end(195);
                // Stays null unless pollFirst below returns an entry; a null here leads to the
                // dropped-message warning.
                Trafikanten listener = null;
                DebuggerRT.statement_start(196);

                if(!DebuggerRT.SKIP_STATEMENT) {
                }

                DebuggerRT.statement_start(197);
                DebuggerRT.expression_end(list, 198);
                synchronized(list) {
                    DebuggerRT.statement_start(199);

                    // If pollFirst is skipped, listener stays null and the list keeps its head.
                    // pollFirst gives null for a list that is already empty, as in the plain
                    // method. Either way the response is then dropped below.
                    if(!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(list, 200);
                        DynReceiver.checknull$(list);
                        DebuggerRT.methodinvocation_start(201);
                        final Trafikanten first = list.pollFirst();
                        DebuggerRT.expression_end(first, 202);
                        listener = first;
                        DebuggerRT.variable_value_set(listener, 203);
                        DebuggerRT.expression_end(first, 204);
                    }

                    DebuggerRT.statement_start(205);
                    DebuggerRT.expression_end(list, 206);
                    DynReceiver.checknull$(list);
                    DebuggerRT.methodinvocation_start(207);
                    final int size = list.size();
                    DebuggerRT.expression_end(size, 208);

                    // Example: the queue for "x" is [A, B]; the first response goes to A and
                    // leaves [B], so the key stays, and the next response goes to B and empties
                    // the list, so "x" is removed.
                    if(size == 0) {
                        DebuggerRT.trueexpression_end(210);
                        DebuggerRT.statement_start(211);
                        final Map<String, LinkedList<Trafikanten>> listeners3 = coordinator.listeners;
                        DebuggerRT.expression_end(listeners3, 212);
                        synchronized(listeners3) {
                            DebuggerRT.statement_start(213);
                            if(!DebuggerRT.SKIP_STATEMENT) {
                                final Map<String, LinkedList<Trafikanten>> listeners4 = coordinator.listeners;
                                DebuggerRT.expression_end(listeners4, 214);
                                DynReceiver.checknull$(listeners4);
                                DebuggerRT.expression_end(s, 215);
                                DebuggerRT.methodinvocation_start(216);
                                final LinkedList<Trafikanten> removedList = listeners4.remove(s);
                                DebuggerRT.expression_end(removedList, 217);
                            }

                        }

                    } else {
                        DebuggerRT.falseexpression_end(209);
                    }

                }

                // No entry was taken, so the response is dropped with a warning; this path prints
                // to System.out directly and returns without any statement being reported.
                if (listener == null) {
                    System.out.println("Warning: have dyn message without receiver: message dropped.");
                    DebuggerRT.method_return(233);
                    DebuggerRT.method_end(233);
                    return;
                }
                // Building and delivery run after both monitors are released, so setDynResponse
                // never runs while this receiver's map or list is locked.
                Message jfm = null;
                DebuggerRT.statement_start(218);
                if(!DebuggerRT.SKIP_STATEMENT) {
                    DynReceiver.checknull$(coordinator);
                    DebuggerRT.expression_end(dm, 219);
                    DebuggerRT.methodinvocation_start(220);
                    final Message built = coordinator.buildJavaFrameMessage(dm);
                    DebuggerRT.expression_end(built, 221);
                    jfm = built;
                    DebuggerRT.variable_value_set(jfm, 222);
                    DebuggerRT.expression_end(jfm, 223);
                }
                DebuggerRT.statement_start(224);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(listener, 225);
                    DynReceiver.checknull$(listener);
                    DebuggerRT.expression_end(jfm, 226);
                    DebuggerRT.methodinvocation_start(227);
                    // Only the polled listener gets this response; the others stay queued for
                    // later responses under the same key.
                    listener.setDynResponse(jfm);
                    DebuggerRT.statement_end(228);
                }

            } else {
                // No queue is registered for s, so the response is dropped with a warning.
                DebuggerRT.falseexpression_end(194);
                DebuggerRT.statement_start(229);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    final PrintStream out = System.out;
                    DebuggerRT.expression_end(out, 230);
                    DynReceiver.checknull$(out);
                    DebuggerRT.methodinvocation_start(231);
                    out.println("Warning: have dyn message without receiver: message dropped.");
                    DebuggerRT.statement_end(232);
                }

            }

            DebuggerRT.method_return(233);
            DebuggerRT.method_end(233);
        } catch(final Throwable e) {
            DebuggerRT.expression_end(e, 234);
            DebuggerRT.method_end(234);
            throw e;
        }
    }

    /**
     * Converts a DynMessage2 into a Message: a DynError2 becomes a DynError, and any other message
     * is treated as a DynInfo2 and becomes a DynInfo with its routes copied one by one. The input
     * is only read, never changed.
     */
    public static final Message buildJavaFrameMessage(final DynReceiver coordinator, final DynMessage2 dm) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\inf2120\\trafikanten\\DynReceiver.java", 235);
            DebuggerRT.variable_value_set(coordinator, 236);
            DebuggerRT.expression_end(dm, 237);
            DebuggerRT.variable_value_set(dm, 238);
            Message jfm = null;
            DebuggerRT.statement_start(239);

            if(!DebuggerRT.SKIP_STATEMENT) {
            }

            DebuggerRT.statement_start(240);
            DebuggerRT.expression_end(dm, 241);

            // A null dm fails this instanceof test and the DynInfo2 test below, so with assertions
            // on it ends in an AssertionError.
            if(dm instanceof DynError2) {
                DebuggerRT.trueexpression_end(243);
                DynError2 dme = null;
                DebuggerRT.statement_start(244);
                if(!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(dm, 245);
                    final DynError2 error = (DynError2)dm;
                    DebuggerRT.expression_end(error, 246);
                    dme = error;
                    DebuggerRT.variable_value_set(dme, 247);
                    DebuggerRT.expression_end(error, 248);
                }

                DebuggerRT.statement_start(249);
                if(!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(dme, 250);
                    final String description = dme.description;
                    DebuggerRT.expression_end(description, 251);
                    DebuggerRT.expression_end(dme, 252);
                    final String routingInfo = dme.routingInfo;
                    DebuggerRT.expression_end(routingInfo, 253);
                    DebuggerRT.methodinvocation_start(254);
                    // Only the description and routingInfo of the error carry over to the new
                    // DynError.
                    final DynError dynError = new DynError(description, routingInfo);
                    DebuggerRT.expression_end(dynError, 255);
                    jfm = dynError;
                    DebuggerRT.variable_value_set(jfm, 256);
                    DebuggerRT.expression_end(dynError, 257);
                }

            } else {
                DebuggerRT.falseexpression_end(242);
                DebuggerRT.statement_start(258);
                // The assert is checked only when assertions are enabled for DynReceiver; with
                // them off, a message of another type fails at the cast to DynInfo2 with a
                // ClassCastException.
                if(!DynReceiver.assertionsDisabled()) {
                    DebuggerRT.expression_end(dm, 259);
                    if(dm instanceof DynInfo2) {
                        DebuggerRT.trueexpression_end(260);
                    } else {
                        DebuggerRT.falseexpression_end(261);
                        throw new AssertionError();
                    }
                }

                DynInfo2 dmi = null;
                DebuggerRT.statement_start(262);

                if(!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(dm, 263);
                    final DynInfo2 info = (DynInfo2)dm;
                    DebuggerRT.expression_end(info, 264);
                    dmi = info;
                    DebuggerRT.variable_value_set(dmi, 265);
                    DebuggerRT.expression_end(info, 266);
                }

                // Stays null when the source has no routes, and setDynRoutes then receives null
                // rather than an empty array.
                DynRoute[] dynRoutes = null;
                DebuggerRT.statement_start(267);

                if(!DebuggerRT.SKIP_STATEMENT) {
                }

                DebuggerRT.statement_start(268);
                DebuggerRT.expression_end(dmi, 269);
                final DynRoute2[] sourceRoutes = dmi.dynRoutes;
                DebuggerRT.expression_end(sourceRoutes, 270);

                if(sourceRoutes != null) {
                    DebuggerRT.falseexpression_end(271);
                    DebuggerRT.statement_start(276);
                    if(!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(dmi, 277);
                        final DynRoute2[] dynRoutes2 = dmi.dynRoutes;
                        DebuggerRT.expression_end(dynRoutes2, 278);
                        final int length = dynRoutes2.length;
                        DebuggerRT.expression_end(length, 279);
                        // The new array has the same length as the source, so index d is the same
                        // position in both arrays.
                        final DynRoute[] array = new DynRoute[length];
                        DebuggerRT.expression_end(array, 280);
                        dynRoutes = array;
                        DebuggerRT.variable_value_set(dynRoutes, 281);
                        DebuggerRT.expression_end(array, 282);
                    }

                    DebuggerRT.statement_start(283);
                    int d = 0;
                    DebuggerRT.statement_start(284);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        d = 0;
                        DebuggerRT.variable_value_set(d, 285);
                        DebuggerRT.expression_end(d, 286);
                    }

                    // The bound is read from dmi.dynRoutes on every pass. Example: with three
                    // source routes d takes 0, 1 and 2, and the loop ends when d is 3, since 3 >=
                    // 3; an empty source array gives an empty result and no passes.
                    while(true) {
                        DebuggerRT.expression_end(d, 329);
                        DebuggerRT.expression_end(dmi, 330);
                        final DynRoute2[] dynRoutes3 = dmi.dynRoutes;
                        DebuggerRT.expression_end(dynRoutes3, 331);
                        final int length = dynRoutes3.length;
                        DebuggerRT.expression_end(length, 332);
                        if(d >= length) {
                            DebuggerRT.falseexpression_end(334);
                            break;
                        }
                        DebuggerRT.trueexpression_end(333);
                        DynRoute2 dr2 = null;
                        DebuggerRT.statement_start(287);
                        if(!DebuggerRT.SKIP_STATEMENT) {
                            DebuggerRT.expression_end(dmi, 288);
                            final DynRoute2[] dynRoutes4 = dmi.dynRoutes;
                            DebuggerRT.expression_end(dynRoutes4, 289);
                            DebuggerRT.expression_end(d, 290);
                            // Holds the route at index d, which is read once and then used for all
                            // thirteen fields below.
                            final DynRoute2 route2 = dynRoutes4[d];
                            DebuggerRT.expression_end(route2, 291);
                            dr2 = route2;
                            DebuggerRT.variable_value_set(dr2, 292);
                            DebuggerRT.expression_end(dr2, 293);
                        }

                        DebuggerRT.statement_start(294);
                        if(!DebuggerRT.SKIP_STATEMENT) {
                            DebuggerRT.expression_end(dynRoutes, 295);
                            DebuggerRT.expression_end(d, 296);
                            DebuggerRT.expression_end(dr2, 297);
                            final String tripID = dr2.tripID;
                            DebuggerRT.expression_end(tripID, 298);
                            DebuggerRT.expression_end(dr2, 299);
                            final String disID = dr2.disID;
                            DebuggerRT.expression_end(disID, 300);
                            DebuggerRT.expression_end(dr2, 301);
                            final String stopSeqCount = dr2.stopSeqCount;
                            DebuggerRT.expression_end(stopSeqCount, 302);
                            DebuggerRT.expression_end(dr2, 303);
                            final String lineID = dr2.lineID;
                            DebuggerRT.expression_end(lineID, 304);
                            DebuggerRT.expression_end(dr2, 305);
                            final String directionID = dr2.directionID;
                            DebuggerRT.expression_end(directionID, 306);
                            DebuggerRT.expression_end(dr2, 307);
                            final String lineText = dr2.lineText;
                            DebuggerRT.expression_end(lineText, 308);
                            DebuggerRT.expression_end(dr2, 309);
                            final String directionText = dr2.directionText;
                            DebuggerRT.expression_end(directionText, 310);
                            DebuggerRT.expression_end(dr2, 311);
                            final String destinationStop = dr2.destinationStop;
                            DebuggerRT.expression_end(destinationStop, 312);
                            DebuggerRT.expression_end(dr2, 313);
                            final String tripStatus = dr2.tripStatus;
                            DebuggerRT.expression_end(tripStatus, 314);
                            DebuggerRT.expression_end(dr2, 315);
                            final String scheduledArrivalTime = dr2.scheduledArrivalTime;
                            DebuggerRT.expression_end(scheduledArrivalTime, 316);
                            DebuggerRT.expression_end(dr2, 317);
                            final String expectedArrivalTime = dr2.expectedArrivalTime;
                            DebuggerRT.expression_end(expectedArrivalTime, 318);
                            DebuggerRT.expression_end(dr2, 319);
                            final String scheduledDepatureTime = dr2.scheduledDepatureTime;
                            DebuggerRT.expression_end(scheduledDepatureTime, 320);
                            DebuggerRT.expression_end(dr2, 321);
                            final String expectedDepatureTime = dr2.expectedDepatureTime;
                            DebuggerRT.expression_end(expectedDepatureTime, 322);
                            DebuggerRT.methodinvocation_start(323);
                            // The thirteen string fields are passed to the DynRoute constructor in
                            // the order they are read above, so any change to that constructor's
                            // parameters must keep this order in step.
                            final DynRoute route = new DynRoute(tripID, disID, stopSeqCount, lineID, directionID, lineText, directionText, destinationStop, tripStatus, scheduledArrivalTime, expectedArrivalTime, scheduledDepatureTime, expectedDepatureTime);
                            DebuggerRT.expression_end(route, 324);
                            dynRoutes[d] = route;
                            DebuggerRT.expression_end(route, 325);
                        }

                        DebuggerRT.statement_start(326);

                        if(!DebuggerRT.SKIP_STATEMENT) {
                            ++d;
                            DebuggerRT.variable_value_set(d, 327);
                            DebuggerRT.statement_end(328);
                        }
                    }
                } else {
                    DebuggerRT.trueexpression_end(272);
                    DebuggerRT.statement_start(273);

                    if(!DebuggerRT.SKIP_STATEMENT) {
                        // Explicitly keeps null for a message that has no routes, so the DynInfo
                        // receives null as its routes.
                        dynRoutes = null;
                        DebuggerRT.variable_value_set(dynRoutes, 274);
                        DebuggerRT.expression_end(null, 275);
                    }
                }

                DebuggerRT.statement_start(335);
                if(!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(dmi, 336);
                    final String timeStamp = dmi.timeStamp;
                    DebuggerRT.expression_end(timeStamp, 337);
                    DebuggerRT.expression_end(dmi, 338);
                    final String status = dmi.status;
                    DebuggerRT.expression_end(status, 339);
                    DebuggerRT.expression_end(dmi, 340);
                    final int errorNumber = dmi.errorNumber;
                    DebuggerRT.expression_end(errorNumber, 341);
                    DebuggerRT.expression_end(dmi, 342);
                    final String routingInfo2 = dmi.routingInfo;
                    DebuggerRT.expression_end(routingInfo2, 343);
                    DebuggerRT.methodinvocation_start(344);
                    // The DynInfo is built from the timestamp, status, error number and routing
                    // info; its routes are attached afterwards through setDynRoutes.
                    final DynInfo dynInfo = new DynInfo(timeStamp, status, errorNumber, routingInfo2);
                    DebuggerRT.expression_end(dynInfo, 345);
                    jfm = dynInfo;
                    DebuggerRT.variable_value_set(jfm, 346);
                    DebuggerRT.expression_end(dynInfo, 347);
                }

                DebuggerRT.statement_start(348);
                if(!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(jfm, 349);
                    // jfm holds the DynInfo built just above, so the cast back to DynInfo is
                    // needed only to reach setDynRoutes.
                    DynInfo dyn = (DynInfo)jfm;
                    DebuggerRT.expression_end(dyn, 350);
                    DynReceiver.checknull$(dyn);
                    DebuggerRT.expression_end(dynRoutes, 351);
                    DebuggerRT.methodinvocation_start(352);
                    dyn.setDynRoutes(dynRoutes);
                    DebuggerRT.statement_end(353);
                }

            }

            DebuggerRT.statement_start(354);
            DebuggerRT.expression_end(jfm, 355);
            DebuggerRT.method_end(355);
            // Returns the DynError or DynInfo built above; receiveDynResponse passes it straight
            // to the polled listener.
            return jfm;
        } catch(final Throwable e) {
            DebuggerRT.expression_end(e, 357);
            DebuggerRT.method_end(357);
            throw e;
        }
    }
}
