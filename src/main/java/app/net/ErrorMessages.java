/*
 * Turns a Volley error object into user-facing text from string resources, or into an empty string
 * when nothing should be shown. Two private predicates sort the error into server or connection
 * groups, and server errors go through a fallback that checks whether any response arrived.
 */
package app.net;

import android.content.Context;

import com.android.volley.VolleyError;

import org.dalveren.lib.R;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
public class ErrorMessages {

    /**
     * Checks run in order: TimeoutError, then the server types, then the connection types; anything else
     * gets the generic text. An empty string means nothing should be shown.
     */
    public static String getErrorMessage(Object error, Context context) {
        String message;

        if (error instanceof TimeoutError) {
            return "";
        }
        if (isServerError(error)) {
            message = getFallbackMessage(error, context);
        } else if (isConnectionError(error)) {
            message = context.getResources().getString(R.string.no_internet);
        } else {
            message = context.getResources().getString(R.string.generic_error);
        }
        return message;
    }

    /**
     * The cast holds because this is reached only after isServerError matched, and ServerError and
     * AuthFailureError are both VolleyError subclasses. A non-null networkResponse means the
     * server answered, so no text is returned; with none, the generic text is used.
     */
    private static String getFallbackMessage(Object error, Context context) {
        VolleyError volleyError = (VolleyError) error;
        if (volleyError.networkResponse != null) {
            return "";
        }
        return context.getResources().getString(R.string.generic_error);
    }

    private static boolean isConnectionError(Object error) {
        return error instanceof NetworkError || error instanceof NoConnectionError;
    }

    private static boolean isServerError(Object error) {
        return error instanceof ServerError || error instanceof AuthFailureError;
    }

}
