// Stand-in for the consent SDK's form component holder.
package consent;

public final class FormComponentHolder {
    public final ConsentComponent component;

    public FormComponentHolder(ConsentComponent component) {
        this.component = component;
    }
}
