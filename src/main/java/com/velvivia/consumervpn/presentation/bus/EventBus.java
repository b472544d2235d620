package com.velvivia.consumervpn.presentation.bus;

/**
 * Carries the app's events of type T.
 */
public class EventBus<T> {
}
