/*
 * Returns the current text of the panel's messageField, read on each call rather than cached, and
 * reports the read to DebuggerRT. An exception during the field access or the read is recorded
 * through method_end and rethrown unchanged.
 */
package no.lorlalor.ifi.pats.server;

import javax.swing.JTextField;

import unnamed.DebuggerRT;

/**
 * Debugger-instrumented body of SendSmsMessagePanel.getMessage.
 */
public class FakePatsGUI$SendSmsMessagePanel$0$debug {
    public static final String getMessage(FakePatsGUI.SendSmsMessagePanel panel) {
        try {
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 621);
            DebuggerRT.variable_value_set(panel, 622);
            DebuggerRT.statement_start(623);
            JTextField field = panel.messageField;
            DebuggerRT.expression_end(field, 624);
            FakePatsGUI.SendSmsMessagePanel.checknull$(field);
            DebuggerRT.methodinvocation_start(625);
            // JTextField.getText returns the text as typed, untrimmed, so an empty field yields an
            // empty string.
            String text = field.getText();
            DebuggerRT.expression_end(text, 626);
            DebuggerRT.method_end(626);
            return text;
        } catch (Throwable e) {
            DebuggerRT.expression_end(e, 628);
            DebuggerRT.method_end(628);
            throw e;
        }
    }
}
