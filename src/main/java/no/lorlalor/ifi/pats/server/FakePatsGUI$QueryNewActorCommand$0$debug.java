package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class FakePatsGUI$QueryNewActorCommand$0$debug {
    public static final void actionPerformed(no.lorlalor.ifi.pats.server.FakePatsGUI.QueryNewActorCommand command, java.awt.event.ActionEvent e)  {
        try { 
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 677);
            DebuggerRT.variable_value_set(command, 678);
            DebuggerRT.expression_end(e, 679);
            DebuggerRT.variable_value_set(e, 680);
            java.lang.String phone = null;
            DebuggerRT.statement_start(681);
            if (!DebuggerRT.SKIP_STATEMENT) {
                no.lorlalor.ifi.pats.server.FakePatsGUI gui = command.this$0;
                DebuggerRT.expression_end(gui, 682);
                DebuggerRT.expression_end(javax.swing.JOptionPane.QUESTION_MESSAGE, 683);
                DebuggerRT.methodinvocation_start(684);
                // showInputDialog returns null when the dialog is cancelled or closed. Otherwise
                // it returns the text as typed, which may be empty.
                java.lang.String input = javax.swing.JOptionPane.showInputDialog(gui, "Phone number", "Create actor", javax.swing.JOptionPane.QUESTION_MESSAGE);
                DebuggerRT.expression_end(input, 685);
                phone = input;
                DebuggerRT.variable_value_set(phone, 686);
                DebuggerRT.expression_end(phone, 687);
            }
            DebuggerRT.statement_start(688);
            DebuggerRT.expression_end(phone, 689);
            // The null case is reported with falseexpression_end and skips the rest of the method.
            if (phone == null) {
                DebuggerRT.falseexpression_end(690);
            }
            else {
                DebuggerRT.trueexpression_end(691);
                DebuggerRT.expression_end(phone, 692);
                DebuggerRT.methodinvocation_start(693);
                // Trimming is used only for the emptiness test. "  " gives length 0 and is
                // skipped. " 123 " gives length 3, and the untrimmed " 123 " is what reaches
                // createActor.
                java.lang.String trimmed = phone.trim();
                DebuggerRT.expression_end(trimmed, 694);
                DebuggerRT.methodinvocation_start(695);
                int length = trimmed.length();
                DebuggerRT.expression_end(length, 696);
                if (length <= 0) {
                    DebuggerRT.falseexpression_end(697);
                }
                else {
                    DebuggerRT.trueexpression_end(698);
                    DebuggerRT.statement_start(699);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(phone, 700);
                        DebuggerRT.methodinvocation_start(701);
                        // The value createActor returns is only reported to DebuggerRT and is not
                        // kept.
                        DebuggerRT.expression_end(no.lorlalor.ifi.pats.server.world.Population.createActor(phone), 702);
                    }
                }
            }
            DebuggerRT.method_return(703);
            DebuggerRT.method_end(703);
            return ;
        }
        catch (Throwable throwable) {
            // Any failure, including one from createActor, is reported and rethrown unchanged.
            DebuggerRT.expression_end(throwable, 704);
            DebuggerRT.method_end(704);
            throw throwable;
        }
    }
    
}
