// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar: a kept id.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import container.ComponentContainer;

import java.util.UUID;

public final class FirebaseInstallationsRegistrar {
    public final String id;

    public FirebaseInstallationsRegistrar(String id) {
        this.id = id;
    }

    public static FirebaseInstallationsRegistrar a(ComponentContainer container) {
        SharedPreferences prefs = ((Context) container.get(Context.class)).getSharedPreferences("firebase_installations", 0);
        String id = prefs.getString("fid", null);
        if (id == null) {
            // A local random UUID; real installation ids use another format and are registered
            // with the server.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("fid", id).apply();
        }
        return new FirebaseInstallationsRegistrar(id);
    }
}
