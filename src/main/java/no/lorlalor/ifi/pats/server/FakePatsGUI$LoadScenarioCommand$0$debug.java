package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class FakePatsGUI$LoadScenarioCommand$0$debug {
    public static final void actionPerformed(no.lorlalor.ifi.pats.server.FakePatsGUI.LoadScenarioCommand command, java.awt.event.ActionEvent e)  {
        try { 
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 883);
            DebuggerRT.variable_value_set(command, 884);
            DebuggerRT.expression_end(e, 885);
            DebuggerRT.variable_value_set(e, 886);
            // in becomes the object stream only once both constructors have succeeded.
            java.io.ObjectInputStream in = null;
            // The file is what gets closed below, so it is closed also when the stream header
            // cannot be read and in stays null.
            java.io.FileInputStream fileStream = null;
            DebuggerRT.statement_start(887);
            if (!DebuggerRT.SKIP_STATEMENT) {
                in = null;
                DebuggerRT.variable_value_set(in, 888);
                DebuggerRT.expression_end(in, 889);
            }
            DebuggerRT.statement_start(890);
            try { 
                try { 
                    DebuggerRT.statement_start(891);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        // scenarioFile is read from the command when the action runs. A missing or
                        // unreadable file makes the FileInputStream constructor throw
                        // FileNotFoundException, an IOException, which is handled by the dialog
                        // below.
                        java.io.File file = command.scenarioFile;
                        DebuggerRT.expression_end(file, 892);
                        DebuggerRT.methodinvocation_start(893);
                        fileStream = new java.io.FileInputStream(file);
                        DebuggerRT.expression_end(fileStream, 894);
                        DebuggerRT.methodinvocation_start(895);
                        // The ObjectInputStream constructor reads the stream header at once, so a
                        // file that does not hold a serialized stream fails here, before load is
                        // ever called.
                        java.io.ObjectInputStream objectStream = new java.io.ObjectInputStream(fileStream);
                        DebuggerRT.expression_end(objectStream, 896);
                        in = objectStream;
                        DebuggerRT.variable_value_set(in, 897);
                        DebuggerRT.expression_end(in, 898);
                    }
                    DebuggerRT.statement_start(899);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(in, 900);
                        DebuggerRT.methodinvocation_start(901);
                        // An IOException thrown by Population.load lands in the same handler as a
                        // failure to open the file.
                        no.lorlalor.ifi.pats.server.world.Population.load(in);
                        DebuggerRT.statement_end(902);
                    }
                }
                catch (java.io.IOException ex) {
                    DebuggerRT.statement_start(903);
                    DebuggerRT.variable_value_set(ex, 904);
                    DebuggerRT.expression_end(ex, 905);
                    {
                        DebuggerRT.statement_start(906);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            no.lorlalor.ifi.pats.server.FakePatsGUI gui = command.this$0;
                            DebuggerRT.expression_end(gui, 907);
                            DebuggerRT.expression_end(ex, 908);
                            DebuggerRT.methodinvocation_start(909);
                            // The dialog shows the exception's message, which may be null. Once
                            // the error is handled here, the method goes on to the normal close
                            // below and returns.
                            java.lang.String message = ex.getMessage();
                            DebuggerRT.expression_end(message, 910);
                            DebuggerRT.expression_end(javax.swing.JOptionPane.ERROR_MESSAGE, 911);
                            DebuggerRT.methodinvocation_start(912);
                            // gui is passed as the parent component of the error dialog.
                            javax.swing.JOptionPane.showMessageDialog(gui, message, "Load error", javax.swing.JOptionPane.ERROR_MESSAGE);
                            DebuggerRT.statement_end(913);
                        }
                    }
                }
            }
            catch (Throwable throwable) {
                // Close the stream on the failing path before passing the error on; the normal path closes it below.
                DebuggerRT.statement_start(914);
                DebuggerRT.expression_end(fileStream, 915);
                // fileStream is null when the FileInputStream constructor itself failed, so there
                // is nothing to close.
                if (fileStream == null) {
                    DebuggerRT.falseexpression_end(916);
                }
                else {
                    DebuggerRT.trueexpression_end(917);
                    DebuggerRT.statement_start(918);
                    {
                        try { 
                            DebuggerRT.statement_start(919);
                            if (!DebuggerRT.SKIP_STATEMENT) {
                                DebuggerRT.expression_end(fileStream, 920);
                                DebuggerRT.methodinvocation_start(921);
                                fileStream.close();
                                DebuggerRT.statement_end(922);
                            }
                        }
                        catch (java.io.IOException ex) {
                            DebuggerRT.statement_start(923);
                            DebuggerRT.variable_value_set(ex, 924);
                            DebuggerRT.expression_end(ex, 925);
                        }
                    }
                }
                throw throwable;
            }
            // This is the normal path, reached after a successful load or after the IOException
            // dialog; the same null check guards the close.
            DebuggerRT.statement_start(926);
            DebuggerRT.expression_end(fileStream, 927);
            if (fileStream == null) {
                DebuggerRT.falseexpression_end(928);
            }
            else {
                DebuggerRT.trueexpression_end(929);
                DebuggerRT.statement_start(930);
                {
                    try { 
                        DebuggerRT.statement_start(931);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            DebuggerRT.expression_end(fileStream, 932);
                            DebuggerRT.methodinvocation_start(933);
                            fileStream.close();
                            DebuggerRT.statement_end(934);
                        }
                    }
                    catch (java.io.IOException ex) {
                        DebuggerRT.statement_start(935);
                        DebuggerRT.variable_value_set(ex, 936);
                        DebuggerRT.expression_end(ex, 937);
                    }
                }
            }
            DebuggerRT.method_return(938);
            DebuggerRT.method_end(938);
            return ;
        }
        catch (Throwable throwable) {
            // The outer handler reports and rethrows whatever escaped, including the throwable
            // rethrown after closing above.
            DebuggerRT.expression_end(throwable, 939);
            DebuggerRT.method_end(939);
            throw throwable;
        }
    }
    
}
