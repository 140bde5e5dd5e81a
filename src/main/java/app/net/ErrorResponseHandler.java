/*
 * Volley error listener that logs the failure, closes an optional progress dialog, and shows a
 * long toast with the text that ErrorMessages picks.
 */
package app.net;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import logging.LiveLog;

public class ErrorResponseHandler implements Response.ErrorListener {

    private Dialog dialog;
    private Context context;

    public ErrorResponseHandler(Context ctx, Dialog dialog) {
        this.context = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        VolleyLog.e("Error: ", error.getMessage());
        LiveLog.log("ErrorVolleyThrow:       " + error.getMessage());

        // The dialog may be null, and dismiss runs only while it is showing.
        if (dialog != null)
            if (dialog.isShowing())
                dialog.dismiss();
        System.out.println(error.toString());

        String message = ErrorMessages.getErrorMessage(error, context);
        // Empty text, as for a timeout, shows no toast.
        if (message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
