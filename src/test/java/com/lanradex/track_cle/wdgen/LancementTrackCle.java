/*
 * Runs no assertion. It starts the launcher activity under Robolectric, then the window activity
 * the launcher asked for, and prints that window's name and the latest alert dialog's message, so
 * a run against a chosen server can be read off the output.
 */
package com.lanradex.track_cle.wdgen;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.content.Intent;
import android.os.Looper;

/**
 * Démarre Track Cle par son lanceur sous Robolectric et dit la fenêtre ouverte et le message
 * affiché (README : mvn test -Dtest=LancementTrackCle -Dtrack_cle.serveur=...).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class LancementTrackCle {

    @Test
    public void lancer() throws ClassNotFoundException {
        Robolectric.buildActivity(GWDPTrack_Cle.WDLanceur.class).setup();
        // Runs the tasks posted to the main looper, so a window that the launcher requests from
        // such a task is already recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent fenetre = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (fenetre != null) {
            // Robolectric only records started intents; building the activity from the intent runs
            // the window's own creation code, which may show the message printed below.
            Robolectric.buildActivity(Class.forName(fenetre.getComponent().getClassName()).asSubclass(android.app.Activity.class), fenetre).setup();
        }
        System.out.println("Fenêtre ouverte : " + (fenetre == null ? "aucune" : fenetre.getComponent().getShortClassName()));
        System.out.println("Message : " + (ShadowAlertDialog.getLatestAlertDialog() == null ? "aucun" : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }
}
