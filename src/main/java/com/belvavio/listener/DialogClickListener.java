/*
 * Callbacks for a dialog's three buttons: OK, cancel and rate-us.
 */
package com.belvavio.listener;

public interface DialogClickListener {
    void okClick();

    void cancelClick();

    void rateUsClick();
}
