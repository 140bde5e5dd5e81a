/*
 * Holds the two helpers the account tests share. freshStart wipes the in-memory session; saved
 * preferences are left alone. passwordLogin fills in the account tab of LoginActivity and taps
 * log-in without waiting, so each caller decides what to wait for: the screen finishing, or a
 * toast.
 */
package org.dalveren.lib.account;

import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import app.net.AppConfig;

import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.R;
import org.robolectric.Robolectric;

/** Steps the account tests share: a fresh start and a log-in on the account tab of LoginActivity. */
final class AccountSteps {
    /**
     * Only static helpers are here, so the class is never instantiated.
     */
    private AccountSteps() {
    }

    /** As after a new install: no one signed in in memory, the first run not yet marked. */
    static void freshStart() {
        // Anything in the app that reads the token now sees no one signed in, even though a token
        // may still be saved in preferences.
        AppConfig.apptoken = "";
        // Zero makes the app treat the next start as its first run.
        AppConfig.firstFlag = 0;
    }

    /** Fills in the account tab, ticks the agreement and taps log-in; returns the screen. */
    static LoginActivity passwordLogin(String account, String password) {
        // Index 1 of sch_tabbar is the account-and-password tab; phonelogin_ed3 and phonelogin_ed4
        // belong to that tab.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TabLayout) login.findViewById(R.id.sch_tabbar)).getTabAt(1).select();
        ((EditText) login.findViewById(R.id.phonelogin_ed3)).setText(account);
        ((EditText) login.findViewById(R.id.phonelogin_ed4)).setText(password);
        ((CheckBox) login.findViewById(R.id.phonelogin_check)).setChecked(true);
        // The activity is returned while the log-in may still be running, so every caller has to
        // wait before checking its outcome.
        login.findViewById(R.id.phonelogin_btn2).performClick();
        return login;
    }
}
