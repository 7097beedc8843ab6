/*
 * Builds and shows a modal About dialog, centred on the screen, with the journal's description and
 * an OK button that disposes it. The constructor itself makes the dialog visible, so creating one
 * blocks the caller until the dialog closes.
 */
package net.allaza.soap;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The modal About dialog: what the program is, and a button that closes it.
 */
public final class AboutDialog extends JDialog {

    public AboutDialog() {
        // A null owner with modal set to true gives a dialog with no parent frame that blocks
        // input to the other windows.
        super((Frame) null, "About", true);
        JLabel text = new JLabel("<html><font size=5>SOAP Journal</font><br><br>"
                + "A journal of Bible study in four parts: Scripture, Observation,<br>"
                + "Application and Prayer, with a daily reading plan through the year.</html>");
        text.setBorder(BorderFactory.createEmptyBorder(20, 20, 10, 20));
        JButton okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                dispose();
            }

        });
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(okButton);
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // pack fixes the size first, so setLocationRelativeTo centres the final size; setVisible
        // comes last because on a modal dialog it returns only once the dialog is closed.
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
