/*
 * Wraps another KeyListener so that delete and forward-delete presses are first offered to
 * EmojiCompat, which may act on the editable text before normal handling. Every other callback
 * passes straight to the wrapped listener, which the constructor stores without a null check.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only these two key codes reach EmojiCompat; for any other key handled stays false and
        // the delegate alone decides.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            handled = androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, keyCode, event);
        }
        // When EmojiCompat consumed the key, the delegate is not called, so the press is not
        // applied twice.
        if (handled) {
            return true;
        } else if (delegate.onKeyDown(view, editable, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.delegate.onKeyOther(view, editable, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int i, KeyEvent event) {
        return this.delegate.onKeyUp(view, editable, i, event);
    }
}
