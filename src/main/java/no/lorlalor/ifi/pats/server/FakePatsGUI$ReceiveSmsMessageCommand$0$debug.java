package no.lorlalor.ifi.pats.server;

import unnamed.DebuggerRT;

public class FakePatsGUI$ReceiveSmsMessageCommand$0$debug {
    public static final void actionPerformed(no.lorlalor.ifi.pats.server.FakePatsGUI.ReceiveSmsMessageCommand command, java.awt.event.ActionEvent e)  {
        try { 
            DebuggerRT.method_start("C:\\java\\fakepats\\src\\no\\lorlalor\\ifi\\pats\\server\\FakePatsGUI.java", 540);
            DebuggerRT.variable_value_set(command, 541);
            DebuggerRT.expression_end(e, 542);
            DebuggerRT.variable_value_set(e, 543);
            no.lorlalor.ifi.pats.server.world.Actor source = null;
            DebuggerRT.statement_start(544);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.expression_end(e, 545);
                DebuggerRT.methodinvocation_start(546);
                // The event source must be an Actor. Any other source makes the cast throw
                // ClassCastException, which the outer handler reports and rethrows before any
                // dialog appears.
                java.lang.Object eventSource = e.getSource();
                DebuggerRT.expression_end(eventSource, 547);
                no.lorlalor.ifi.pats.server.world.Actor actor = (no.lorlalor.ifi.pats.server.world.Actor)eventSource;
                DebuggerRT.expression_end(actor, 548);
                source = actor;
                DebuggerRT.variable_value_set(source, 549);
                DebuggerRT.expression_end(source, 550);
            }
            no.lorlalor.ifi.pats.server.FakePatsGUI.SendSmsMessagePanel msgPanel = null;
            DebuggerRT.statement_start(551);
            if (!DebuggerRT.SKIP_STATEMENT) {
                DebuggerRT.methodinvocation_start(552);
                // A new panel is built each time the action runs, and the same instance is later
                // read for the typed text.
                no.lorlalor.ifi.pats.server.FakePatsGUI.SendSmsMessagePanel panel = new no.lorlalor.ifi.pats.server.FakePatsGUI.SendSmsMessagePanel();
                DebuggerRT.expression_end(panel, 553);
                msgPanel = panel;
                DebuggerRT.variable_value_set(msgPanel, 554);
                DebuggerRT.expression_end(msgPanel, 555);
            }
            // opt starts at 0, the index of "Send now", so if the dialog step is skipped the
            // send-now branch runs.
            int opt = 0;
            DebuggerRT.statement_start(556);
            if (!DebuggerRT.SKIP_STATEMENT) {
                no.lorlalor.ifi.pats.server.FakePatsGUI gui = command.this$0;
                DebuggerRT.expression_end(gui, 557);
                DebuggerRT.expression_end(msgPanel, 558);
                // The title is built by appending: a phone of "12345678" gives "Send SMS message
                // from 12345678", and a null phone would append "null".
                java.lang.StringBuffer buffer = new java.lang.StringBuffer();
                java.lang.StringBuffer prefixed = buffer.append("Send SMS message from ");
                DebuggerRT.expression_end(source, 559);
                DebuggerRT.methodinvocation_start(560);
                java.lang.String phone = source.getPhone();
                DebuggerRT.expression_end(phone, 561);
                java.lang.StringBuffer full = prefixed.append(phone);
                java.lang.String title = full.toString();
                DebuggerRT.expression_end(title, 562);
                DebuggerRT.expression_end(javax.swing.JOptionPane.YES_NO_CANCEL_OPTION, 563);
                DebuggerRT.expression_end(javax.swing.JOptionPane.QUESTION_MESSAGE, 564);
                java.lang.Object options[] = {"Send now","Enqueue","Cancel"};
                DebuggerRT.expression_end(options, 565);
                DebuggerRT.methodinvocation_start(566);
                // showOptionDialog returns the index of the pressed button in options: 0 for "Send
                // now", 1 for "Enqueue", 2 for "Cancel", or JOptionPane.CLOSED_OPTION (-1) when
                // the window is closed. "Send now" is the initially selected button.
                int choice = javax.swing.JOptionPane.showOptionDialog(gui, msgPanel, title, javax.swing.JOptionPane.YES_NO_CANCEL_OPTION, javax.swing.JOptionPane.QUESTION_MESSAGE, null, options, "Send now");
                DebuggerRT.expression_end(choice, 567);
                opt = choice;
                DebuggerRT.variable_value_set(opt, 568);
                DebuggerRT.expression_end(opt, 569);
            }
            DebuggerRT.statement_start(570);
            DebuggerRT.expression_end(opt, 571);
            // Only 0 and 1 lead to any action; 2 and -1 fall through both tests.
            if (opt != 0) {
                DebuggerRT.falseexpression_end(572);
                DebuggerRT.statement_start(598);
                DebuggerRT.expression_end(opt, 599);
                if (opt != 1) {
                    DebuggerRT.falseexpression_end(600);
                }
                else {
                    DebuggerRT.trueexpression_end(601);
                    DebuggerRT.statement_start(602);
                    if (!DebuggerRT.SKIP_STATEMENT) {
                        DebuggerRT.expression_end(source, 603);
                        DebuggerRT.expression_end(msgPanel, 604);
                        DebuggerRT.methodinvocation_start(605);
                        // The panel's text alone is enqueued on the actor; no SmsMessage is built
                        // in this branch.
                        java.lang.String message = msgPanel.getMessage();
                        DebuggerRT.expression_end(message, 606);
                        DebuggerRT.methodinvocation_start(607);
                        source.enqueueMessage(message);
                        DebuggerRT.statement_end(608);
                    }
                }
            }
            else {
                DebuggerRT.trueexpression_end(573);
                no.lorlalor.ifi.pats.client.sms.SmsMessage msg = null;
                DebuggerRT.statement_start(574);
                if (!DebuggerRT.SKIP_STATEMENT) {
                    DebuggerRT.expression_end(msgPanel, 575);
                    DebuggerRT.methodinvocation_start(576);
                    java.lang.String text = msgPanel.getMessage();
                    DebuggerRT.expression_end(text, 577);
                    DebuggerRT.expression_end(source, 578);
                    DebuggerRT.methodinvocation_start(579);
                    java.lang.String phone = source.getPhone();
                    DebuggerRT.expression_end(phone, 580);
                    DebuggerRT.methodinvocation_start(581);
                    // The SmsMessage gets the panel text, the fixed "2034" and the actor's phone,
                    // in that order.
                    no.lorlalor.ifi.pats.client.sms.SmsMessage message = new no.lorlalor.ifi.pats.client.sms.SmsMessage(text, "2034", phone);
                    DebuggerRT.expression_end(message, 582);
                    msg = message;
                    DebuggerRT.variable_value_set(msg, 583);
                    DebuggerRT.expression_end(msg, 584);
                }
                DebuggerRT.statement_start(585);
                {
                    no.lorlalor.ifi.pats.server.ReceiveServices services = command.this$0.recieverListener;
                    DebuggerRT.expression_end(services, 586);
                    // recieverListener is read here and again below. When it is null, the built
                    // message goes nowhere and a warning is printed on standard output.
                    if (services == null) {
                        DebuggerRT.falseexpression_end(587);
                        DebuggerRT.statement_start(594);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            java.io.PrintStream out = java.lang.System.out;
                            DebuggerRT.expression_end(out, 595);
                            DebuggerRT.methodinvocation_start(596);
                            out.println("Warning: no gateway");
                            DebuggerRT.statement_end(597);
                        }
                    }
                    else {
                        DebuggerRT.trueexpression_end(588);
                        DebuggerRT.statement_start(589);
                        if (!DebuggerRT.SKIP_STATEMENT) {
                            no.lorlalor.ifi.pats.server.ReceiveServices receiver = command.this$0.recieverListener;
                            DebuggerRT.expression_end(receiver, 590);
                            DebuggerRT.expression_end(msg, 591);
                            DebuggerRT.methodinvocation_start(592);
                            // The message is passed to receiveSmsMessage directly, on the thread
                            // that handled the action.
                            receiver.receiveSmsMessage(msg);
                            DebuggerRT.statement_end(593);
                        }
                    }
                }
            }
            DebuggerRT.method_return(609);
            DebuggerRT.method_end(609);
            return ;
        }
        catch (Throwable throwable) {
            // Any failure, including the cast or a receiver error, is reported and rethrown
            // unchanged.
            DebuggerRT.expression_end(throwable, 610);
            DebuggerRT.method_end(610);
            throw throwable;
        }
    }
    
}
