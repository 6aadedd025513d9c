/*
 * Wraps one AlertDialog.Builder to show alert, message, error, disclaimer and ON/OFF option
 * dialogs, passing button taps to a DialogClickListener or an OptionDialogClickListener. The
 * constructor chosen fixes the buttons: "Rate Us" and "Exit", OK with an optional Cancel, or OK
 * and Cancel for the option dialog. Each show method then sets a title, message, view or items on
 * that shared builder, creates a dialog, keeps it in alertDialog and shows it. Because the builder
 * is reused, settings from an earlier show call stay on later dialogs unless overwritten; a title
 * set by showErrorMessage, for example, remains on a later showMessage.
 */
package com.belvavio.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.belvavio.listener.DialogClickListener;
import com.belvavio.listener.OptionDialogClickListener;
import com.belvavio.livecricketscores.Constants;

public class AppExceptionHandling {
    private Dialog alertDialog;
    private Context context;
    private AlertDialog.Builder builder;
    private DialogClickListener clickListener = null;
    private OptionDialogClickListener optionClickListener = null;

    //Error code constants
    private final int Error_1 = 1;

    //Constructors
    public AppExceptionHandling(Context context, final DialogClickListener clicklistener) {
        // Both buttons call the listener; when it is null, a tap dismisses alertDialog, which is
        // the dialog created by the latest show call.
        this.context = context;
        this.builder = new AlertDialog.Builder(this.context);
        this.clickListener = clicklistener;
        this.builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (clicklistener != null) {
                    clicklistener.rateUsClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        this.builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (clicklistener != null) {
                    clicklistener.cancelClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }

    public AppExceptionHandling(Context context, final DialogClickListener clicklistener, boolean showNegBTN) {
        this.context = context;
        this.builder = new AlertDialog.Builder(this.context);
        this.clickListener = clicklistener;
        this.builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (clicklistener != null) {
                    clicklistener.okClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        // Without showNegBTN the dialog has only the OK button.
        if (showNegBTN) {
            this.builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    if (clicklistener != null) {
                        clicklistener.cancelClick();
                    } else {
                        alertDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Meant for showOptionDialog: OK and Cancel go to okClick and cancelClick, and picking ON or
     * OFF goes to optionSelect.
     */
    public AppExceptionHandling(Context context, final OptionDialogClickListener optionClickListener) {
        this.context = context;
        this.builder = new AlertDialog.Builder(this.context);
        this.optionClickListener = optionClickListener;
        this.builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (optionClickListener != null) {
                    optionClickListener.okClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
        this.builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (optionClickListener != null) {
                    optionClickListener.cancelClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }

    public void showOptionDialog(boolean isSelected) {
        builder.setTitle(Constants.notifDialogTitle);

        String options[] = {"ON", "OFF"};

        // The back key and outside taps do not close this dialog, so the user must use a button.
        builder.setCancelable(false);
        int checkedItem = 0;

        // true preselects ON at index 0, and false preselects OFF at index 1.
        if (isSelected) {
            checkedItem = 0;
        } else {
            checkedItem = 1;
        }


        builder.setSingleChoiceItems(options, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // user checked an item
                if (optionClickListener != null) {
                    // i is the tapped index, 0 for ON and 1 for OFF; choosing an item does not
                    // close the dialog, only OK or Cancel does.
                    optionClickListener.optionSelect(i);
                }
            }
        });
        alertDialog = builder.create();
        alertDialog.show();

    }

    public void showDisclaimerMessage(View dialogView, String title) {
        // set title
        builder.setTitle(title);

        // set dialog message
        builder.setView(dialogView);


        // Replaces the constructor's positive button with a plain OK that only closes the dialog
        // and calls no listener; any negative button from the constructor is kept.
        builder.setPositiveButton(
                "OK",
                null);
        // create alert dialog
        alertDialog = builder.create();

        // show it
        alertDialog.show();
    }

    public void showMessage(String str) {
        builder.setMessage(str);
        alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * The text comes from getErrorMessage, so code 1 shows the videos list message, and any other
     * code shows an empty message under the "Alert" title.
     */
    public void showErrorMessage(int error) {
        String strErrMessage = getErrorMessage(error);

        builder.setTitle("Alert");
        builder.setMessage(strErrMessage);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showEmptyDataDialog(String msg) {
        builder.setTitle("No Data found!");
        builder.setMessage(msg);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showAlertDialog(String title, String str) {
        builder.setTitle(title);
        builder.setMessage(str);
        alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * Unknown codes return an empty string rather than failing.
     */
    public String getErrorMessage(int error) {
        switch (error) {
            case Error_1:
                return "Error getting videos list, please try again.";
            default:
                return "";
        }
    }
}
