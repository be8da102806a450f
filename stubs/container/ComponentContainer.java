// Stand-in for Firebase's ComponentRuntime: a factory runs when its type is first asked for.
package container;

import components.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ComponentContainer {
    private final HashMap<Class, ArrayList<Object>> entries = new HashMap<>();

    public synchronized void add(Class type, Object componentOrFactory) {
        if (!entries.containsKey(type)) {
            entries.put(type, new ArrayList<>());
        }
        entries.get(type).add(componentOrFactory);
    }

    /**
     * An unregistered type throws NoSuchElementException here, where the real runtime returns
     * null.
     */
    public Object get(Class type) {
        return setOf(type).iterator().next();
    }

    public synchronized Set setOf(Class type) {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        ArrayList<Object> list = entries.get(type);
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i) instanceof ComponentFactory) {
                list.set(i, ((ComponentFactory) list.get(i)).create(this));
            }
            set.add(list.get(i));
        }
        return set;
    }
}
