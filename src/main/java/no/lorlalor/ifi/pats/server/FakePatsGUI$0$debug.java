/*
 * Static, instrumented counterparts of FakePatsGUI instance methods, each taking the FakePatsGUI
 * as its first argument. They store the receive listener, run the window's shutdown step and wake
 * a thread waiting on an optional shutdown object, build the menus, event table and tabs, and
 * rebuild the Scenarios menu from the files that ScenarioFileFilter accepts in the working
 * directory. Each step is surrounded by DebuggerRT calls, and many statements run only while
 * DebuggerRT.SKIP_STATEMENT is false. initialize stores the new Scenarios menu in gui.scenarioMenu
 * and then passes it to gui.updateScenarioMenu, so that menu must exist before the rebuild runs.
 * Every method reports any Throwable to DebuggerRT and then rethrows it unchanged.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import unnamed.DebuggerRT;

/**
 * Debugger-instrumented versions of the FakePatsGUI methods.
 */
public class FakePatsGUI$0$debug {
  /**
   * Registers the listener for received messages.
   */
  public static final void addReceiveListener(final FakePatsGUI gui, final ReceiveServices listener) {
    // The try covers the whole body, so an exception from any step, including the DebuggerRT calls
    // themselves, reaches the catch below and is reported before it leaves the method.
    try {
      // method_start receives the source path and an integer. Each later DebuggerRT call in this
      // method passes its own integer alongside the value or event it reports.
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 2);
      DebuggerRT.variable_value_set(gui, 3);
      DebuggerRT.expression_end(listener, 4);
      DebuggerRT.variable_value_set(listener, 5);
      DebuggerRT.statement_start(6);
      // When DebuggerRT.SKIP_STATEMENT is true the assignment below does not run, and
      // gui.recieverListener keeps whatever value it held before.
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.statement_end(7);
        DebuggerRT.expression_end(listener, 8);
        // Only one receive listener is kept. A later call replaces the earlier one, and this
        // method stores the argument as given without checking it for null.
        gui.recieverListener = listener;
        DebuggerRT.expression_end(listener, 9);
      }
      // On the normal exit path, method_return and method_end are both reported with the same
      // integer before the method returns.
      DebuggerRT.method_return(10);
      DebuggerRT.method_end(10);
      return;
    } catch(final Throwable error) {
      DebuggerRT.expression_end(error, 11);
      DebuggerRT.method_end(11);
      throw error;
    }
  }
  
  /**
   * Disposes the window and notifies the object waiting for shutdown,
   * if there is one.
   */
  public static final void dispose(final FakePatsGUI gui) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 12);
      DebuggerRT.variable_value_set(gui, 13);
      // Only this first statement sits behind SKIP_STATEMENT. The shutdown notification below runs
      // whether or not it was skipped.
      DebuggerRT.statement_start(14); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(15);
        // This call runs before the notification, so any thread waiting on notifyOnShutdown is
        // woken only after this step has returned.
        FakePatsGUI.access$Sjava$awt$Window$26(gui);
        DebuggerRT.statement_end(16);
      }
      DebuggerRT.statement_start(17);
      {
        // The shutdown object is optional. When gui.notifyOnShutdown is null, only the false
        // branch is reported and the method returns without taking any lock.
        Object shutdownMonitor = gui.notifyOnShutdown;
        DebuggerRT.expression_end(shutdownMonitor, 18);
        if (shutdownMonitor == null) {
          DebuggerRT.falseexpression_end(19);
        } else {
          DebuggerRT.trueexpression_end(20);
          final Object lock;
          DebuggerRT.statement_start(21);
          // Object.notify may be called only by a thread that holds the object's monitor, or Java
          // throws IllegalMonitorStateException, so the same field value serves as the lock of the
          // synchronized block.
          lock = gui.notifyOnShutdown;
          DebuggerRT.expression_end(lock, 22);
          synchronized(lock) {
            DebuggerRT.statement_start(23);
            if (!DebuggerRT.SKIP_STATEMENT) {
              Object target = gui.notifyOnShutdown;
              DebuggerRT.expression_end(target, 24);
              FakePatsGUI.checknull$(target);
              DebuggerRT.methodinvocation_start(25);
              // notify wakes at most one thread waiting on this monitor. If no thread is waiting,
              // the call has no effect and the signal is not stored for later.
              target.notify();
              DebuggerRT.statement_end(26);
            }
          }
        }
      }
      DebuggerRT.method_return(27);
      DebuggerRT.method_end(27);
      return;
    } catch(final Throwable error) {
      // The failure is reported with its own integer, which differs from the one used on the
      // normal return path above.
      DebuggerRT.expression_end(error, 28);
      DebuggerRT.method_end(28);
      throw error;
    }
  }
  
  /**
   * Builds the menus, the event table and the tabbed content of the window.
   */
  public static final void initialize(final FakePatsGUI gui) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 29);
      DebuggerRT.variable_value_set(gui, 30);
      // Each widget goes into a local declared here as null. Its creation sits inside a guarded
      // block, and the null start keeps the local definitely assigned for the later steps that
      // read it.
      JMenu fileMenu = null;
      DebuggerRT.statement_start(31); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(32);
        // The second JMenu constructor argument is Swing's tear-off flag. File passes false, while
        // Actors, Events and Scenarios pass true.
        JMenu menu = new JMenu("File", false);
        DebuggerRT.expression_end(menu, 33);
        fileMenu = menu;
        DebuggerRT.variable_value_set(fileMenu, 34);
        DebuggerRT.expression_end(fileMenu, 35);
      }
      JMenuItem exitItem = null;
      DebuggerRT.statement_start(36); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(37);
        JMenuItem item = new JMenuItem("Exit");
        DebuggerRT.expression_end(item, 38);
        exitItem = item;
        DebuggerRT.variable_value_set(exitItem, 39);
        DebuggerRT.expression_end(exitItem, 40);
      }
      DebuggerRT.statement_start(41);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(exitItem, 42);
        FakePatsGUI.checknull$(exitItem);
        DebuggerRT.methodinvocation_start(43);
        // ExitCommand is an inner class created with gui.new, so it is bound to this gui instance.
        // Every command object created in this method is made the same way.
        FakePatsGUI.ExitCommand command = gui.new ExitCommand();
        DebuggerRT.expression_end(command, 44);
        DebuggerRT.methodinvocation_start(45);
        exitItem.addActionListener(command);
        DebuggerRT.statement_end(46);
      }
      DebuggerRT.statement_start(47);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(fileMenu, 48);
        FakePatsGUI.checknull$(fileMenu);
        DebuggerRT.expression_end(exitItem, 49);
        DebuggerRT.methodinvocation_start(50);
        // JMenu.add returns the item it was given. Here that return value goes only to
        // DebuggerRT.expression_end, and the item is what lands in the menu.
        DebuggerRT.expression_end(fileMenu.add(exitItem), 51);
      }
      JMenu actorMenu = null;
      DebuggerRT.statement_start(52); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(53);
        JMenu menu = new JMenu("Actors", true);
        DebuggerRT.expression_end(menu, 54);
        actorMenu = menu;
        DebuggerRT.variable_value_set(actorMenu, 55);
        DebuggerRT.expression_end(actorMenu, 56);
      }
      JMenuItem createActorItem = null;
      DebuggerRT.statement_start(57); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(58);
        JMenuItem item = new JMenuItem("New actor");
        DebuggerRT.expression_end(item, 59);
        createActorItem = item;
        DebuggerRT.variable_value_set(createActorItem, 60);
        DebuggerRT.expression_end(createActorItem, 61);
      }
      DebuggerRT.statement_start(62);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(createActorItem, 63);
        FakePatsGUI.checknull$(createActorItem);
        DebuggerRT.methodinvocation_start(64);
        // Items appear in a menu in the order they are added, so Actors shows New actor first and
        // Remove all actors second.
        FakePatsGUI.QueryNewActorCommand command = gui.new QueryNewActorCommand();
        DebuggerRT.expression_end(command, 65);
        DebuggerRT.methodinvocation_start(66);
        createActorItem.addActionListener(command);
        DebuggerRT.statement_end(67);
      }
      DebuggerRT.statement_start(68);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(actorMenu, 69);
        FakePatsGUI.checknull$(actorMenu);
        DebuggerRT.expression_end(createActorItem, 70);
        DebuggerRT.methodinvocation_start(71);
        DebuggerRT.expression_end(actorMenu.add(createActorItem), 72);
      }
      JMenuItem removeAllActorsItem = null;
      DebuggerRT.statement_start(73); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(74);
        JMenuItem item = new JMenuItem("Remove all actors");
        DebuggerRT.expression_end(item, 75);
        removeAllActorsItem = item;
        DebuggerRT.variable_value_set(removeAllActorsItem, 76);
        DebuggerRT.expression_end(removeAllActorsItem, 77);
      }
      DebuggerRT.statement_start(78);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(removeAllActorsItem, 79);
        FakePatsGUI.checknull$(removeAllActorsItem);
        DebuggerRT.methodinvocation_start(80);
        FakePatsGUI.RemoveAllActorsCommand command = gui.new RemoveAllActorsCommand();
        DebuggerRT.expression_end(command, 81);
        DebuggerRT.methodinvocation_start(82);
        removeAllActorsItem.addActionListener(command);
        DebuggerRT.statement_end(83);
      }
      DebuggerRT.statement_start(84);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(actorMenu, 85);
        FakePatsGUI.checknull$(actorMenu);
        DebuggerRT.expression_end(removeAllActorsItem, 86);
        DebuggerRT.methodinvocation_start(87);
        DebuggerRT.expression_end(actorMenu.add(removeAllActorsItem), 88);
      }
      JMenu eventMenu = null;
      DebuggerRT.statement_start(89); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(90);
        JMenu menu = new JMenu("Events", true);
        DebuggerRT.expression_end(menu, 91);
        eventMenu = menu;
        DebuggerRT.variable_value_set(eventMenu, 92);
        DebuggerRT.expression_end(eventMenu, 93);
      }
      JMenuItem sendAllItem = null;
      DebuggerRT.statement_start(94); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(95);
        JMenuItem item = new JMenuItem("Send queued messages now");
        DebuggerRT.expression_end(item, 96);
        sendAllItem = item;
        DebuggerRT.variable_value_set(sendAllItem, 97);
        DebuggerRT.expression_end(sendAllItem, 98);
      }
      DebuggerRT.statement_start(99);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(sendAllItem, 100);
        FakePatsGUI.checknull$(sendAllItem);
        DebuggerRT.methodinvocation_start(101);
        // Send queued messages now and Send queued messages individually each get their own
        // command class, so the two items trigger different actions.
        FakePatsGUI.SendAllQueuedMessagesCommand command = gui.new SendAllQueuedMessagesCommand();
        DebuggerRT.expression_end(command, 102);
        DebuggerRT.methodinvocation_start(103);
        sendAllItem.addActionListener(command);
        DebuggerRT.statement_end(104);
      }
      DebuggerRT.statement_start(105);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventMenu, 106);
        FakePatsGUI.checknull$(eventMenu);
        DebuggerRT.expression_end(sendAllItem, 107);
        DebuggerRT.methodinvocation_start(108);
        DebuggerRT.expression_end(eventMenu.add(sendAllItem), 109);
      }
      JMenuItem sendAllSepItem = null;
      DebuggerRT.statement_start(110); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(111);
        JMenuItem item = new JMenuItem("Send queued messages individually");
        DebuggerRT.expression_end(item, 112);
        sendAllSepItem = item;
        DebuggerRT.variable_value_set(sendAllSepItem, 113);
        DebuggerRT.expression_end(sendAllSepItem, 114);
      }
      DebuggerRT.statement_start(115);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(sendAllSepItem, 116);
        FakePatsGUI.checknull$(sendAllSepItem);
        DebuggerRT.methodinvocation_start(117);
        FakePatsGUI.SendAllQueuedMessagesIndividuallyCommand command = gui.new SendAllQueuedMessagesIndividuallyCommand();
        DebuggerRT.expression_end(command, 118);
        DebuggerRT.methodinvocation_start(119);
        sendAllSepItem.addActionListener(command);
        DebuggerRT.statement_end(120);
      }
      DebuggerRT.statement_start(121);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventMenu, 122);
        FakePatsGUI.checknull$(eventMenu);
        DebuggerRT.expression_end(sendAllSepItem, 123);
        DebuggerRT.methodinvocation_start(124);
        DebuggerRT.expression_end(eventMenu.add(sendAllSepItem), 125);
      }
      DebuggerRT.statement_start(126);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventMenu, 127);
        FakePatsGUI.checknull$(eventMenu);
        DebuggerRT.methodinvocation_start(128);
        // The separator is added after both send items and before Clear events, which divides the
        // sending actions from the clearing action in the Events menu.
        eventMenu.addSeparator();
        DebuggerRT.statement_end(129);
      }
      JMenuItem clearEventsItem = null;
      DebuggerRT.statement_start(130); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(131);
        JMenuItem item = new JMenuItem("Clear events");
        DebuggerRT.expression_end(item, 132);
        clearEventsItem = item;
        DebuggerRT.variable_value_set(clearEventsItem, 133);
        DebuggerRT.expression_end(clearEventsItem, 134);
      }
      DebuggerRT.statement_start(135);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(clearEventsItem, 136);
        FakePatsGUI.checknull$(clearEventsItem);
        DebuggerRT.methodinvocation_start(137);
        FakePatsGUI.ClearEventsCommand command = gui.new ClearEventsCommand();
        DebuggerRT.expression_end(command, 138);
        DebuggerRT.methodinvocation_start(139);
        clearEventsItem.addActionListener(command);
        DebuggerRT.statement_end(140);
      }
      DebuggerRT.statement_start(141);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventMenu, 142);
        FakePatsGUI.checknull$(eventMenu);
        DebuggerRT.expression_end(clearEventsItem, 143);
        DebuggerRT.methodinvocation_start(144);
        DebuggerRT.expression_end(eventMenu.add(clearEventsItem), 145);
      }
      DebuggerRT.statement_start(146);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(147);
        JMenu menu = new JMenu("Scenarios", true);
        DebuggerRT.expression_end(menu, 148);
        // The Scenarios menu is kept in gui.scenarioMenu, not in a local. Every later step reads
        // it back from that field, so updateScenarioMenu and the menu bar both work on this one
        // menu object.
        gui.scenarioMenu = menu;
        DebuggerRT.expression_end(menu, 149);
      }
      JMenuItem recordScenarioItem = null;
      DebuggerRT.statement_start(150); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(151);
        JMenuItem item = new JMenuItem("Record scenario");
        DebuggerRT.expression_end(item, 152);
        recordScenarioItem = item;
        DebuggerRT.variable_value_set(recordScenarioItem, 153);
        DebuggerRT.expression_end(recordScenarioItem, 154);
      }
      DebuggerRT.statement_start(155);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(recordScenarioItem, 156);
        FakePatsGUI.checknull$(recordScenarioItem);
        DebuggerRT.methodinvocation_start(157);
        FakePatsGUI.RecordScenarioCommand command = gui.new RecordScenarioCommand();
        DebuggerRT.expression_end(command, 158);
        DebuggerRT.methodinvocation_start(159);
        // Record scenario is added before updateScenarioMenu runs, so it sits at index 0. The
        // rebuild removes only separators and items that carry a LoadScenarioCommand listener, so
        // this item keeps its place ahead of the scenario list as long as its listener is not one.
        recordScenarioItem.addActionListener(command);
        DebuggerRT.statement_end(160);
      }
      DebuggerRT.statement_start(161);
      if (!DebuggerRT.SKIP_STATEMENT) {
        {
          JMenu menu = gui.scenarioMenu;
          DebuggerRT.expression_end(menu, 162);
          FakePatsGUI.checknull$(menu);
          DebuggerRT.expression_end(recordScenarioItem, 163);
          DebuggerRT.methodinvocation_start(164);
          DebuggerRT.expression_end(menu.add(recordScenarioItem), 165);
        }
      }
      DebuggerRT.statement_start(166);
      if (!DebuggerRT.SKIP_STATEMENT) {
        FakePatsGUI.checknull$(gui);
        JMenu menu = gui.scenarioMenu;
        DebuggerRT.expression_end(menu, 167);
        DebuggerRT.methodinvocation_start(168);
        // The rebuild is called once here, after Record scenario is attached and before the menu
        // bar is assembled. The separator and one item per scenario file therefore follow Record
        // scenario.
        gui.updateScenarioMenu(menu);
        DebuggerRT.statement_end(169);
      }
      JMenuBar menuBar = null;
      DebuggerRT.statement_start(170); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(171);
        JMenuBar bar = new JMenuBar();
        DebuggerRT.expression_end(bar, 172);
        menuBar = bar;
        DebuggerRT.variable_value_set(menuBar, 173);
        DebuggerRT.expression_end(menuBar, 174);
      }
      DebuggerRT.statement_start(175);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(menuBar, 176);
        FakePatsGUI.checknull$(menuBar);
        DebuggerRT.expression_end(fileMenu, 177);
        DebuggerRT.methodinvocation_start(178);
        // The menus are added to the bar left to right in call order: File, Actors, Events, then
        // Scenarios.
        DebuggerRT.expression_end(menuBar.add(fileMenu), 179);
      }
      DebuggerRT.statement_start(180);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(menuBar, 181);
        FakePatsGUI.checknull$(menuBar);
        DebuggerRT.expression_end(actorMenu, 182);
        DebuggerRT.methodinvocation_start(183);
        DebuggerRT.expression_end(menuBar.add(actorMenu), 184);
      }
      DebuggerRT.statement_start(185);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(menuBar, 186);
        FakePatsGUI.checknull$(menuBar);
        DebuggerRT.expression_end(eventMenu, 187);
        DebuggerRT.methodinvocation_start(188);
        DebuggerRT.expression_end(menuBar.add(eventMenu), 189);
      }
      DebuggerRT.statement_start(190);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(menuBar, 191);
        FakePatsGUI.checknull$(menuBar);
        JMenu menu = gui.scenarioMenu;
        DebuggerRT.expression_end(menu, 192);
        DebuggerRT.methodinvocation_start(193);
        DebuggerRT.expression_end(menuBar.add(menu), 194);
      }
      DebuggerRT.statement_start(195);
      if (!DebuggerRT.SKIP_STATEMENT) {
        FakePatsGUI.checknull$(gui);
        DebuggerRT.expression_end(menuBar, 196);
        DebuggerRT.methodinvocation_start(197);
        // Installing the bar through setJMenuBar puts it above the content pane, outside the
        // BorderLayout set on the content pane later in this method.
        gui.setJMenuBar(menuBar);
        DebuggerRT.statement_end(198);
      }
      JTable eventTable = null;
      DebuggerRT.statement_start(199); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(200);
        JTable table = new JTable();
        DebuggerRT.expression_end(table, 201);
        eventTable = table;
        DebuggerRT.variable_value_set(eventTable, 202);
        DebuggerRT.expression_end(eventTable, 203);
      }
      DebuggerRT.statement_start(204);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventTable, 205);
        FakePatsGUI.checknull$(eventTable);
        DebuggerRT.methodinvocation_start(206);
        EventTableModel tableModel = new EventTableModel();
        DebuggerRT.expression_end(tableModel, 207);
        DebuggerRT.methodinvocation_start(208);
        // The model is set first, and the column model and header are set afterward.
        eventTable.setModel(tableModel);
        DebuggerRT.statement_end(209);
      }
      DebuggerRT.statement_start(210);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventTable, 211);
        FakePatsGUI.checknull$(eventTable);
        DebuggerRT.methodinvocation_start(212);
        EventColumnModel columnModel = new EventColumnModel();
        DebuggerRT.expression_end(columnModel, 213);
        DebuggerRT.methodinvocation_start(214);
        // This step runs after setModel, so the columns shown are the ones in EventColumnModel
        // rather than any default columns created for the new table model.
        eventTable.setColumnModel(columnModel);
        DebuggerRT.statement_end(215);
      }
      DebuggerRT.statement_start(216);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventTable, 217);
        FakePatsGUI.checknull$(eventTable);
        {
          DebuggerRT.expression_end(eventTable, 218);
          FakePatsGUI.checknull$(eventTable);
          DebuggerRT.methodinvocation_start(219);
          // getColumnModel here returns the EventColumnModel set just above, so the header is
          // built on the same column model the table uses. Doing these two steps in the other
          // order would tie the header to the column model that is then replaced.
          TableColumnModel columnModel = eventTable.getColumnModel();
          DebuggerRT.expression_end(columnModel, 220);
          DebuggerRT.methodinvocation_start(221);
          EventTableHeader header = new EventTableHeader(columnModel);
          DebuggerRT.expression_end(header, 222);
          DebuggerRT.methodinvocation_start(223);
          eventTable.setTableHeader(header);
          DebuggerRT.statement_end(224);
        }
      }
      DebuggerRT.statement_start(225);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventTable, 226);
        FakePatsGUI.checknull$(eventTable);
        DebuggerRT.methodinvocation_start(227);
        // The row height is in pixels and applies to every row of the event table.
        eventTable.setRowHeight(24);
        DebuggerRT.statement_end(228);
      }
      JScrollPane eventTablePane = null;
      DebuggerRT.statement_start(229); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventTable, 230);
        DebuggerRT.methodinvocation_start(231);
        // Once the table is wrapped in the scroll pane, its header, here the EventTableHeader, is
        // shown above the rows in the pane's column header area, and the rows scroll beneath it.
        JScrollPane pane = new JScrollPane(eventTable);
        DebuggerRT.expression_end(pane, 232);
        eventTablePane = pane;
        DebuggerRT.variable_value_set(eventTablePane, 233);
        DebuggerRT.expression_end(eventTablePane, 234);
      }
      DebuggerRT.statement_start(235);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventTablePane, 236);
        FakePatsGUI.checknull$(eventTablePane);
        DebuggerRT.expression_end(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, 237);
        DebuggerRT.methodinvocation_start(238);
        // With AS_NEEDED, each scroll bar appears only when the table is larger than the visible
        // area in that direction.
        eventTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        DebuggerRT.statement_end(239);
      }
      DebuggerRT.statement_start(240);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventTablePane, 241);
        FakePatsGUI.checknull$(eventTablePane);
        DebuggerRT.expression_end(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 242);
        DebuggerRT.methodinvocation_start(243);
        eventTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        DebuggerRT.statement_end(244);
      }
      JPanel eventPanel = null;
      DebuggerRT.statement_start(245); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(246);
        JPanel panel = new JPanel();
        DebuggerRT.expression_end(panel, 247);
        eventPanel = panel;
        DebuggerRT.variable_value_set(eventPanel, 248);
        DebuggerRT.expression_end(eventPanel, 249);
      }
      DebuggerRT.statement_start(250);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventPanel, 251);
        FakePatsGUI.checknull$(eventPanel);
        DebuggerRT.methodinvocation_start(252);
        BorderLayout layout = new BorderLayout();
        DebuggerRT.expression_end(layout, 253);
        DebuggerRT.methodinvocation_start(254);
        eventPanel.setLayout(layout);
        DebuggerRT.statement_end(255);
      }
      DebuggerRT.statement_start(256);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(eventPanel, 257);
        FakePatsGUI.checknull$(eventPanel);
        DebuggerRT.expression_end(eventTablePane, 258);
        DebuggerRT.expression_end(java.awt.BorderLayout.CENTER, 259);
        DebuggerRT.methodinvocation_start(260);
        // In BorderLayout's CENTER position, the scroll pane takes all of the panel's space,
        // because no other region is filled.
        eventPanel.add(eventTablePane, java.awt.BorderLayout.CENTER);
        DebuggerRT.statement_end(261);
      }
      DebuggerRT.statement_start(262);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(263);
        FakePatsGUI.ReceiveSmsMessageCommand command = gui.new ReceiveSmsMessageCommand();
        DebuggerRT.expression_end(command, 264);
        DebuggerRT.methodinvocation_start(265);
        // WorldPanel receives a ReceiveSmsMessageCommand bound to gui. The panel is stored in
        // gui.worldPanel and read back from that field when the World tab is added.
        WorldPanel panel = new WorldPanel(command);
        DebuggerRT.expression_end(panel, 266);
        gui.worldPanel = panel;
        DebuggerRT.expression_end(panel, 267);
      }
      JTabbedPane tabbedPane = null;
      DebuggerRT.statement_start(268); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(269);
        JTabbedPane pane = new JTabbedPane();
        DebuggerRT.expression_end(pane, 270);
        tabbedPane = pane;
        DebuggerRT.variable_value_set(tabbedPane, 271);
        DebuggerRT.expression_end(tabbedPane, 272);
      }
      DebuggerRT.statement_start(273);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(tabbedPane, 274);
        FakePatsGUI.checknull$(tabbedPane);
        {
          WorldPanel panel = gui.worldPanel;
          DebuggerRT.expression_end(panel, 275);
          DebuggerRT.methodinvocation_start(276);
          // World is added first, so JTabbedPane selects it when the window opens. The null
          // argument gives the tab no icon.
          tabbedPane.addTab("World", null, panel);
          DebuggerRT.statement_end(277);
        }
      }
      DebuggerRT.statement_start(278);
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(tabbedPane, 279);
        FakePatsGUI.checknull$(tabbedPane);
        DebuggerRT.expression_end(eventPanel, 280);
        DebuggerRT.methodinvocation_start(281);
        // Events becomes the second tab and holds the panel with the scrolling event table.
        tabbedPane.addTab("Events", null, eventPanel);
        DebuggerRT.statement_end(282);
      }
      DebuggerRT.statement_start(283);
      if (!DebuggerRT.SKIP_STATEMENT) {
        FakePatsGUI.checknull$(gui);
        DebuggerRT.methodinvocation_start(284);
        Container contentPane = gui.getContentPane();
        DebuggerRT.expression_end(contentPane, 285);
        FakePatsGUI.checknull$(contentPane);
        DebuggerRT.methodinvocation_start(286);
        BorderLayout layout = new BorderLayout();
        DebuggerRT.expression_end(layout, 287);
        DebuggerRT.methodinvocation_start(288);
        // The content pane's layout is set before the tabbed pane is added to CENTER. There the
        // tabs fill the whole window area below the menu bar.
        contentPane.setLayout(layout);
        DebuggerRT.statement_end(289);
      }
      DebuggerRT.statement_start(290);
      if (!DebuggerRT.SKIP_STATEMENT) {
        FakePatsGUI.checknull$(gui);
        DebuggerRT.methodinvocation_start(291);
        {
          Container contentPane = gui.getContentPane();
          DebuggerRT.expression_end(contentPane, 292);
          FakePatsGUI.checknull$(contentPane);
          DebuggerRT.expression_end(tabbedPane, 293);
          DebuggerRT.expression_end(java.awt.BorderLayout.CENTER, 294);
          DebuggerRT.methodinvocation_start(295);
          contentPane.add(tabbedPane, java.awt.BorderLayout.CENTER);
          DebuggerRT.statement_end(296);
        }
      }
      DebuggerRT.statement_start(297);
      if (!DebuggerRT.SKIP_STATEMENT) {
        FakePatsGUI.checknull$(gui);
        DebuggerRT.methodinvocation_start(298);
        gui.setTitle("Fake PATS Central");
        DebuggerRT.statement_end(299);
      }
      DebuggerRT.statement_start(300);
      if (!DebuggerRT.SKIP_STATEMENT) {
        FakePatsGUI.checknull$(gui);
        DebuggerRT.methodinvocation_start(301);
        // pack comes last, so the window size is computed from the preferred sizes of the finished
        // menu bar and tabs. Packing earlier would size the window for content that was still
        // missing.
        gui.pack();
        DebuggerRT.statement_end(302);
      }
      DebuggerRT.method_return(303);
      DebuggerRT.method_end(303);
      return;
    } catch(final Throwable error) {
      DebuggerRT.expression_end(error, 304);
      DebuggerRT.method_end(304);
      throw error;
    }
  }
  
  /**
   * Updates the contents of the Scenario menu: removes the separators and
   * scenario items, and adds an item with a load scenario command for each
   * scenario file in the current directory.
   */
  public static final void updateScenarioMenu(final FakePatsGUI gui, final JMenu scenarioMenu) {
    try {
      DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 305);
      DebuggerRT.variable_value_set(gui, 306);
      DebuggerRT.expression_end(scenarioMenu, 307);
      DebuggerRT.variable_value_set(scenarioMenu, 308);
      // newSlettIndekser gets one slot per menu component, since JMenu.getItemCount counts the
      // same components as getMenuComponentCount. Each component has at most one index recorded,
      // so brukt never exceeds the array length.
      int[] newSlettIndekser = null;
      DebuggerRT.statement_start(309); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(scenarioMenu, 310);
        FakePatsGUI.checknull$(scenarioMenu);
        DebuggerRT.methodinvocation_start(311);
        int itemCount = scenarioMenu.getItemCount();
        DebuggerRT.expression_end(itemCount, 312);
        int[] indices = new int[itemCount];
        DebuggerRT.expression_end(indices, 313);
        newSlettIndekser = indices;
        DebuggerRT.variable_value_set(newSlettIndekser, 314);
        DebuggerRT.expression_end(newSlettIndekser, 315);
      }
      // brukt counts the filled slots of newSlettIndekser and also gives the next free slot.
      int brukt = 0;
      DebuggerRT.statement_start(316);
      if (!DebuggerRT.SKIP_STATEMENT) {
        brukt = 0;
        DebuggerRT.variable_value_set(brukt, 317);
        DebuggerRT.expression_end(brukt, 318);
      }
      DebuggerRT.statement_start(319);
      int i = 0;
      DebuggerRT.statement_start(320);
      if (!DebuggerRT.SKIP_STATEMENT) {
        i = 0;
        DebuggerRT.variable_value_set(i, 321);
        DebuggerRT.expression_end(i, 322);
      }
      // The loop condition re-reads getMenuComponentCount on each pass. Nothing is removed during
      // this scan, so the count stays fixed and all removal happens in the second loop.
      while (true) {
        DebuggerRT.expression_end(i, 365);
        DebuggerRT.expression_end(scenarioMenu, 366);
        FakePatsGUI.checknull$(scenarioMenu);
        DebuggerRT.methodinvocation_start(367);
        int componentCount = scenarioMenu.getMenuComponentCount();
        DebuggerRT.expression_end(componentCount, 368);
        if (!(i < componentCount)) {
          break;
        }
        DebuggerRT.trueexpression_end(369); 
        Component comp = null;
        DebuggerRT.statement_start(323); 
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(scenarioMenu, 324);
          FakePatsGUI.checknull$(scenarioMenu);
          DebuggerRT.expression_end(i, 325);
          DebuggerRT.methodinvocation_start(326);
          Component menuComponent = scenarioMenu.getMenuComponent(i);
          DebuggerRT.expression_end(menuComponent, 327);
          comp = menuComponent;
          DebuggerRT.variable_value_set(comp, 328);
          DebuggerRT.expression_end(comp, 329);
        }
        DebuggerRT.statement_start(330);
        DebuggerRT.expression_end(comp, 331);
        // Every separator is marked for removal. This includes the one a previous rebuild placed
        // above the scenario items and any other separator in the menu.
        if (!(comp instanceof JPopupMenu.Separator)) {
          DebuggerRT.falseexpression_end(332);
          DebuggerRT.statement_start(340);
          DebuggerRT.expression_end(comp, 341);
          // A component that is not a separator is marked only if it is a JMenuItem and one of its
          // action listeners is a LoadScenarioCommand. Items without such a listener, and
          // components that are not JMenuItems, stay in the menu.
          if (comp instanceof JMenuItem) {
            DebuggerRT.trueexpression_end(343);
            DebuggerRT.statement_start(344); 
            DebuggerRT.expression_end(comp, 345);
            JMenuItem mi = (JMenuItem)comp;
            DebuggerRT.expression_end(mi, 346);
            FakePatsGUI.checknull$(mi);
            DebuggerRT.methodinvocation_start(347);
            ActionListener[] listeners = mi.getActionListeners();
            DebuggerRT.expression_end(listeners, 348);
            for (int k = 0; k < listeners.length; k++) {
              ActionListener al = listeners[k];
              DebuggerRT.variable_value_set(al, 349);
              DebuggerRT.expression_end(al, 350);
              DebuggerRT.statement_start(351); 
              DebuggerRT.expression_end(al, 352);
              if (!(al instanceof FakePatsGUI.LoadScenarioCommand)) {
                DebuggerRT.falseexpression_end(353);
              } else {
                DebuggerRT.trueexpression_end(354);
                DebuggerRT.statement_start(355); 
                if (!DebuggerRT.SKIP_STATEMENT) {
                  DebuggerRT.expression_end(newSlettIndekser, 356);
                  // Worked example: for components Record scenario, separator, alpha, beta, the
                  // indices 1, 2 and 3 are stored, and brukt ends at 3.
                  int index = brukt++;
                  DebuggerRT.variable_value_set(brukt, 357);
                  DebuggerRT.expression_end(index, 358);
                  DebuggerRT.expression_end(i, 359);
                  newSlettIndekser[index] = i;
                  DebuggerRT.expression_end(i, 360);
                }
                DebuggerRT.statement_start(361);
                // The break leaves only the listener loop. An item with several
                // LoadScenarioCommand listeners is still recorded once, and the outer loop moves
                // on to the next component.
                break;
              }
            }
          } else {
            DebuggerRT.falseexpression_end(342);
          }
        } else {
          DebuggerRT.trueexpression_end(333);
          DebuggerRT.statement_start(334); 
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(newSlettIndekser, 335);
            int index = brukt++;
            DebuggerRT.variable_value_set(brukt, 336);
            DebuggerRT.expression_end(index, 337);
            DebuggerRT.expression_end(i, 338);
            newSlettIndekser[index] = i;
            DebuggerRT.expression_end(i, 339);
          }
        }
        DebuggerRT.statement_start(362);
        if (!DebuggerRT.SKIP_STATEMENT) {
          i++;
          DebuggerRT.variable_value_set(i, 363);
          DebuggerRT.statement_end(364);
        }
      }
      DebuggerRT.falseexpression_end(370);
      DebuggerRT.statement_start(371);
      {
        // Remove from the highest index down so earlier indices stay valid
        int j = 0;
        DebuggerRT.statement_start(372); 
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(brukt, 373);
          // When brukt is 0, j starts at -1, the loop body never runs, and nothing is removed.
          int last = brukt-1;
          DebuggerRT.expression_end(last, 374);
          j = last;
          DebuggerRT.variable_value_set(j, 375);
          DebuggerRT.expression_end(j, 376);
        }
        while (true) {
          DebuggerRT.expression_end(j, 387);
          if (!(j >= 0)) {
            break;
          }
          DebuggerRT.trueexpression_end(388);
          DebuggerRT.statement_start(377); 
          if (!DebuggerRT.SKIP_STATEMENT) {
            DebuggerRT.expression_end(scenarioMenu, 378);
            FakePatsGUI.checknull$(scenarioMenu);
            DebuggerRT.expression_end(newSlettIndekser, 379);
            DebuggerRT.expression_end(j, 380);
            // Continuing the example, indices 3, 2 and 1 are removed in that order, which leaves
            // Record scenario alone at index 0.
            int removeIndex = newSlettIndekser[j];
            DebuggerRT.expression_end(removeIndex, 381);
            DebuggerRT.methodinvocation_start(382);
            scenarioMenu.remove(removeIndex);
            DebuggerRT.statement_end(383);
          }
          DebuggerRT.statement_start(384);
          if (!DebuggerRT.SKIP_STATEMENT) {
            j--;
            DebuggerRT.variable_value_set(j, 385);
            DebuggerRT.statement_end(386);
          }
        }
      }
      DebuggerRT.falseexpression_end(389); 
      File currentDir = null;
      DebuggerRT.statement_start(390); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.methodinvocation_start(391);
        // The directory is ".", the working directory of the process, so the list of scenarios
        // depends on where the program was started.
        File dir = new File(".");
        DebuggerRT.expression_end(dir, 392);
        currentDir = dir;
        DebuggerRT.variable_value_set(currentDir, 393);
        DebuggerRT.expression_end(currentDir, 394);
      }
      File[] scenarios = null;
      DebuggerRT.statement_start(395); 
      if (!DebuggerRT.SKIP_STATEMENT) {
        DebuggerRT.expression_end(currentDir, 396);
        FakePatsGUI.checknull$(currentDir);
        // ScenarioFileFilter is an inner class created through gui. listFiles returns only the
        // entries it accepts.
        FakePatsGUI.ScenarioFileFilter filter = gui.new ScenarioFileFilter();
        DebuggerRT.anonymous_class_body(397);
        DebuggerRT.expression_end(filter, 398);
        DebuggerRT.methodinvocation_start(399);
        // File.listFiles guarantees no particular order, so the scenario items may appear in any
        // order.
        File[] files = currentDir.listFiles(filter);
        DebuggerRT.expression_end(files, 400);
        scenarios = files;
        DebuggerRT.variable_value_set(scenarios, 401);
        DebuggerRT.expression_end(scenarios, 402);
      }
      DebuggerRT.statement_start(403);
      DebuggerRT.expression_end(scenarios, 404);
      int scenarioCount = scenarios.length;
      DebuggerRT.expression_end(scenarioCount, 405);
      // The separator is added only when at least one scenario file is found. With no files, the
      // menu ends with its remaining items and has no trailing separator.
      if (!(scenarioCount > 0)) {
        DebuggerRT.falseexpression_end(406);
      } else {
        DebuggerRT.trueexpression_end(407);
        DebuggerRT.statement_start(408); 
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(scenarioMenu, 409);
          FakePatsGUI.checknull$(scenarioMenu);
          DebuggerRT.methodinvocation_start(410);
          scenarioMenu.addSeparator();
          DebuggerRT.statement_end(411);
        }
      }
      DebuggerRT.statement_start(412);
      DebuggerRT.expression_end(scenarios, 413);
      File[] scenarioFiles = scenarios;
      for (int fileIndex = 0; fileIndex < scenarioFiles.length; fileIndex++) { 
        File scenario = scenarioFiles[fileIndex];
        DebuggerRT.variable_value_set(scenario, 414);
        DebuggerRT.expression_end(scenario, 415);
        JMenuItem mi = null;
        DebuggerRT.statement_start(416); 
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.methodinvocation_start(417);
          JMenuItem item = new JMenuItem();
          DebuggerRT.expression_end(item, 418);
          mi = item;
          DebuggerRT.variable_value_set(mi, 419);
          DebuggerRT.expression_end(mi, 420);
        }
        DebuggerRT.statement_start(421);
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(mi, 422);
          FakePatsGUI.checknull$(mi);
          DebuggerRT.expression_end(scenario, 423);
          FakePatsGUI.checknull$(scenario);
          DebuggerRT.methodinvocation_start(424);
          String fileName = scenario.getName();
          DebuggerRT.expression_end(fileName, 425);
          FakePatsGUI.checknull$(fileName);
          DebuggerRT.expression_end(scenario, 426);
          FakePatsGUI.checknull$(scenario);
          DebuggerRT.methodinvocation_start(427);
          String searchName = scenario.getName();
          DebuggerRT.expression_end(searchName, 428);
          FakePatsGUI.checknull$(searchName);
          DebuggerRT.methodinvocation_start(429);
          // lastIndexOf finds the last occurrence. For alpha.scenario it returns 5, and
          // substring(0, 5) gives the label alpha; for a.scenario.scenario the label is
          // a.scenario.
          int extensionStart = searchName.lastIndexOf(".scenario");
          DebuggerRT.expression_end(extensionStart, 430);
          DebuggerRT.methodinvocation_start(431);
          // This step requires the file name to contain .scenario. Otherwise lastIndexOf returns
          // -1, and substring(0, -1) throws StringIndexOutOfBoundsException.
          String label = fileName.substring(0, extensionStart);
          DebuggerRT.expression_end(label, 432);
          DebuggerRT.methodinvocation_start(433);
          mi.setLabel(label);
          DebuggerRT.statement_end(434);
        }
        DebuggerRT.statement_start(435);
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(mi, 436);
          FakePatsGUI.checknull$(mi);
          DebuggerRT.expression_end(scenario, 437);
          DebuggerRT.methodinvocation_start(438);
          // Each item gets a LoadScenarioCommand that holds its own File. That listener is what
          // the marking loop looks for on the next call, so calling this method again replaces the
          // scenario items rather than adding duplicates.
          FakePatsGUI.LoadScenarioCommand command = gui.new LoadScenarioCommand(scenario);
          DebuggerRT.expression_end(command, 439);
          DebuggerRT.methodinvocation_start(440);
          mi.addActionListener(command);
          DebuggerRT.statement_end(441);
        }
        DebuggerRT.statement_start(442);
        if (!DebuggerRT.SKIP_STATEMENT) {
          DebuggerRT.expression_end(scenarioMenu, 443);
          FakePatsGUI.checknull$(scenarioMenu);
          DebuggerRT.expression_end(mi, 444);
          DebuggerRT.methodinvocation_start(445);
          // Items are appended after the separator, one per file, in the order listFiles returned
          // them.
          DebuggerRT.expression_end(scenarioMenu.add(mi), 446);
        }
      }
      DebuggerRT.method_return(447);
      DebuggerRT.method_end(447);
      return;
    } catch(final Throwable error) {
      // The exception is reported, method_end is called, and the same object is rethrown, so
      // callers see exactly the failure raised in the body.
      DebuggerRT.expression_end(error, 448);
      DebuggerRT.method_end(448);
      throw error;
    }
  }
}
