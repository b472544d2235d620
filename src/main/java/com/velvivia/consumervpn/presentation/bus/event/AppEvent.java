package com.velvivia.consumervpn.presentation.bus.event;

/**
 * An event on the app's event bus.
 */
public interface AppEvent {
}
