/*
 * Runs the actions that follow the password dialogs, with mode picking the target's type. Mode 1
 * expects an ApiErrorCallback whose fragment is a ChangePasswordFragment, and any other mode
 * expects the ChangePasswordFragment itself. Both paths wipe stored sign-in data first and then
 * log out.
 */
package app.dashboard.callbacks2;

import app.callbacks3.ResultCallback;

import com.renlavex.ui.dashboard.more.ChangePasswordFragment;

import java.util.Iterator;
import java.util.List;

/**
 * sourceIterator and keyOf require target to be a List of Characters. onResult requires the per-mode types below.
 */
public final class ChangePasswordActions implements kotlin.collections.Grouping, ResultCallback {
    public final int mode;
    public final Object target;

    public ChangePasswordActions(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public Iterator sourceIterator() {
        return ((List) this.target).iterator();
    }

    /**
     * Each character is its own key, so a grouping built on this puts equal characters together;
     * getClass() throws NullPointerException for a null element.
     */
    @Override
    public Character keyOf(Object obj) {
        Character ch = (Character) obj;
        ch.getClass();
        return ch;
    }

    /**
     * The dialog result in obj is not read.
     */
    @Override // app.callbacks3.ResultCallback
    public void onResult(Object obj) {
        switch (this.mode) {
            case 1:
                Object obj2 = this.target;
                ApiErrorCallback apiErrorCallback = (ApiErrorCallback) obj2;
                ((ChangePasswordFragment) apiErrorCallback.fragment).fidoActions.clearCredentials(((ChangePasswordFragment) apiErrorCallback.fragment).requireContext());
                ((ChangePasswordFragment) apiErrorCallback.fragment).utils.logout(((ChangePasswordFragment) apiErrorCallback.fragment).requireActivity());
                return;
            default:
                Object obj3 = this.target;
                ((ChangePasswordFragment) obj3).getDashBoardActivity().clearTouchIdInfo();
                ((ChangePasswordFragment) obj3).utils.logout(((ChangePasswordFragment) obj3).requireActivity());
                return;
        }
    }
}
