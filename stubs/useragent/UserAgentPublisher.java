// Stand-in for Firebase's UserAgentPublisher: "name/version ..." of the libraries.
package useragent;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set libraries;
    public final VersionRegistrar registrar;

    public UserAgentPublisher(Set libraries, VersionRegistrar registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }

    /**
     * The registrar's versions are left out here; Firebase's publisher appends them too.
     */
    public String getUserAgent() {
        StringBuilder out = new StringBuilder();
        for (Object o : libraries) {
            LibraryVersion v = (LibraryVersion) o;
            out.append(' ').append(v.name).append('/').append(v.version);
        }
        return out.toString().trim();
    }
}
