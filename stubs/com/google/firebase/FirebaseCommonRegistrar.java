// Stand-in for com.google.firebase.FirebaseCommonRegistrar: tag-safe names.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
