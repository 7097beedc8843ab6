package net.allaza.soap;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Makes Tab move the focus to the next field, and Shift+Tab to the previous one, in a text area,
 * instead of typing a tab character.
 */
public final class TabKeyListener extends KeyAdapter {

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.VK_TAB) {
            return;
        }
        Component source = e.getComponent();
        if (e.isShiftDown()) {
            source.transferFocusBackward();
        } else {
            source.transferFocus();
        }
        e.consume();
    }

    public void keyTyped(KeyEvent e) {
        if (e.getKeyChar() == '\t') {
            e.consume();
        }
    }
}
