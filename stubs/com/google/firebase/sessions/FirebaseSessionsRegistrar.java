// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar: a new session id.
package com.google.firebase.sessions;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import container.ComponentContainer;

import java.util.UUID;

public final class FirebaseSessionsRegistrar {
    public final FirebaseInstallationsRegistrar installation;
    public final String sessionId;

    public FirebaseSessionsRegistrar(FirebaseInstallationsRegistrar installation, String sessionId) {
        this.installation = installation;
        this.sessionId = sessionId;
    }

    public static FirebaseSessionsRegistrar a(ComponentContainer container) {
        // A new id on every call, with no timeout-based session rotation as in the real SDK.
        return new FirebaseSessionsRegistrar((FirebaseInstallationsRegistrar) container.get(FirebaseInstallationsRegistrar.class), UUID.randomUUID().toString());
    }
}
