// Stand-in for Firebase's ComponentFactory.
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
