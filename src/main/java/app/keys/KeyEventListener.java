/*
 * Traversable node that offers two boolean-returning KeyEvent callbacks, onPreKeyEvent and
 * onKeyEvent.
 */
package app.keys;

import android.view.KeyEvent;

import app.layout.TraversableNode;

public interface KeyEventListener extends TraversableNode {

    boolean onPreKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
