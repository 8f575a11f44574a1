/*
 * Asks the user for a scenario name and, if the name is not blank, writes the current population
 * to a file named after it with a .scenario suffix, using Java serialization. After a successful
 * save it refreshes the GUI's scenario menu. command.this$0 supplies the owning FakePatsGUI, which
 * is the parent of both dialogs and the owner of the menu. Every step is bracketed by DebuggerRT
 * calls that carry a numeric tag. Statements wrapped in a DebuggerRT.SKIP_STATEMENT check are
 * bypassed while that flag is set.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JMenu;
import javax.swing.JOptionPane;

import no.lorlalor.ifi.pats.server.world.Population;

import unnamed.DebuggerRT;

/**
 * Debugger-instrumented body of RecordScenarioCommand.actionPerformed.
 */
public class FakePatsGUI$RecordScenarioCommand$0$debug {
    /**
     * Static form of the command's handler: the command instance is passed in explicitly, and its
     * GUI is reached through this$0.
     */
    public static final void actionPerformed(FakePatsGUI.RecordScenarioCommand command, ActionEvent e) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 793);
            DebuggerRT.variable_value_set(command, 794);
            DebuggerRT.expression_end(e, 795);
            DebuggerRT.variable_value_set(e, 796);
            // name starts as null, so if the prompt statement is skipped, the command goes
            // straight to the do-nothing branch below.
            String name = null;
            DebuggerRT.statement_start(797);
            if (!DebuggerRT.SKIP_STATEMENT) {
                FakePatsGUI gui = command.this$0;
                DebuggerRT.expression_end(gui, 798);
                DebuggerRT.expression_end(JOptionPane.QUESTION_MESSAGE, 799);
                DebuggerRT.methodinvocation_start(800);
                // showInputDialog returns null when the dialog is cancelled or closed, and the
                // null test below treats that as doing nothing.
                String input = JOptionPane.showInputDialog(gui, "Name", "Record scenario", JOptionPane.QUESTION_MESSAGE);
                DebuggerRT.expression_end(input, 801);
                name = input;
                DebuggerRT.variable_value_set(name, 802);
                DebuggerRT.expression_end(name, 803);
            }
            DebuggerRT.statement_start(804);
            DebuggerRT.expression_end(name, 805);
            // A cancelled prompt ends the command with no save and no message. The null branch
            // reports falseexpression_end because the tags describe the outcome of a name != null
            // test.
            if (name == null) {
                DebuggerRT.falseexpression_end(806);
            } else {
                DebuggerRT.trueexpression_end(807);
                DebuggerRT.expression_end(name, 808);
                FakePatsGUI.RecordScenarioCommand.checknull$(name);
                DebuggerRT.methodinvocation_start(809);
                String trimmed = name.trim();
                DebuggerRT.expression_end(trimmed, 810);
                FakePatsGUI.RecordScenarioCommand.checknull$(trimmed);
                DebuggerRT.methodinvocation_start(811);
                int length = trimmed.length();
                DebuggerRT.expression_end(length, 812);
                // Blank input counts as no name: for "   ", trim gives "" of length 0, so nothing
                // is written and no message is shown. Only this check uses the trimmed text; the
                // file name below is built from name as entered, so " a " becomes " a .scenario".
                if (length <= 0) {
                    DebuggerRT.falseexpression_end(813);
                } else {
                    DebuggerRT.trueexpression_end(814);
                    ObjectOutputStream out = null;
                    // The file is what gets closed below, so it is closed also when the stream
                    // header cannot be written and out stays null.
                    FileOutputStream stream = null;
                    DebuggerRT.statement_start(815);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        // out is null until the stream is opened. The close steps below test
                        // the file instead; if the FileOutputStream constructor throws, nothing is
                        // closed.
                        out = null;
                        DebuggerRT.variable_value_set(out, 816);
                        DebuggerRT.expression_end(out, 817);
                    }
                    DebuggerRT.statement_start(818);
                    // The inner try turns an IOException into an error dialog and then falls
                    // through to the normal close step. The outer catch handles any other
                    // throwable, such as a runtime exception from Population.save, by closing the
                    // file and rethrowing.
                    try {
                        try {
                            DebuggerRT.statement_start(819);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                StringBuffer buffer = new StringBuffer();
                                DebuggerRT.expression_end(name, 820);
                                // The name is used as a relative path, so it resolves against the
                                // process's working directory; entering town gives town.scenario.
                                String fileName = buffer.append(name).append(".scenario").toString();
                                DebuggerRT.expression_end(fileName, 821);
                                DebuggerRT.methodinvocation_start(822);
                                // From here on stream is non-null, so every later exit closes it.
                                // The ObjectOutputStream constructor writes the serialization
                                // header at once, so it can already throw an IOException.
                                stream = new FileOutputStream(fileName);
                                DebuggerRT.expression_end(stream, 823);
                                DebuggerRT.methodinvocation_start(824);
                                ObjectOutputStream objectStream = new ObjectOutputStream(stream);
                                DebuggerRT.expression_end(objectStream, 825);
                                out = objectStream;
                                DebuggerRT.variable_value_set(out, 826);
                                DebuggerRT.expression_end(objectStream, 827);
                            }
                            DebuggerRT.statement_start(828);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                DebuggerRT.expression_end(out, 829);
                                DebuggerRT.methodinvocation_start(830);
                                // Population.save writes into the object stream opened in the
                                // previous block and wraps the file stream.
                                Population.save(out);
                                // Flushed here, so a failure to write the actors is shown as a
                                // save error.
                                out.flush();
                                DebuggerRT.statement_end(831);
                            }
                            DebuggerRT.statement_start(832);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                FakePatsGUI gui = command.this$0;
                                FakePatsGUI.RecordScenarioCommand.checknull$(gui);
                                JMenu menu = command.this$0.scenarioMenu;
                                DebuggerRT.expression_end(menu, 833);
                                DebuggerRT.methodinvocation_start(834);
                                // The menu update runs only after save and flush have both
                                // finished. An IOException above jumps to the catch and leaves the
                                // menu as it was.
                                gui.updateScenarioMenu(menu);
                                DebuggerRT.statement_end(835);
                            }
                        } catch (IOException x) {
                            DebuggerRT.statement_start(836);
                            DebuggerRT.variable_value_set(x, 837);
                            DebuggerRT.expression_end(x, 838);
                            DebuggerRT.statement_start(839);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                FakePatsGUI gui = command.this$0;
                                DebuggerRT.expression_end(gui, 840);
                                DebuggerRT.expression_end(x, 841);
                                FakePatsGUI.RecordScenarioCommand.checknull$(x);
                                DebuggerRT.methodinvocation_start(842);
                                // The exception's message is shown as it is. After the dialog,
                                // control falls through to the normal close step, so a file that
                                // was opened is still closed.
                                String message = x.getMessage();
                                DebuggerRT.expression_end(message, 843);
                                DebuggerRT.expression_end(JOptionPane.ERROR_MESSAGE, 844);
                                DebuggerRT.methodinvocation_start(845);
                                JOptionPane.showMessageDialog(gui, message, "Save error", JOptionPane.ERROR_MESSAGE);
                                DebuggerRT.statement_end(846);
                            }
                        }
                    } catch (Throwable e1) {
                        // close the stream before rethrowing
                        DebuggerRT.statement_start(847);
                        DebuggerRT.expression_end(stream, 848);
                        // Null here means the failure came before the file was opened.
                        if (stream == null) {
                            DebuggerRT.falseexpression_end(849);
                        } else {
                            DebuggerRT.trueexpression_end(850);
                            DebuggerRT.statement_start(851);
                            try {
                                DebuggerRT.statement_start(852);
                                if (!DebuggerRT.SKIP_STATEMENT) {
                                    DebuggerRT.expression_end(stream, 853);
                                    FakePatsGUI.RecordScenarioCommand.checknull$(stream);
                                    DebuggerRT.methodinvocation_start(854);
                                    // The file stream is closed directly. A failure while closing
                                    // is swallowed, so e1 is the exception that propagates.
                                    stream.close();
                                    DebuggerRT.statement_end(855);
                                }
                            } catch (IOException x) {
                                DebuggerRT.statement_start(856);
                                DebuggerRT.variable_value_set(x, 857);
                                DebuggerRT.expression_end(x, 858);
                            }
                        }
                        // Rethrowing e1 needs no throws clause, because IOException is already
                        // caught inside and only unchecked throwables can reach this catch.
                        throw e1;
                    }
                    DebuggerRT.statement_start(859);
                    DebuggerRT.expression_end(stream, 860);
                    // Normal exit, including after a reported IOException. The file is closed
                    // exactly once on this path.
                    if (stream == null) {
                        DebuggerRT.falseexpression_end(861);
                    } else {
                        DebuggerRT.trueexpression_end(862);
                        DebuggerRT.statement_start(863);
                        try {
                            DebuggerRT.statement_start(864);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                DebuggerRT.expression_end(stream, 865);
                                FakePatsGUI.RecordScenarioCommand.checknull$(stream);
                                DebuggerRT.methodinvocation_start(866);
                                // Only the underlying file stream is closed on this path; the
                                // ObjectOutputStream wrapping it is never closed itself.
                                stream.close();
                                DebuggerRT.statement_end(867);
                            }
                        } catch (IOException x) {
                            // Close errors after a finished save are ignored, and no dialog is
                            // shown for them; the actors were already flushed in the save step.
                            DebuggerRT.statement_start(868);
                            DebuggerRT.variable_value_set(x, 869);
                            DebuggerRT.expression_end(x, 870);
                        }
                    }
                }
            }
            // Reached after a cancel, a blank name, a reported save error or a successful save.
            DebuggerRT.method_return(871);
            DebuggerRT.method_end(871);
            return;
        } catch (Throwable e1) {
            // Any throwable escaping the body, including one rethrown from the close step, is
            // reported through method_end and propagated unchanged.
            DebuggerRT.expression_end(e1, 872);
            DebuggerRT.method_end(872);
            throw e1;
        }
    }
}
