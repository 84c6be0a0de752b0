/*
 * Wraps a fixed id string and returns it as the unit id.
 */
package fenreria.sdk;

public class AdIdentity implements Identifiable {
    public final String id;
    public AdIdentity(String id) {
        this.id = id;
    }

    @Override
    public String getUnitId() {
        return id;
    }
}
