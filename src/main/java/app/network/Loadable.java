package app.network;

/**
 * Marker for items that can be wrapped by a {@link ResultHolder}.
 */
public interface Loadable {
}
