/*
 * Callbacks for a dialog's OK and cancel buttons and a chosen option index.
 */
package com.belvavio.listener;

public interface OptionDialogClickListener {
    void okClick();

    void cancelClick();

    void optionSelect(int option);
}
