// Stand-in for Firebase transport's TransportContext.Builder.
package builders;

import runtime.TransportContext;

import util.PriorityMapping;

public final class TransportContextBuilder {
    public String backendName;
    public PriorityMapping priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    /**
     * Unlike the real builder, nothing checks for null or missing fields.
     */
    public TransportContext build() {
        return new TransportContext(backendName, priority, extras);
    }
}
