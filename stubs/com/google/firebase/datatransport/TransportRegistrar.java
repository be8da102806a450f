// Stand-in for com.google.firebase.datatransport.TransportRegistrar: the event store.
package com.google.firebase.datatransport;

import android.content.Context;

import container.ComponentContainer;

import transport.EventStore;

public final class TransportRegistrar {
    public static EventStore a(ComponentContainer container) {
        return new EventStore((Context) container.get(Context.class));
    }
}
